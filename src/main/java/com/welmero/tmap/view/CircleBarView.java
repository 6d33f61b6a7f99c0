/*
 * Draws a circular progress gauge: a track arc spanning sweepAngle from startAngle, a progress arc
 * covering progress/maxProgress of that span, and two short tick lines. init reads the XML
 * attributes and builds both paints. onMeasure forces a square size and computes arcBounds and
 * tickBounds. setProgressNum turns progress into an angle and requests a redraw, and onDraw only
 * reads these precomputed fields. A later setMaxNum leaves the drawn angle unchanged until
 * setProgressNum is called again.
 */
package com.welmero.tmap.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.welmero.tmap.R;
import com.welmero.tmap.utils.PackageHelper;

public class CircleBarView extends View {
    public Paint trackPaint; //轨道画笔
    public Paint progressPaint; //进度画笔
    public RectF arcBounds; //轨道标尺，用于绘制圆轨道
    public RectF tickBounds; //进度标尺，用于绘制起始点刻度
    public float progress; //当前progress
    public float maxProgress;
    public int progressColor;
    public int trackColor;
    /**
     * Angles are in degrees as Canvas.drawArc uses them: 0 points to three o'clock and positive
     * values turn clockwise, so the default of -90 starts at twelve o'clock.
     */
    public float startAngle;
    public float sweepAngle;
    public float strokeWidth;
    public int defaultSize;
    /**
     * Set only by setProgressNum, so it stays 0 and no progress arc is drawn until that method is
     * first called.
     */
    public float progressSweep; //当前progress的弧度
    public int edgePadding;
    public TextView textView;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * 初始化，获取参数，初始化画笔
     */
    public final void init(Context context, AttributeSet attrs) {
        //attrs.xml，获取XML中的参数
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircleBarView);
        progressColor = ta.getColor(R.styleable.CircleBarView_progressColor, Color.GREEN);
        trackColor = ta.getColor(R.styleable.CircleBarView_trackColor, Color.GRAY);
        startAngle = ta.getFloat(R.styleable.CircleBarView_startAngle, -90);
        sweepAngle = ta.getFloat(R.styleable.CircleBarView_sweepAngle, 360);
        // The default width is 1.5dp converted to pixels, and both paints share this width.
        strokeWidth = ta.getDimension(R.styleable.CircleBarView_strokeWidth, PackageHelper.INSTANCE.dpToPx(1.5f, context));
        // The TypedArray is recycled only after all values have been read from it, because it must
        // not be used after recycling.
        ta.recycle();

        progress = 0;
        maxProgress = 100;
        defaultSize = PackageHelper.INSTANCE.dpToPx(100f, context); //默认直径

        arcBounds = new RectF();
        tickBounds = new RectF();
        edgePadding = PackageHelper.INSTANCE.dpToPx(2.5f, context);

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(strokeWidth);
        // Round caps extend each arc end by half the stroke width, so a progress arc of 0 degrees
        // still shows a dot.
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        trackPaint = new Paint();
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the default at the parent's size, and
     * UNSPECIFIED keeps the default. For example, a 300px default under AT_MOST 200 gives 200.
     */
    public final int measureDimension(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {//match_parent，精确值，直接使用规定值
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {//wrap_content，规定值只是上限
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * The track is drawn first so that the progress arc paints over it. The ticks are vertical
     * lines at the left and right edges of tickBounds, drawn with the progress paint.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制轨道
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, trackPaint);
        // 绘制进度条
        canvas.drawArc(arcBounds, startAngle, progressSweep, false, progressPaint);

        //绘制左边的刻度线
        canvas.drawLine(tickBounds.left, tickBounds.top, tickBounds.left, tickBounds.bottom, progressPaint);

        //绘制右边的刻度线
        canvas.drawLine(tickBounds.right, tickBounds.top, tickBounds.right, tickBounds.bottom, progressPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = measureDimension(defaultSize, heightMeasureSpec);
        int width = measureDimension(defaultSize, widthMeasureSpec);
        // Taking the smaller side keeps the view square and within both measured limits.
        int minSize = Math.min(width, height);
        setMeasuredDimension(minSize, minSize);

        int padding = PackageHelper.INSTANCE.dpToPx(5f, getContext());
        int padding2 = PackageHelper.INSTANCE.dpToPx(6f, getContext());
        // The bounds are inset by padding plus half the stroke so that the whole stroke stays
        // inside the view. For example, minSize 300, stroke 4.5 and padding 15 give 17.25 to
        // 282.75. If the view is narrower than two strokes, arcBounds keeps its previous values,
        // which are zeros at first.
        if (minSize >= strokeWidth * 2) {
            arcBounds.set(padding + strokeWidth / 2, padding + strokeWidth / 2, minSize - strokeWidth / 2 - padding, minSize - strokeWidth / 2 - padding); //进度条位置
        }
        // Shrinks arcBounds by 6dp on each side. It is computed even when arcBounds was not
        // updated.
        tickBounds.set(arcBounds.left + padding2, arcBounds.top + padding2, arcBounds.right - padding2, arcBounds.bottom - padding2); // 位于进度条内侧
    }

    public void setMaxNum(float maxNum) {
        this.maxProgress = maxNum;
    }

    public void setProgressNum(float progressNum) {
        this.progress = progressNum;
        // For example, sweep 360, max 100 and progress 25 give 90 degrees. Float division does not
        // throw, so a max of 0 gives an infinite or NaN angle, and progress above the max draws
        // past the track. postInvalidate allows this method to be called off the UI thread.
        this.progressSweep = sweepAngle * progress / maxProgress;
        this.postInvalidate();
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }
}
