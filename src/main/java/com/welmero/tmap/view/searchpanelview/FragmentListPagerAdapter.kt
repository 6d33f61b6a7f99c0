/*
 * Pages through a fixed fragment list in list order, and only the visible page is resumed. getItem
 * expects a position below the size that getCount reports.
 */
package com.welmero.tmap.view.searchpanelview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class FragmentListPagerAdapter(
    private val fragmentList: MutableList<Fragment>,
    private val fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
