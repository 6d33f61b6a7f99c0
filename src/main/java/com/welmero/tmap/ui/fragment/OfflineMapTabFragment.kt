/*
 * Hosts the offline-map tabs as a ViewPager whose pages come from fragments and whose titles come
 * from tabTitles at the same index, with the tab strip attached to the pager. initData fills the
 * fragment list before building the adapter, because getCount reads the list size.
 */
package com.welmero.tmap.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.BaseFragment

import app.binding.TabPagerBinding

class OfflineMapTabFragment : BaseFragment() {
    // 标签页标题
    private val tabTitles = arrayOf<String?>("高德地图")

    // Fragment列表
    private val fragments = ArrayList<Fragment?>()
    private lateinit var binding: TabPagerBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TabPagerBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // 添加已下载Fragment
        fragments.add(OfflineMapDownloadedFragment())

        // 设置ViewPager
        setupViewPager()
    }

    fun setupViewPager() {
        binding.pager.setAdapter(TabPagerAdapter(getChildFragmentManager()))
        binding.pager.setCurrentItem(0) // 默认显示已下载标签页
        // The tab strip is attached only after the pager has its adapter, so it can read the page
        // count and titles.
        binding.tabs.setViewPager(binding.pager)
    }

    fun setupListeners() {
    }

    // ViewPager适配器
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Every entry added in initData is non-null; a null one would throw here.
            return fragments.get(position)!!
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }
    }
}
