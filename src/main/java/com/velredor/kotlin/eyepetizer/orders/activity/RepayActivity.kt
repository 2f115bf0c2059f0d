/*
 * Repay screen: a data-binding activity whose layout comes from getLayoutRes and whose only setup,
 * in initData, styles the status bar.
 */
package com.velredor.kotlin.eyepetizer.orders.activity

import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.orders.R
import com.velredor.kotlin.eyepetizer.orders.databinding.ActivityRepayBinding

class RepayActivity : BaseBindActivity<ActivityRepayBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_repay

    override fun initData() {
        // Status bar styling matches the other order screens.
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
    }
}
