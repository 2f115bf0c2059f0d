/*
 * Binds each recommended Item to a loans_recommend_item cell, putting its cover into iv_cover and
 * its title into tv_title, while the BaseQuickAdapter base holds the list.
 */
package com.velredor.kotlin.eyepetizer.loans.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.common.ext.loadUrl
import com.velredor.kotlin.eyepetizer.loans.R
import com.velredor.kotlin.eyepetizer.loans.model.Item

/**
 * LoadMoreModule lets the grid page in more recommendations as it is scrolled.
 */
class RecommendAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.loans_recommend_item),
    LoadMoreModule {
    /**
     * Runs for every bound cell, recycled ones included, so both views are set each time to
     * overwrite the previous item.
     */
    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.getView<ImageView>(R.id.iv_cover).loadUrl(item.cover)
        holder.setText(R.id.tv_title, item.title)
    }
}
