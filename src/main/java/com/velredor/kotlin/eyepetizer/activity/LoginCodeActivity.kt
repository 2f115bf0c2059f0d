/*
 * This is the second login step: it shows the phone number passed in the intent, takes the
 * verification code and exchanges it for a session. The view model's button-state LiveData drives
 * the next button, and both the input listener and the error handler write to it. A completed code
 * starts login directly, and the returned mobile, token and mock flag are saved to MMKV before the
 * home screen replaces the task.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.common.ext.mmkv
import com.velredor.kotlin.eyepetizer.common.global.Constant
import com.velredor.kotlin.eyepetizer.home.HomeActivity
import com.wynsbin.vciv.VerificationCodeInputView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginCodeActivity : BaseActivity() {
    companion object {
        const val PHONE_NUM = "phone_num"

        /**
         * Callers go through this so that PHONE_NUM is set, because both the number label and
         * login read it back from the intent.
         */
        fun start(context: Context, phoneNum: String) {
            val starter = Intent(context, LoginCodeActivity::class.java).apply {
                putExtra(PHONE_NUM, phoneNum)
            }
            context.startActivity(starter)
        }
    }

    override val getLayoutRes: Int
        get() = R.layout.activity_login_code

    override fun initData() {
        mViewModel.mBtnStateLiveData.observe(this) { viewState ->
            val btnNext = findViewById<AppCompatButton>(R.id.abtn_next)
            btnNext.isEnabled = viewState
        }
    }

    override fun initView() {
        immersionStatusBar()
        val appPhoneNum = findViewById<AppCompatTextView>(R.id.app_phone_num)
        appPhoneNum.text = intent.getStringExtra(PHONE_NUM)
        val codeView = findViewById<VerificationCodeInputView>(R.id.verification_code_view)
        codeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {
                mViewModel.mBtnStateLiveData.postValue(false)
            }

            // Login starts here on its own, so the button's enabled state does not gate the
            // request.
            override fun onComplete(code: String) {
                mViewModel.mBtnStateLiveData.postValue(true)
                login(code)
            }
        })
    }

    fun login(code: String) {
        // A missing extra sends an empty mobile rather than null.
        val parameters = mapOf(
            "appCode" to "BaseCash",
            "mobile" to (intent.getStringExtra(PHONE_NUM) ?: ""),
            "captcha" to code
        )
        observerKt(mViewModel.login(parameters)) {
            // If the response has no data, nothing is stored and the screen stays open.
            it.data?.run {
                mmkv.putString(Constant.key_mobile, mobile)
                mmkv.putString(Constant.key_token, token)
                mmkv.putBoolean(Constant.key_mock, mock)
                val starter = Intent(this@LoginCodeActivity, HomeActivity::class.java)
                // Clearing the task removes the login screens from the back stack, so pressing
                // Back on the home screen does not return to them.
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this@LoginCodeActivity.startActivity(starter)
            }
        }
    }

    /**
     * Returns the next button to disabled when the base class reports an error.
     */
    override fun handlerError() {
        mViewModel.mBtnStateLiveData.postValue(false)
    }
}
