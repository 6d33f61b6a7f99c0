/*
 * Shows the current time as HH:mm in a TextView and refreshes it once a minute from the system
 * ACTION_TIME_TICK broadcast. onVisibilityChanged starts updates while the view is shown and stops
 * them otherwise, and onDetachedFromWindow stops them as well. startTimeUpdates and
 * stopTimeUpdates share the receiverRegistered flag, which records whether timeTickReceiver is
 * currently registered with the context.
 */
package com.sun.uikit;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 自动更新当前时间（时:分）
 */
@SuppressLint("AppCompatCustomView")
public class TimeView extends TextView {

    /**
     * format() is passed a boxed Long of epoch milliseconds, which DateFormat accepts as a Number;
     * for example, 9:05 pm prints as 21:05.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public boolean receiverRegistered = false;

    public TimeView(Context context) {
        super(context);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 开始监听系统时间变化并更新视图
     */
    public final void startTimeUpdates() {
        try {
            // 初始显示当前时间
            setText(timeFormat.format(System.currentTimeMillis()));
            // 注册系统时间变化监听器（分钟级别更新）
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_TIME_TICK); // 系统每分钟广播一次
            getContext().registerReceiver(timeTickReceiver, filter);
            // Set only after registerReceiver returns, so a failed registration leaves the flag
            // false and stop skips unregistering.
            receiverRegistered = true;
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 停止时间更新
     */
    public final void stopTimeUpdates() {
        // unregisterReceiver throws for a receiver that is not registered, so the flag guards the
        // call.
        if (receiverRegistered) {
            try {
                getContext().unregisterReceiver(timeTickReceiver);
                receiverRegistered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // 监听系统时间变化的广播接收器
    public final BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 时间变化时更新视图
            setText(timeFormat.format(System.currentTimeMillis()));
        }
    };


    @Override
    public void onDetachedFromWindow() {
        // 视图从窗口移除时停止监听
        stopTimeUpdates();
        super.onDetachedFromWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // 可见性变化时启动/停止监听
        if (isShown()) {
            startTimeUpdates();
        } else {
            stopTimeUpdates();
        }
    }
}
