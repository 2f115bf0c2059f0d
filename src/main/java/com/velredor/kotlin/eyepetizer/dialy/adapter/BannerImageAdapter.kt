/*
 * Feeds a list of Item values into a Youth Banner: onCreateHolder inflates one data-binding layout
 * per page, and onBindView hands that page's Item to the binding, leaving the display to the
 * layout's binding expressions.
 */
package com.velredor.kotlin.eyepetizer.dialy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velredor.kotlin.eyepetizer.dialy.databinding.DailyItemBannerImageBinding
import com.velredor.kotlin.eyepetizer.provider.model.Item
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(context: Context, datas: List<Item>) :
    BannerAdapter<Item, BannerImageAdapter.BannerViewHolder>(datas) {

    /**
     * Built once from the constructor's context and reused for every page the banner creates.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = DailyItemBannerImageBinding.inflate(mInflater, parent, false)
        return BannerViewHolder(binding)
    }

    override fun onBindView(holder: BannerViewHolder, data: Item, position: Int, size: Int) {
        holder.binding.model = data
    }

    class BannerViewHolder(val binding: DailyItemBannerImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
