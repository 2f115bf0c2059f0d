/*
 * Top-level orders screen: a tab bar over a view pager whose four pages are OrderItemFragment
 * instances, one per order type. The pager adapter takes its page count and titles from a string
 * array resource, while the pages come from a fixed list.
 */
package com.velredor.kotlin.eyepetizer.orders.fragment

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velredor.kotlin.eyepetizer.common.base.fragment.BaseFragment
import com.velredor.kotlin.eyepetizer.orders.R
import com.velredor.kotlin.eyepetizer.orders.model.TabInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrdersFragment : BaseFragment() {

    private val mTabTitleList: Array<String> by lazy {
        resources.getStringArray(R.array.orders_titles)
    }

    /**
     * getItem indexes this list with positions up to the title count, so the title array must not
     * hold more than four entries.
     */
    private val mFragmentList: List<Fragment> by lazy {
        mutableListOf<Fragment>().apply {
            add(OrderItemFragment.newInstance(OrderItemFragment.ORDER_PROCESSING))
            add(OrderItemFragment.newInstance(OrderItemFragment.ORDER_REPAYMENT))
            add(OrderItemFragment.newInstance(OrderItemFragment.ORDER_COMPLETED))
            add(OrderItemFragment.newInstance(OrderItemFragment.ORDER_OTHER))
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.orders_fragment
    }

    override fun initView() {
        // Only the visible page reaches the resumed state; the other pages are held at started.
        requireView().findViewById<ViewPager>(R.id.mViewPager).adapter = object : FragmentStatePagerAdapter(
            childFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return mTabTitleList.size
            }

            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return mTabTitleList[position]
            }

            // Pages are kept instead of being destroyed when scrolled away
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            }
        }
        // The tab bar builds one tab per page from getPageTitle and keeps tab and page selection
        // in sync.
        requireView().findViewById<TabLayout>(R.id.mTabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.mViewPager))
    }

    override fun lazyLoadData() {
    }

    private fun initTabInfo(tabInfo: TabInfo?) {
    }
}
