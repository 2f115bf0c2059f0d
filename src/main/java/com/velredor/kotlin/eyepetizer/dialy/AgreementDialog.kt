/*
 * Agreement dialog that the user cannot cancel and must answer with one of two buttons. Refusing
 * runs the caller's callback and then closes the dialog. Accepting stores first_show = true
 * through SPUtils and closes it. The body text carries two clickable spans that open the user
 * agreement and the privacy policy through the same ARouter web route, each with its own title and
 * URL.
 */
package com.velredor.kotlin.eyepetizer.dialy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils

/**
 * 同意协议弹窗
 */
class AgreementDialog constructor(context: Context, onRejectListener : (() -> Unit)) : Dialog(context, R.style.loans_customDialog) {
    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_agreement_layout, null))
        // Back presses and taps outside do not close the dialog, so one of the two buttons has to
        // be pressed.
        setCancelable(false)
        findViewById<TextView>(R.id.tv_refuse).setOnClickListener {
            onRejectListener.invoke()
            dismiss()
        }

        findViewById<TextView>(R.id.tv_accept).setOnClickListener {
            // Only the accept path writes this key, and refusing leaves it unset.
            SPUtils.getInstance().put("first_show", true)
            dismiss()
        }

        val builder = SpannableStringBuilder("欢迎使用趣萌，我们非常重视你的隐私和个人信息保护。 在你使用本应用前，请认真阅读《用户协议》及《隐私政策》，在同意并接受全部条款后方可开始享受阅读服务！感谢你的支持！")
        // Span offsets are character indices into the fixed text, with an exclusive end. 40 to 46
        // covers 《用户协议》 and 47 to 53 covers 《隐私政策》. Any change to the wording means counting these
        // indices again.
        builder.setSpan(TextAgreementClick(), 40, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(TextPrivacyClick(), 47, 53, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, touches on the text never reach the spans' onClick.
        findViewById<TextView>(R.id.tv_content).movementMethod = LinkMovementMethod.getInstance()
        //设置点击后的颜色为透明
        findViewById<TextView>(R.id.tv_content).highlightColor = ContextCompat.getColor(context, R.color.color_translate)
        findViewById<TextView>(R.id.tv_content).text = builder
    }


    private class TextAgreementClick : ClickableSpan() {
        override fun onClick(widget: View) {
            // The ARouter path and the web_title and web_url extra names have to match what the
            // web page registered under /loans/web expects.
            ARouter.getInstance()
                    .build("/loans/web")
                    .withString("web_title", "用户协议")
                    .withString("web_url", "https://terms.example")
                    .navigation()
        }

        /**
         * Draws the link in blue with no underline, overriding the default link style.
         * TextPrivacyClick does the same.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }

    class TextPrivacyClick : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance()
                    .build("/loans/web")
                    .withString("web_title", "隐私政策")
                    .withString("web_url", "https://privacy.example")
                    .navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.BLUE
            ds.isUnderlineText = false
        }
    }
}
