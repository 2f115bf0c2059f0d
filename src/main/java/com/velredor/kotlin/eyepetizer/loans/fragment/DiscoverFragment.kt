/*
 * Hosts the news and recommend lists as two swipeable pages under a TabLayout. The pager's adapter
 * takes its page count and titles from mTabTitleList, which is built lazily from string resources.
 * For each position it creates a NewsFragment or RecommendFragment with the matching "list"
 * argument. setupWithViewPager then builds one tab per page with those titles.
 */
package com.velredor.kotlin.eyepetizer.loans.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velredor.kotlin.eyepetizer.common.base.fragment.BaseFragment
import com.velredor.kotlin.eyepetizer.loans.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * 发现: the news and recommend lists, one tab each.
 */
@AndroidEntryPoint
class DiscoverFragment : BaseFragment() {

    /**
     * Lazy because getString needs the fragment attached; the first read comes from the adapter.
     */
    private val mTabTitleList: Array<String> by lazy {
        arrayOf(getString(R.string.discover_news), getString(R.string.discover_recommend))
    }

    override fun getLayoutRes(): Int = R.layout.discover_fragment

    override fun initView() {
        val viewPager = requireView().findViewById<ViewPager>(R.id.mViewPager)
        // childFragmentManager keeps the pages inside this fragment. Under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches onResume, which is
        // when BaseVMFragment first loads its data.
        viewPager.adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return mTabTitleList.size
            }

            // Both lists page through BaseLoadMoreFragment, which reads "list" to know which to load.
            override fun getItem(position: Int): Fragment {
                // Any position other than 0 gives the recommend page; getCount keeps positions to
                // 0 and 1.
                val fragment = if (position == 0) NewsFragment() else RecommendFragment()
                fragment.arguments = Bundle().apply {
                    putString("list", if (position == 0) "news" else "recommend")
                }
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTabTitleList[position]
            }
        }
        // Runs after the adapter is set, so the tabs are built from its titles.
        requireView().findViewById<TabLayout>(R.id.mTabLayout).setupWithViewPager(viewPager)
    }
}
