/*
 * Shows the splash layout, then after a short delay opens HomeActivity and closes itself.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.base.activity.BaseBindActivity
import com.velredor.kotlin.eyepetizer.databinding.ActivitySplashBinding
import com.velredor.kotlin.eyepetizer.home.HomeActivity
import kotlinx.coroutines.delay

class SplashActivity : BaseBindActivity<ActivitySplashBinding>() {
    override fun getLayoutRes() = R.layout.activity_splash

    override fun initData() {
        mBind.context = this
        // launchWhenCreated suspends the block while the activity is below CREATED, and
        // lifecycleScope cancels it on destroy.
        lifecycleScope.launchWhenCreated {
            delay(500)
            startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
            // Finishing keeps the splash off the back stack, so Back from home does not return
            // here.
            finish()
        }
    }
}
