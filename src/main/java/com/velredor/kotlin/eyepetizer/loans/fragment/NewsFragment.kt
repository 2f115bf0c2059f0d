/*
 * Lists news items by inheriting loading and paging from BaseLoadMoreFragment and supplying only a
 * NewsAdapter built with the host activity.
 */
package com.velredor.kotlin.eyepetizer.loans.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.loans.adapter.NewsAdapter
import com.velredor.kotlin.eyepetizer.loans.model.NewsModel
import com.velredor.kotlin.eyepetizer.loans.viewmodel.CategoryViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsFragment : BaseLoadMoreFragment<CategoryViewModel, NewsModel>() {

    override fun getAdapter(): BaseQuickAdapter<NewsModel, BaseViewHolder> = NewsAdapter(mActivity)
}
