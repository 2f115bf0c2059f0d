/*
 * Collects free-text feedback and sends it through the view model's userfeedback request, along
 * with the uuid kept in SPUtils' default store. Submit checks the input, builds the parameter map,
 * and closes the screen from the block passed to observerKt. The back icon closes the screen at
 * once.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.text.TextUtils
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : BaseActivity() {
    override val getLayoutRes: Int
        get() = R.layout.activity_feedback

    override fun initData() {
        findViewById<AppCompatTextView>(R.id.atv_submit).setOnClickListener {
            val content = findViewById<EditText>(R.id.et_content).text.toString()
            // Blank or whitespace-only input, such as three spaces, stops here with a toast and
            // sends nothing.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.showLong("请填写反馈内容")
                return@setOnClickListener
            }
            // The content is read again without trimming, so spaces typed around the text are sent
            // as they are.
            val parameters = mapOf(
                "uuid" to SPUtils.getInstance().getString("uuid"),
                "content" to findViewById<EditText>(R.id.et_content).text.toString()
            )
            observerKt(mViewModel.userfeedback(parameters)) {
                ToastUtils.showLong("感谢您的宝贵意见")
                finish()
            }
        }
        findViewById<AppCompatImageView>(R.id.aiv_back).setOnClickListener { finish() }
    }

    override fun initView() {
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
    }
}
