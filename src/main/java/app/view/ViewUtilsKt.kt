package app.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 加载布局
 */
fun ViewGroup.getItemView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
