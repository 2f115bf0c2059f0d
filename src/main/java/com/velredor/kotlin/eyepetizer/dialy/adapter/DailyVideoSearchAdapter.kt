/*
 * Lists search results as Item rows in a quick adapter with the load-more module enabled. Each
 * convert binds the Item to the row layout and sets a listener on the cover that opens the video
 * player with the tapped view and the Item's data.
 */
package com.velredor.kotlin.eyepetizer.dialy.adapter

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.DailySearchVideoBinding
import com.velredor.kotlin.eyepetizer.provider.model.Item
import com.velredor.kotlin.eyepetizer.provider.router.go2VideoPlayerActivity

class DailyVideoSearchAdapter(private val mActivity: Activity) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.daily_search_video),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Item) {
        val binding = BaseDataBindingHolder<DailySearchVideoBinding>(holder.itemView)
        binding.dataBinding?.model = item
        binding.dataBinding?.apply {
            ivCover?.setOnClickListener { v ->
                go2VideoPlayerActivity(mActivity, v, item.data)
            }
        }
    }


}
