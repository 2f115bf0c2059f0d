/*
 * Bankcard screen that inflates activity_bankcard through the base binding activity and styles the
 * status bar with the white system color once its data is set up.
 */
package com.velredor.kotlin.eyepetizer.dialy.activity

import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityBankcardBinding

class BankcardActivity  : BaseBindActivity<ActivityBankcardBinding>(){
    override fun getLayoutRes(): Int {
        return R.layout.activity_bankcard
    }
    override fun initData() {
        // The base initData runs first, so its setup finishes before immersionStatusBar is
        // applied.
        super.initData()
        immersionStatusBar(true, android.R.color.white, true, 0.2F)
    }
}
