/*
 * This is the first login step: it requests a verification code for the typed phone number, then
 * opens the code screen with that number. The window transition config is applied in initWindow,
 * separately from the view and click setup.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.view.View
import android.widget.EditText

import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.commonMaterialContainerTransformConfig
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginPhoneActivity : BaseActivity() {
    override val getLayoutRes: Int
        get() = R.layout.activity_login_phone

    override fun initWindow() {
        commonMaterialContainerTransformConfig()
    }

    override fun initView() {
        immersionStatusBar()
    }

    override fun initData() {
        // The code is asked for the typed number; the code screen opens once the request succeeds.
        findViewById<View>(R.id.atv_next).setOnClickListener {
            // The number is sent exactly as typed, with no trimming or format check here.
            val phone = findViewById<EditText>(R.id.et_phone).text.toString()
            observerKt(mViewModel.getLoginCode(mapOf("mobile" to phone))) {
                LoginCodeActivity.start(this, phone)
            }
        }
    }
}
