/*
 * Roll screen, built like the repay and detail screens: the base activity inflates the bound
 * layout from getLayoutRes, and initData only styles the status bar.
 */
package com.velredor.kotlin.eyepetizer.orders.activity

import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.orders.R
import com.velredor.kotlin.eyepetizer.orders.databinding.ActivityRollBinding

class RollActivity : BaseBindActivity<ActivityRollBinding>() {

    override fun getLayoutRes(): Int = R.layout.activity_roll

    override fun initData() {
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
    }
}
