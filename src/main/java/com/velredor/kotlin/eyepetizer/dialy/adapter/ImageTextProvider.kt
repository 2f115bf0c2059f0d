/*
 * Renders the image-and-text row type of a multi-type list. convert binds the row model and wires
 * two click listeners: one opens the video player with the tapped cover and the item's data, and
 * the other shares the item's play URL as text through the activity.
 */
package com.velredor.kotlin.eyepetizer.dialy.adapter

import android.app.Activity
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.common.util.ShareUtils
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.DailyItemImageTextBinding
import com.velredor.kotlin.eyepetizer.dialy.model.ProviderMultiModel
import com.velredor.kotlin.eyepetizer.provider.router.go2VideoPlayerActivity

class ImageTextProvider(private val mActivity: Activity) : BaseItemProvider<ProviderMultiModel>() {
    override val itemViewType: Int
        get() = ProviderMultiModel.Type.TYPE_IMAGE

    override val layoutId: Int
        get() = R.layout.daily_item_image_text

    override fun convert(helper: BaseViewHolder, model: ProviderMultiModel) {
        val binding = BaseDataBindingHolder<DailyItemImageTextBinding>(helper.itemView)
        binding.dataBinding?.model = model
        // Both handlers dereference model.item with !!, so a row whose item is null binds without
        // error but throws when it is clicked.
        binding.dataBinding?.ivCover?.setOnClickListener { v ->
            go2VideoPlayerActivity(
                mActivity,
                v,
                model.item?.data!!
            )
        }
        binding.dataBinding?.tvShare?.setOnClickListener {
            ShareUtils.shareText(mActivity, model.item!!.data.playUrl)
        }
    }


}
