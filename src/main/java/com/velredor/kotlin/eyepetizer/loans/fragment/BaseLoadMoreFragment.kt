/*
 * Base for a paged list screen: a swipe-refresh layout around a RecyclerView fed by the subclass's
 * adapter. The first load and every refresh request page 1 and replace the list. Reaching the end
 * requests the next page and appends it. Each page's data is turned back into JSON and parsed as a
 * list of the subclass's item type. mPageNum and mIsLoadingMore carry paging state between the
 * load-more listener, the result callback and handlerError.
 */
package com.velredor.kotlin.eyepetizer.loans.fragment

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.velredor.kotlin.eyepetizer.common.ext.fromJson
import com.velredor.kotlin.eyepetizer.common.ext.toJson
import com.velredor.kotlin.eyepetizer.loans.R
import com.velredor.kotlin.eyepetizer.loans.viewmodel.CategoryViewModel

import java.lang.reflect.ParameterizedType

/**
 * 分页列表 Fragment：下拉刷新从第 1 页重新加载，滑到底部加载下一页，返回空页即没有更多。
 * 列表名取自参数 "list"（"news" 或 "recommend"），列表项类型取自子类声明的第二个泛型参数。
 * 子类的适配器须实现 LoadMoreModule。
 */
abstract class BaseLoadMoreFragment<VM : CategoryViewModel, T> : BaseVMFragment<VM>() {
    /**
     * Set in onAttach, so it can be used from initView onward but not in a constructor.
     */
    lateinit var mActivity: Activity

    /**
     * Lazy: getAdapter runs once, on first access in initView.
     */
    val mAdapter: BaseQuickAdapter<T, BaseViewHolder> by lazy { getAdapter() }

    //已加载的页码
    private var mPageNum = 0

    //正在加载下一页
    private var mIsLoadingMore = false

    //列表项类型，取自子类声明的第二个泛型参数
    private val mItemType by lazy { (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] }

    override val getLayoutRes: Int
        get() = R.layout.base_load_more_fragment

    abstract fun getAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Override for a grid; mActivity is already set when initView calls this.
     */
    open fun getLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(mActivity)

    /**
     * 列表项点击，默认不处理
     */
    open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        mActivity = context as Activity
    }

    override fun initView() {
        // A refresh goes through initData, which BaseVMFragment routes to lazyLoadData and so to
        // page 1.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
            .setOnRefreshListener { initData() }
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView).run {
            layoutManager = this@BaseLoadMoreFragment.getLayoutManager()
            adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Set before loading so handlerError can tell a failed next page from a failed
            // refresh.
            mIsLoadingMore = true
            // Example: after pages 1 and 2 have loaded, mPageNum is 2 and this asks for page 3.
            loadPage(mPageNum + 1)
        }
    }

    override fun lazyLoadData() {
        loadPage(1)
    }

    private fun loadPage(pageNum: Int) {
        // Each call adds a new observer to the returned LiveData, bound to the fragment's
        // lifecycle.
        mViewModel.getList(requireArguments().getString("list")!!, pageNum).observerKt {
            mIsLoadingMore = false
            // Null data becomes an empty array, so a missing page counts as the end.
            val list: List<T> = (it.data?.toJson() ?: "[]")
                .fromJson(TypeToken.getParameterized(List::class.java, mItemType).type)
            // Recorded only when a result arrives, so after a failure the retry asks for the same
            // page again.
            mPageNum = pageNum
            if (pageNum == 1) {
                // Page 1 replaces the list and drops the rows from before a refresh.
                mAdapter.setList(list)
            } else {
                mAdapter.addData(list)
            }
            // 空页说明已到末尾
            if (list.isEmpty()) {
                // loadMoreEnd stops further load-more requests until the list is reset.
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    override fun hideLoading() {
        // The view can be null when a load finishes after the view is destroyed.
        view?.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)?.isRefreshing = false
    }

    /**
     * 加载下一页失败时底部显示失败，点击可重试
     */
    override fun handlerError() {
        // A failed refresh or first page leaves the list as it was.
        if (mIsLoadingMore) {
            mIsLoadingMore = false
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
