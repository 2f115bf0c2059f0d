package com.velredor.kotlin.eyepetizer.loans.adapter

import android.app.Activity
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.common.ext.loadUrl
import com.velredor.kotlin.eyepetizer.loans.R
import com.velredor.kotlin.eyepetizer.loans.model.NewsModel

/**
 * LoadMoreModule lets the list page in more news as it is scrolled. The rows need nothing from the
 * host activity beyond their own views.
 */
class NewsAdapter(activity: Activity) :
    BaseQuickAdapter<NewsModel, BaseViewHolder>(R.layout.loans_news_item),
    LoadMoreModule {
    /**
     * Every view is set on each bind, so a reused row shows nothing of its previous news item.
     */
    override fun convert(holder: BaseViewHolder, item: NewsModel) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_time, item.createTime)
        holder.getView<ImageView>(R.id.iv_image).loadUrl(item.imageUrl)
    }
}
