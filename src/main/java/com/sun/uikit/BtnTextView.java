package com.sun.uikit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 按钮文字：按下时变淡（cb_is_light 为 true 时更淡），松开后恢复
 */
@SuppressLint("AppCompatCustomView")
public class BtnTextView extends TextView {

    public boolean isLight = false;

    public BtnTextView(Context context) {
        super(context);
    }

    public BtnTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BtnTextView);
        isLight = array.getBoolean(R.styleable.BtnTextView_cb_is_light, false);
        array.recycle();
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        setAlpha(pressed ? (isLight ? 0.4f : 0.7f) : 1f);
    }
}
