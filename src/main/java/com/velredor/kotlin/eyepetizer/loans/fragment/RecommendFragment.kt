/*
 * Shows recommended items in a vertical staggered grid with two columns. Loading and paging come
 * from BaseLoadMoreFragment and rows from RecommendAdapter. A tap turns the tapped item into JSON
 * and hands it to RecommendVideoAndPhotoActivity.start, so the next screen gets the item as text
 * and not as an object reference.
 */
package com.velredor.kotlin.eyepetizer.loans.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.common.ext.toJson
import com.velredor.kotlin.eyepetizer.loans.activity.RecommendVideoAndPhotoActivity
import com.velredor.kotlin.eyepetizer.loans.adapter.RecommendAdapter
import com.velredor.kotlin.eyepetizer.loans.model.Item
import com.velredor.kotlin.eyepetizer.loans.viewmodel.CategoryViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RecommendFragment : BaseLoadMoreFragment<CategoryViewModel, Item>() {

    override fun getAdapter(): BaseQuickAdapter<Item, BaseViewHolder> = RecommendAdapter()

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, so the item opened is the one bound at the
        // tapped row.
        RecommendVideoAndPhotoActivity.start(mActivity, mAdapter.data[position].toJson())
    }
}
