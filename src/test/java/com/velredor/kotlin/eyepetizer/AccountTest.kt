/*
 * Robolectric tests for the account screens: the profile tab, phone and code login, feedback, and
 * the permission screen. Screens start through ARouter paths or clicks; each test takes the intent
 * that was started, builds that activity with Robolectric and inspects its views. Results are
 * checked against SPUtils, mmkv, and the requests and feedback bodies recorded by server.
 */
package com.velredor.kotlin.eyepetizer

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.velredor.kotlin.eyepetizer.activity.AboutActivity
import com.velredor.kotlin.eyepetizer.activity.FeedbackActivity
import com.velredor.kotlin.eyepetizer.activity.LoginCodeActivity
import com.velredor.kotlin.eyepetizer.activity.LoginPhoneActivity
import com.velredor.kotlin.eyepetizer.activity.PermissionActivity
import com.velredor.kotlin.eyepetizer.common.base.viewmodel.ViewState
import com.velredor.kotlin.eyepetizer.common.ext.mmkv
import com.velredor.kotlin.eyepetizer.home.HomeActivity
import com.velredor.kotlin.eyepetizer.loans.activity.WebActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class AccountTest : AppTest() {

    /**
     * nextStartedActivity removes the intent it returns, so each call sees the next activity
     * started since the previous call.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    /**
     * Fails unless navigation started type; setup drives the activity through creation to a
     * resumed, visible state before it is returned.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, path: String): T {
        ARouter.getInstance().build(path).navigation()
        val intent = started()
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Depth-first search for the first WebView under parent, returning its last loaded URL, or
     * null when there is none.
     */
    private fun loadedUrl(parent: View): String? = when (parent) {
        is WebView -> shadowOf(parent).lastLoadedUrl
        is ViewGroup -> (0 until parent.childCount).firstNotNullOfOrNull { loadedUrl(parent.getChildAt(it)) }
        else -> null
    }

    @Test
    fun profileShowsTheUuidAndVersionAndItsRowsOpenTheirScreens() {
        SPUtils.getInstance().put("uuid", "0123456789abcdef")
        // openTab's second element is a fragment, and requireView fails if that fragment has no
        // view.
        val profile = openTab(R.id.home_tab_person).second.requireView()
        // Expects the first nine characters of the stored uuid.
        assertEquals("012345678", profile.findViewById<TextView>(R.id.profile_mobile).text.toString())
        assertEquals("V1.1", profile.findViewById<TextView>(R.id.atv_version).text.toString())

        val rows = listOf(R.id.tv_login to LoginCodeActivity::class, R.id.ll_us to AboutActivity::class,
            R.id.ll_feedback to FeedbackActivity::class)
        // Each click must start the listed screen, and reading the intent also clears it for the
        // next row.
        for ((row, type) in rows) {
            profile.findViewById<View>(row).performClick()
            assertEquals(type.java.name, started().component!!.className)
        }
        // The about screen opens through its base class.
        profile.findViewById<View>(R.id.ll_us).performClick()
        // The loop consumed the earlier intent, so this click yields a fresh one to build and keep
        // open.
        val about = Robolectric.buildActivity(AboutActivity::class.java, started()).setup().get()
        assertFalse(about.isFinishing)

        val pages = listOf(R.id.ll_agreement to ("用户协议" to "https://protocol.app.example"),
            R.id.ll_privacy to ("隐私政策" to "https://secret.app.example"))
        for ((row, page) in pages) {
            // Each row must open WebActivity with the row's title and load its URL.
            profile.findViewById<View>(row).performClick()
            val web = Robolectric.buildActivity(WebActivity::class.java, started()).setup().get()
            assertEquals(page.first, web.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(page.second, loadedUrl(web.findViewById(R.id.web_view)))
        }
    }

    @Test
    fun phoneAndCodeLogInStoreTheSessionAndOpenHome() {
        val phone = open(LoginPhoneActivity::class.java, "/login/phone")
        phone.findViewById<EditText>(R.id.et_phone).setText("13800000000")
        phone.findViewById<View>(R.id.atv_next).performClick()
        // peek leaves the intent queued so the next line can take it.
        waitUntil { shadowOf(phone).peekNextStartedActivity() != null }
        val codeIntent = shadowOf(phone).nextStartedActivity
        assertEquals("13800000000", codeIntent.getStringExtra(LoginCodeActivity.PHONE_NUM))
        // The code the server issued for this number, used below to build a wrong one.
        val code = server.codeFor("13800000000")

        val login = Robolectric.buildActivity(LoginCodeActivity::class.java, codeIntent).setup().get()
        val codeView = login.findViewById<EditText>(R.id.verification_code_view)
        val next = login.findViewById<View>(R.id.abtn_next)
        // A wrong code is refused and leaves the button disabled.
        codeView.setText("%04d".format((code.toInt() + 1) % 10000))
        waitUntil { login.mViewModel.mStateLiveData.value is ViewState.Error }
        assertFalse(next.isEnabled)
        assertNull(shadowOf(login).peekNextStartedActivity())

        codeView.setText(code)
        waitUntil { shadowOf(login).peekNextStartedActivity() != null }
        val homeIntent = shadowOf(login).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component!!.className)
        // Exactly these two flags, so home starts in a new task with the earlier screens cleared.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, homeIntent.flags)
        assertEquals("13800000000", mmkv.getString("app_mobile", null))
        val token = mmkv.getString("app_token", null)!!
        // The read defaults to true, so this passes only if false was stored.
        assertFalse(mmkv.getBoolean("app_mock", true))
        assertTrue(next.isEnabled)
        // Any edit disables the button again.
        codeView.text.delete(3, 4)
        // Idling runs queued main-thread work before the button is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(next.isEnabled)

        // Requests after login carry the token.
        phone.findViewById<View>(R.id.atv_next).performClick()
        // The count reaches 2 because one getLoginCode request was already sent before login.
        waitUntil { server.requests().count { it.path.endsWith("getLoginCode") } == 2 }
        assertEquals(token, server.requests().last().headers["token"])
    }

    @Test
    fun feedbackSendsTheTextWithTheUuidAndRefusesBlankText() {
        SPUtils.getInstance().put("uuid", "u-feedback")
        val feedback = open(FeedbackActivity::class.java, "/login/feedback")
        val content = feedback.findViewById<EditText>(R.id.et_content)
        // Whitespace-only text; idling afterwards lets any queued request run before the check
        // that none reached userFeedback.
        content.setText("   ")
        feedback.findViewById<View>(R.id.atv_submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.requests().none { it.path.endsWith("userFeedback") })

        content.setText("识别很准")
        feedback.findViewById<View>(R.id.atv_submit).performClick()
        waitUntil { feedback.isFinishing }
        // Exactly one feedback body, holding the stored uuid and the typed text.
        assertEquals(listOf(mapOf("uuid" to "u-feedback", "content" to "识别很准")), server.feedbacks())
    }

    @Test
    fun permissionShowsThePolicyThenAsksThePermissionsAndOpensLogin() {
        // The four permissions are granted on the application before the screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val web = permission.findViewById<View>(R.id.ll_web)
        assertEquals("https://www.policy-site.example/privacy_policy.html", loadedUrl(web))
        // The policy page is already loaded while it is still hidden.
        assertEquals(View.GONE, web.visibility)

        permission.findViewById<View>(R.id.permission_agree).performClick()
        assertEquals(View.VISIBLE, web.visibility)
        // The first agree only shows the page; the second opens login, stores has_show_permission
        // and finishes.
        permission.findViewById<View>(R.id.permission_agree).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(permission).nextStartedActivity.component!!.className)
        assertTrue(mmkv.getBoolean("has_show_permission", false))
        assertTrue(permission.isFinishing)
    }

    @Test
    fun permissionRejectClosesAndSkipOpensLogin() {
        val rejected = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        // Rejecting before agreeing finishes without starting anything.
        rejected.findViewById<View>(R.id.permission_reject).performClick()
        assertTrue(rejected.isFinishing)
        assertNull(shadowOf(rejected).nextStartedActivity)

        val skipped = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        skipped.findViewById<View>(R.id.permission_agree).performClick()
        val reject = skipped.findViewById<TextView>(R.id.permission_reject)
        // After one agree the reject button's label changes to the skip text, and clicking it
        // opens login without storing has_show_permission.
        assertEquals("跳过", reject.text.toString())
        reject.performClick()
        assertTrue(skipped.isFinishing)
        assertEquals(LoginPhoneActivity::class.java.name, shadowOf(skipped).nextStartedActivity.component!!.className)
        // The read defaults to false, so this checks that no true value was stored.
        assertFalse(mmkv.getBoolean("has_show_permission", false))
    }
}
