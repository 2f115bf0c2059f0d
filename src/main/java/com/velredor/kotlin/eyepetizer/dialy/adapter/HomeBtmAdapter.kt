/*
 * Binds each RecordModel to one row of a quick adapter by assigning it to the row's data binding;
 * if the row view carries no binding, the safe call leaves the row unchanged.
 */
package com.velredor.kotlin.eyepetizer.dialy.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.AdapterHomeBtmLayoutBinding
import com.velredor.kotlin.eyepetizer.dialy.model.RecordModel

class HomeBtmAdapter : BaseQuickAdapter<RecordModel, BaseViewHolder>(
    R.layout.adapter_home_btm_layout
) {
    override fun convert(holder: BaseViewHolder, item: RecordModel) {
        BaseDataBindingHolder<AdapterHomeBtmLayoutBinding>(holder.itemView).dataBinding?.model = item

    }
}
