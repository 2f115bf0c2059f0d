/*
 * Runs a two-step consent screen that loads a privacy-policy page into the ll_web container and
 * then requests storage, camera and, where supported, media-location permissions. The first tap on
 * agree only reveals the policy container and relabels reject as skip. A second tap starts the
 * permission request. Once that request finishes, the login screen opens, the consent flag is
 * written to mmkv and this screen closes.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.Manifest.permission.ACCESS_MEDIA_LOCATION
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.common.ext.mmkv
import com.velredor.kotlin.eyepetizer.common.global.Constant
import com.velredor.kotlin.eyepetizer.databinding.ActivityPermissionBinding
import com.just.agentweb.AgentWeb
import com.permissionx.guolindev.PermissionX

class PermissionActivity : BaseBindActivity<ActivityPermissionBinding>() {
    lateinit var mAgentWeb: AgentWeb
    private val allPermissions = mutableListOf(
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.CAMERA
    )

    override fun initData() {
        immersionStatusBar()
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.ll_web), LinearLayout.LayoutParams(-1, -1))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go("https://www.policy-site.example/privacy_policy.html")
        findViewById<TextView>(R.id.permission_reject).setOnClickListener { finish() }
        // Two-stage button: the visibility of ll_web records whether the policy has been revealed
        // yet.
        findViewById<TextView>(R.id.permission_agree).setOnClickListener {
            if (findViewById<LinearLayout>(R.id.ll_web).visibility == View.GONE) {
                findViewById<LinearLayout>(R.id.ll_web).visibility = View.VISIBLE
                // The skip label is the state the reject handler below checks to decide whether to
                // continue to login.
                findViewById<TextView>(R.id.permission_reject).text = getString(R.string.app_skip)
            } else {
                requestAllPermission()
            }
        }
        // A View keeps a single click listener, so this handler replaces the one set a few lines
        // above.
        findViewById<TextView>(R.id.permission_reject).setOnClickListener {
            if (findViewById<TextView>(R.id.permission_reject).text == getString(
                    R.string.app_skip
                )
            ) {
                startActivity(Intent(this, LoginPhoneActivity::class.java))
            }
            finish()
        }
    }

    /**
     * 权限请求
     */
    private fun requestAllPermission() {
        // ACCESS_MEDIA_LOCATION exists from API 29 on, so it is added only there.
        if (Build.VERSION.SDK_INT >= 29) {
            allPermissions.add(ACCESS_MEDIA_LOCATION)
        }
        PermissionX.init(this)
            .permissions(allPermissions)
            .request { _, _, _ ->
                startActivity(Intent(this, LoginPhoneActivity::class.java))
                mmkv.putBoolean(Constant.key_permission, true)
                finish()
            }
    }

    override fun getLayoutRes(): Int = R.layout.activity_permission
}
