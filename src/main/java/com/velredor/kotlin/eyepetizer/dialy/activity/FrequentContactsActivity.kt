/*
 * Supplies R.layout.activity_frequent_contacts to BaseBindActivity, typed to
 * ActivityFrequentContactsBinding, and extends initData by calling immersionStatusBar after the
 * base setup has run.
 */
package com.velredor.kotlin.eyepetizer.dialy.activity

import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.databinding.ActivityFrequentContactsBinding

/**
 * Screen for frequent contacts.
 */
class FrequentContactsActivity : BaseBindActivity<ActivityFrequentContactsBinding>() {
    override fun getLayoutRes(): Int {
        return R.layout.activity_frequent_contacts
    }

    override fun initData() {
        super.initData()
        // Uses the same four arguments as JobActivity and PersonalActivity.
        immersionStatusBar(true, android.R.color.white, true, 0.2F)
    }
}
