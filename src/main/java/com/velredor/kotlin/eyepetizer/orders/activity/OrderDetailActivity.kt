/*
 * Order detail screen: the base activity inflates the bound layout named by getLayoutRes, and
 * initData only styles the status bar, so no data is loaded here.
 */
package com.velredor.kotlin.eyepetizer.orders.activity

import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.orders.R
import com.velredor.kotlin.eyepetizer.orders.databinding.ActivityOrderDetailBinding

class OrderDetailActivity : BaseBindActivity<ActivityOrderDetailBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_order_detail

    override fun initData() {
        // Same status bar arguments as the repay and roll screens.
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
    }
}
