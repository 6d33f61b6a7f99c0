package com.welmero.tmap.ui.search

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The vertical layout manager of the search screen's lists.
 */
class LinearLayoutManagerEx(context: Context) : LinearLayoutManager(context)
