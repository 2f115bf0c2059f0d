package com.velredor.kotlin.eyepetizer.activity

import android.text.TextUtils

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.android.synthetic.main.activity_feedback.*

@AndroidEntryPoint
class FeedbackActivity : BaseActivity() {
    override val getLayoutRes: Int
        get() = R.layout.activity_feedback

    override fun initData() {
        atv_submit.setOnClickListener {
            val content = et_content.text.toString()
            // Whitespace-only input is rejected here, but the untrimmed text is what gets sent.
            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.showLong("请填写反馈内容")
                return@setOnClickListener
            }
            val parameters = mapOf(
                "uuid" to SPUtils.getInstance().getString("uuid"),
                "content" to et_content.text.toString()
            )
            // The screen is finished only inside this callback, so it stays open with its text
            // until the request returns.
            observerKt(mViewModel.userfeedback(parameters)) {
                ToastUtils.showLong("感谢您的宝贵意见")
                finish()
            }
        }
        aiv_back.setOnClickListener { finish() }
    }

    override fun initView() {
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
    }
}
