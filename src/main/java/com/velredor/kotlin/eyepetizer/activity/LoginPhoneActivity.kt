package com.velredor.kotlin.eyepetizer.activity

import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.commonMaterialContainerTransformConfig
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPhoneActivity : BaseActivity() {
    override val getLayoutRes: Int
        get() = R.layout.activity_login_phone

    /**
     * The container transform is set up in initWindow, apart from the view setup in initView.
     */
    override fun initWindow() {
        commonMaterialContainerTransformConfig()
    }

    override fun initView() {
        immersionStatusBar()
    }

    override fun initData() {
    }
}
