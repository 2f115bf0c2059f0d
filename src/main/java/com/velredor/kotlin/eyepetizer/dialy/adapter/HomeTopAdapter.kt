/*
 * Shows navigation entries in a quick adapter: convert sets the icon on the binding's aivLogo from
 * the model's drawable resource id and writes the title through the holder's tv_title lookup.
 */
package com.velredor.kotlin.eyepetizer.dialy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.common.HomeNavigationModel
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.AdapterHomeTopLayoutBinding

class HomeTopAdapter : BaseQuickAdapter<HomeNavigationModel, BaseViewHolder>(
    R.layout.adapter_home_top_layout
) {
    override fun convert(holder: BaseViewHolder, item: HomeNavigationModel) {
        BaseDataBindingHolder<AdapterHomeTopLayoutBinding>(holder.itemView).dataBinding?.aivLogo?.setImageResource(item.resId)
        holder.setText(R.id.tv_title, item.title)
    }
}
