/*
 * Draws a needle gauge for a carrier-to-noise reading: each new value passed to setDbHz is clamped
 * to 10–45 and animated in ten steps by animationRunnable. Each step goes through calculate, which
 * turns the current value into a rotation angle and invalidates the view so that onDraw repaints
 * the pointer bitmap rotated about its bottom centre. A one-shot pre-draw listener fills in the
 * layout geometry once the view has a size, so onDraw relies on that listener having run first.
 */
package com.welmero.tmap.ui.satellite;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.welmero.tmap.R;

public class CnPanelView extends View {

    private Bitmap panelBitmap;
    private Bitmap pointerBitmap;
    private Context mContext;

    private int mHeight;
    private int mWidth;
    private float mCircleCenterX;
    private float mCircleCenterY;
    private float marginTop;
    private float marginBottom;
    private float marginLeft;
    private float pointHeight;

    /**
     * Pointer angle in degrees, written by calculate and read by onDraw.
     */
    private float rotate;


    /**
     * Value currently shown, which moves toward endDbHz one spaceDbHz step at a time.
     */
    private float dbHz;
    private float endDbHz;
    private int count;
    private float dDbHz;
    private float spaceDbHz;
    private int countEd;
    /**
     * Time in ms when setDbHz last accepted a new target, used to throttle further targets.
     */
    private long lastValidateTime;
    private int animationTime = 100;

    private int rotateSpaceTime = 10;

    public CnPanelView(Context context) {
        super(context);
        init(context);
    }

    public CnPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CnPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        panelBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.panel);
        pointerBitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.pointer);

        // Width, height and pointer bitmap size are only known after layout, so they are read on
        // the first pre-draw and the listener then removes itself to avoid recomputing on every
        // frame.
        getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mHeight = getHeight();
                mWidth = getWidth();
                mCircleCenterX = (mWidth + getPaddingLeft() - getPaddingRight()) / 2.0f;
                mCircleCenterY = (mHeight + getPaddingTop() - getPaddingBottom()) / 2.0f;

                pointHeight = pointerBitmap.getHeight();
                // Example: a 44 px pointer gives marginTop 70 and marginBottom 114, which is the
                // pointer's bottom edge and the pivot used in onDraw.
                marginTop = pointHeight * 35 / 22;
                marginBottom = marginTop + pointHeight;
                marginLeft = (mWidth - pointerBitmap.getWidth()) * 1.0f / 2;

                getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });

    }


    private void calculate(float dbHz) {

        /**
         * CN0ANGLE = (CN0-27)/9*72
         * CN0 为 10 时固定为 144 °
         */

        float mCN0 = dbHz - 27;
        if (dbHz == 10) {
            rotate = 144.0f;
            invalidate();
        } else {
            // Linear map from 27 to 0°, 36 to 72° and 45 to 144°, with 8° per dB-Hz.
            this.rotate = mCN0 / 9 * 72;
            invalidate();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();

        // save and restore keep this rotation from affecting later drawing, and the pivot is the
        // horizontal centre at the pointer's bottom edge.
        canvas.rotate(rotate, mWidth / 2, marginBottom);

        canvas.drawBitmap(pointerBitmap, marginLeft, marginTop, null);
        canvas.restore();

    }

    public void setDbHz(float dbHz) {

        if (dbHz < 10) {
            dbHz = 10;
        }
        if (dbHz > 45) {
            dbHz = 45;
        }
        long now = System.currentTimeMillis();
        // A target is taken only if it differs from the shown value and more than 110 ms have
        // passed since the last accepted one, so rapid updates are dropped.
        if (this.dbHz != dbHz && now > lastValidateTime + animationTime + 10) {
            this.countEd = 0;
            this.endDbHz = dbHz;
            this.lastValidateTime = now;
            // 100 / 10 gives 10 steps. Example: going from 27 to 36 gives steps of 0.9, and each
            // step is posted after a further 100 ms.
            this.count = animationTime / rotateSpaceTime;
            dDbHz = dbHz - this.dbHz;
            spaceDbHz = dDbHz / count;
            postDelayed(animationRunnable, animationTime);
        }
    }

    Runnable animationRunnable = new Runnable() {
        @Override
        public void run() {
            countEd++;
            // The last step sets the exact target instead of adding spaceDbHz again, so float
            // rounding cannot leave the needle short, and nothing is reposted.
            if (countEd == count) {
                dbHz = endDbHz;
                calculate(dbHz);
                removeCallbacks(animationRunnable);
            } else {
                dbHz += spaceDbHz;
                calculate(dbHz);
                postDelayed(animationRunnable, animationTime);
            }
        }
    };
}
