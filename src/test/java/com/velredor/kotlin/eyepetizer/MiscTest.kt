/*
 * Checks three parts that sit outside the tabs: an auth view model whose apply flag goes from 0 to
 * 1 once a login has stored a token, a React Native module that reports which package installed
 * the app, and a TextView subclass's font. The login runs through the server in order: ask for a
 * code, read that code back from the server, log in with it, store the returned token in mmkv, and
 * only then ask for the tags again. The promise object records what the module resolves and turns
 * any rejection into a test failure.
 */
package com.velredor.kotlin.eyepetizer

import android.graphics.Typeface

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.calritro.InstallSourceInfoModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.velredor.kotlin.eyepetizer.common.ext.mmkv
import com.velredor.kotlin.eyepetizer.common.global.Constant
import com.velredor.kotlin.eyepetizer.common.view.IconFontTextView
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel
import com.velredor.kotlin.eyepetizer.viewmodel.LoginViewModel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MiscTest : AppTest() {

    /**
     * A fresh ViewModelStore per call means two calls with the same type give two separate
     * instances.
     */
    private fun <VM : androidx.lifecycle.ViewModel> viewModel(type: Class<VM>) =
        ViewModelProvider(ViewModelStore(), App.viewModelFactory)[type]

    @Test
    fun applyStateRisesOnlyOnceEveryTagHasPassed() {
        val auth = viewModel(AuthViewModel::class.java)
        var answers = 0
        // answers counts emissions; the first is the logged-out answer, which leaves the apply
        // flag at 0.
        auth.authUserTag().observeForever { answers++ }
        waitUntil { answers == 1 }
        assertEquals(0, auth.mIsApplyBtnLiveData.value)

        // Logged in, the stand-in passes every tag.
        val login = viewModel(LoginViewModel::class.java)
        login.getLoginCode(mapOf("mobile" to "13800000000")).observeForever {}
        // codeFor is null until the code request has reached the server for this number.
        waitUntil { server.codeFor("13800000000") != null }
        // The returned token is stored where the app reads it for later requests; the !! fails the
        // test if the answer carries no data.
        login.login(mapOf("appCode" to Constant.app_code, "mobile" to "13800000000", "captcha" to server.codeFor("13800000000")!!))
            .observeForever { mmkv.putString(Constant.key_token, it.data!!.token) }
        waitUntil { mmkv.getString(Constant.key_token, null) != null }
        // A new authUserTag call asks again, now with the token; the wait is on the flag, not on
        // the count.
        auth.authUserTag().observeForever { answers++ }
        waitUntil { auth.mIsApplyBtnLiveData.value == 1 }
    }

    @Test
    fun installSourceInfoResolvesTheInstallerOrAnEmptyString() {
        val module = InstallSourceInfoModule(ReactApplicationContext(app))
        val resolved = mutableListOf<Any?>()
        // Every reject throws, so only resolved values end up in the list.
        val promise = object : Promise {
            override fun resolve(value: Any?) { resolved += value }
            override fun reject(code: String?, message: String?) = throw AssertionError(message)
            override fun reject(code: String?, e: Throwable?) = throw AssertionError(e)
            override fun reject(code: String?, message: String?, e: Throwable?) = throw AssertionError(message)
            override fun reject(message: String?) = throw AssertionError(message)
            override fun reject(reason: Throwable?) = throw AssertionError(reason)
        }
        // With no install source set yet, the module resolves an empty string.
        module.info(promise)
        // Sets the installer for the app's own package, so the second call resolves that installer
        // name.
        shadowOf(app.packageManager).setInstallSourceInfo("com.calritro", "com.android.vending", "com.android.vending")
        module.info(promise)
        assertEquals(listOf("", "com.android.vending"), resolved)
    }

    @Test
    fun iconFontTextViewUsesTheFontFromAssets() {
        // Differing from the default typeface shows the view loaded a font of its own.
        assertNotEquals(Typeface.DEFAULT, IconFontTextView(app).typeface)
    }
}
