package top.lormeren.web.nokernel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import top.lormeren.web.R;

/**
 * The default progress indicator: a thin bar across the top of the page, as long as the share of the page
 * loaded. It shows while the page loads and hides when it is done.
 */
public class WebIndicator extends BaseIndicatorView {

    /** Height of the bar in dp. */
    private static final int HEIGHT_DP = 3;

    private final Paint paint = new Paint();
    private int progress;

    public WebIndicator(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(context.getResources().getColor(R.color.blue));
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        int height = (int) (HEIGHT_DP * getResources().getDisplayMetrics().density + 0.5f);
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }

    @Override
    public void setProgress(int newProgress) {
        progress = Math.max(0, Math.min(100, newProgress));
        setVisibility(progress < 100 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
