/*
 * Recycler adapter that binds each order string into a data-binding row layout.
 */
package com.velredor.kotlin.eyepetizer.orders.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.orders.R
import com.velredor.kotlin.eyepetizer.orders.databinding.OrdersItemBinding

class OrderAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.orders_item_) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // A new holder wraps the row view on every bind to reach its binding; when the holder
        // gives no binding, the assignment is skipped.
        BaseDataBindingHolder<OrdersItemBinding>(holder.itemView).dataBinding?.apply {
            orderModel = item
        }
    }
}
