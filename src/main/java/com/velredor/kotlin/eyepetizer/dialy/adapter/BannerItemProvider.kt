/*
 * Renders the banner row of a multi-type list. convert pushes the row model, lifecycle owner and
 * activity into the row's binding, and the layout's data, owner and activity attributes then
 * invoke setBannerData. That binding adapter builds a fresh BannerImageAdapter from the model's
 * items, registers the banner with the owner's lifecycle, adds a circle indicator and opens the
 * video player for a tapped page.
 */
package com.velredor.kotlin.eyepetizer.dialy.adapter

import android.app.Activity
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.DailyItemBannerBinding
import com.velredor.kotlin.eyepetizer.dialy.model.ProviderMultiModel
import com.velredor.kotlin.eyepetizer.provider.model.Item
import com.velredor.kotlin.eyepetizer.provider.router.go2VideoPlayerActivity
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import kotlin.jvm.JvmStatic

/**
 * banner  provider
 */
class BannerItemProvider(private val owner: LifecycleOwner, private val activity: Activity) :
    BaseItemProvider<ProviderMultiModel>() {
    override val itemViewType: Int
        get() = ProviderMultiModel.Type.TYPE_BANNER

    override val layoutId: Int
        get() = R.layout.daily_item_banner

    override fun convert(helper: BaseViewHolder, item: ProviderMultiModel) {
        // The binding is wrapped from the existing itemView on each convert; if the view has no
        // data binding the safe calls make the three assignments no-ops.
        val binding = BaseDataBindingHolder<DailyItemBannerBinding>(helper.itemView)
        binding.dataBinding?.model = item
        binding.dataBinding?.owner = owner
        binding.dataBinding?.activity = activity
    }

    companion object {
        /**
         * Data binding calls this static method for a Banner whose layout sets all three
         * attributes; each call replaces the banner's adapter and click listener with ones built
         * from the current model.
         */
        @Suppress("UNCHECKED_CAST")
        @BindingAdapter("data", "owner", "activity")
        @JvmStatic
        fun setBannerData(
            banner: Banner<*, *>,
            data: ProviderMultiModel,
            owner: LifecycleOwner,
            activity: Activity
        ) {
            (banner as Banner<Item, BannerImageAdapter>).setAdapter(
                BannerImageAdapter(banner.context, data.items)
            )
            banner.addBannerLifecycleObserver(owner)
            banner.setIndicator(CircleIndicator(banner.context))
            // The listener reads data.items when the tap happens, so position must index the same
            // list the adapter was built from.
            banner.setOnBannerListener { _, position ->
                go2VideoPlayerActivity(
                    activity,
                    null,
                    data.items[position].data,
                    true
                )
            }
        }
    }

}
