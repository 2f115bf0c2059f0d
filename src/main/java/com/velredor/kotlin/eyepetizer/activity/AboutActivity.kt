/*
 * Shows the about screen from its layout, and after the base class's data setup applies the
 * immersive status bar with a white color.
 */
package com.velredor.kotlin.eyepetizer.activity

import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutActivity : BaseActivity() {
    override val getLayoutRes: Int
        get() = R.layout.activity_about

    override fun initData() {
        super.initData()
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
    }
}
