/*
 * Supplies R.layout.activity_job to BaseBindActivity, typed to ActivityJobBinding, and extends
 * initData with an immersionStatusBar call after the base initData.
 */
package com.velredor.kotlin.eyepetizer.dialy.activity

import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityJobBinding

/**
 * Screen for job details.
 */
class JobActivity : BaseBindActivity<ActivityJobBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_job
    }

    override fun initData() {
        super.initData()
        // Runs after super.initData so that the base setup comes first.
        immersionStatusBar(true, android.R.color.white, true, 0.2F)
    }
}
