/*
 * Shows a result text and the image at the path extra, and offers a button that sends both to
 * ShiActivity.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class TakeOverActivity : BaseActivity() {

    override val getLayoutRes: Int get() = R.layout.activity_take_over

    override fun initView() {
        immersionStatusBar()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_content).text = intent.getStringExtra("result")
    }

    override fun initData() {
        val path = intent.getStringExtra("path")
        // Without a path, neither the image nor the forward button is set up.
        if (path != null) {
            val uri = Uri.fromFile(File(path))
            findViewById<ImageView>(R.id.iv_content).setImageURI(uri)
            findViewById<TextView>(R.id.tv_shi).setOnClickListener {
                val intent = Intent(this, ShiActivity::class.java)
                intent.putExtra("path", path)
                // The local intent shadows the activity's, so this.intent reads the incoming
                // result extra and passes it on as the title.
                intent.putExtra("title", this.intent.getStringExtra("result"))
                startActivity(intent)
            }
        }
    }
}
