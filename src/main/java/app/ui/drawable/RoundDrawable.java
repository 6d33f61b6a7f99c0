/*
 * A GradientDrawable that paints a rounded fill and border from ColorStateLists read from the
 * QMUIRoundButton styled attributes. Corner radii come from one of three sources: four per-corner
 * values, one uniform radius, or, when radiusAdjustBounds is on, half the shorter side each time
 * the bounds change. updateStroke records the width and color list so that updateStrokeColor and
 * onStateChange can apply the stroke again later. isStateful makes the framework deliver state
 * changes whenever a color list varies by state.
 */
package app.ui.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.qmuiteam.qmui.R;

public class RoundDrawable extends GradientDrawable {

    /**
     * When true, onBoundsChange replaces the corner radius with half the shorter side, which gives
     * a pill or circle shape.
     */
    public boolean radiusAdjustBounds = true;

    public int strokeWidth = 0;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;

    public static RoundDrawable fromAttributes(Context context, AttributeSet attrs, final int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QMUIRoundButton, defStyleAttr, 0);
        ColorStateList bgColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_backgroundColor);
        ColorStateList borderColor = typedArray.getColorStateList(R.styleable.QMUIRoundButton_qmui_borderColor);
        int borderWidth = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_borderWidth, 0);
        boolean isRadiusAdjustBounds = typedArray.getBoolean(R.styleable.QMUIRoundButton_qmui_isRadiusAdjustBounds, false);
        int cornerRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radius, 0);
        int topLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopLeft, 0);
        int topRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusTopRight, 0);
        int bottomLeftRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomLeft, 0);
        int bottomRightRadius = typedArray.getDimensionPixelSize(R.styleable.QMUIRoundButton_qmui_radiusBottomRight, 0);
        // Every value is read before recycle, because the TypedArray must not be touched after it
        // goes back to the pool.
        typedArray.recycle();

        RoundDrawable drawable = new RoundDrawable();
        drawable.updateFillColor(bgColor);
        drawable.updateStroke(borderWidth, borderColor);
        // Any per-corner radius above zero wins over the uniform radius. For example, topLeft 8
        // with the rest 0 gives 8,8,0,0,0,0,0,0: pairs of x and y radii in top-left, top-right,
        // bottom-right, bottom-left order.
        if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            drawable.setCornerRadii(new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            });
            // Fixed corner radii would be overwritten by onBoundsChange, so adjusting to the
            // bounds is switched off.
            isRadiusAdjustBounds = false;
        } else {
            drawable.setCornerRadius(cornerRadius);
            // an explicit radius disables adjusting the radius to the bounds
            if (cornerRadius > 0) {
                isRadiusAdjustBounds = false;
            }
        }
        drawable.setRadiusAdjust(isRadiusAdjustBounds);
        return drawable;
    }

    @SuppressWarnings("SameReturnValue")
    public final boolean supportsNativeColor() {
        return true;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    /**
     * Because supportsNativeColor returns true, the list goes straight to GradientDrawable, which
     * resolves it per state itself; the fillColor field is assigned only in the other branch.
     */
    public void updateFillColor(ColorStateList fillColor) {
        if (supportsNativeColor()) {
            super.setColor(fillColor);
        } else {
            this.fillColor = fillColor;
            setColor(fillColor != null ? fillColor.getColorForState(getState(), 0) : Color.TRANSPARENT);
        }
    }

    public void setRadiusAdjust(boolean radiusAdjustBounds) {
        this.radiusAdjustBounds = radiusAdjustBounds;
    }

    public void updateStrokeColor(ColorStateList strokeColor) {
        updateStroke(strokeWidth, strokeColor);
    }

    public void updateStroke(int strokeWidth, ColorStateList strokeColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        if (supportsNativeColor()) {
            super.setStroke(strokeWidth, strokeColor);
        } else {
            setStroke(strokeWidth, strokeColor != null ? strokeColor.getColorForState(getState(), 0) : Color.TRANSPARENT);
        }
    }

    @Override
    public boolean isStateful() {
        return (fillColor != null && fillColor.isStateful()) || (strokeColor != null && strokeColor.isStateful()) || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (radiusAdjustBounds) {
            // Integer division: bounds of 200 by 80 give a radius of 40, so the short ends become
            // full semicircles.
            setCornerRadius(Math.min(bounds.width(), bounds.height()) / 2);
        }
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Returns true whenever a color list is held, so the drawable is redrawn after every state
        // change. A state with no matching entry resolves to 0, which is transparent.
        boolean newState = super.onStateChange(state);
        if (fillColor != null) {
            setColor(fillColor.getColorForState(state, 0));
            newState = true;
        }
        if (strokeColor != null) {
            int newStrokeColor = strokeColor.getColorForState(state, 0);
            setStroke(strokeWidth, newStrokeColor);
            newState = true;
        }
        return newState;
    }
}
