/*
 * A RelativeLayout that wraps a rounded icon. Every constructor leads to the three-argument one,
 * which calls init. init inflates view_ad_icon into this view, and initViews then binds the frame,
 * icon and "from" image. initViews reads aiv_border (default false) and aiv_oval (default true)
 * and applies them through setBorder and setOval. setADIcon goes through setRoundIcon, which shows
 * the round frame and hides the from-image.
 */
package com.thread.oc.menu.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.thread.oc.R;

public class AdIconView extends RelativeLayout {

    public Context context;
    public FrameLayout roundLayout;
    public RoundedImageView roundIcon;
    public ImageView roundFrom;

    public AdIconView(Context context) {
        this(context, null);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with this as the root attaches the layout's children directly, so the
        // findViewById calls in initViews must come after.
        LayoutInflater.from(context).inflate(R.layout.view_ad_icon, this);
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        roundLayout = findViewById(R.id.ad_round_layout);
        roundIcon = findViewById(R.id.ad_round_icon);
        roundFrom = findViewById(R.id.ad_round_from);
        // The defaults given below apply when no value is found for an attribute, as with the
        // one-argument constructor, which passes null attrs.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdIconView);
        boolean isBorder = a.getBoolean(R.styleable.AdIconView_aiv_border, false);
        boolean isOval = a.getBoolean(R.styleable.AdIconView_aiv_oval, true);
        // Both values are already copied into locals, so the array can be returned before they are
        // applied.
        a.recycle();

        setBorder(isBorder);
        setOval(isOval);
    }

    public void setBorder(boolean isBorder) {
        if (isBorder) {
            // Turning the border on sets color_11 at width 1.0; turning it off only zeroes the
            // width and leaves the colour as it was.
            roundIcon.setBorderColor(ContextCompat.getColor(getContext(), R.color.color_11));
            roundIcon.setBorderWidth(1.0f);
        } else {
            roundIcon.setBorderWidth(0.0f);
        }
    }

    public void setADIcon(int icon) {
        setRoundIcon(icon);
    }

    private void setRoundIcon(int icon) {
        roundLayout.setVisibility(View.VISIBLE);
        roundFrom.setVisibility(View.GONE);
    }

    public void setOval(boolean isOval) {
        roundIcon.setOval(isOval);
    }

}
