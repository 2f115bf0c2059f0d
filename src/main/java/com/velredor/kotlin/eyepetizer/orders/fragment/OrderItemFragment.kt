/*
 * A page of the orders list that shows order rows in a swipe-to-refresh list. newInstance stores
 * the order type in the arguments, initView wires the list, refresh and row clicks, and
 * lazyLoadData fills the shared adapter.
 */
package com.velredor.kotlin.eyepetizer.orders.fragment

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velredor.kotlin.eyepetizer.common.base.fragment.BaseFragment
import com.velredor.kotlin.eyepetizer.orders.R
import com.velredor.kotlin.eyepetizer.orders.activity.OrderDetailActivity
import com.velredor.kotlin.eyepetizer.orders.adapter.OrderAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderItemFragment : BaseFragment() {

    companion object {
        private const val ORDER_TYPE = "order_type"

        /**
         * Passing the type through the arguments bundle lets it survive fragment recreation, which
         * a constructor parameter would not.
         */
        fun newInstance(type: Int): OrderItemFragment {
            val fragment = OrderItemFragment()
            val bundle = Bundle()
            bundle.putInt(ORDER_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Type codes 1 to 4; OrdersFragment creates one page for each code.
         */
        const val ORDER_PROCESSING = 1
        const val ORDER_REPAYMENT = 2
        const val ORDER_COMPLETED = 3
        const val ORDER_OTHER = 4
    }

    /**
     * Created on first access and kept for the fragment's life, so refreshes reuse one adapter.
     */
    private val mAdapter: OrderAdapter by lazy {
        OrderAdapter()
    }

    override fun getLayoutRes(): Int = R.layout.orders_fragment_order_item

    /**
     * requireView throws when no view exists, so both loading calls must run only while the view
     * is created.
     */
    override fun showLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = false
    }

    override fun initView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).run {
            // A pull-to-refresh reruns initData.
            setOnRefreshListener {
                initData()
            }
        }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // Every row opens the same detail screen; the clicked position and item are ignored.
        mAdapter.setOnItemClickListener { _, _, _ ->
            startActivity(
                Intent(
                    requireContext(),
                    OrderDetailActivity::class.java
                )
            )
        }
    }

    override fun lazyLoadData() {
        // Five fixed placeholder rows, four empty and one a comma, replace whatever the list held.
        mAdapter.setList(mutableListOf<String>().apply {
            add("")
            add("")
            add("")
            add("")
            add(",")
        })
        arguments?.getInt(ORDER_TYPE)
    }


    private fun getRankList(apiUrl: String) {

    }
}
