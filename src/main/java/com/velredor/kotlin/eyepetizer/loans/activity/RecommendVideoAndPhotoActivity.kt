/*
 * Shows the title, description and cover of one Item passed in as a JSON string. Callers go
 * through start, which puts the JSON under a private extra key. onCreate reads it back, parses it
 * with fromJson and fills the three views. The back text finishes the activity.
 */
package com.velredor.kotlin.eyepetizer.loans.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velredor.kotlin.eyepetizer.common.ext.fromJson
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.common.ext.loadUrl
import com.velredor.kotlin.eyepetizer.loans.R
import com.velredor.kotlin.eyepetizer.loans.model.Item

/**
 * Detail of one recommend item, which arrives serialised to JSON.
 */
class RecommendVideoAndPhotoActivity : AppCompatActivity() {
    companion object {
        private const val ITEM_JSON = "item_json"

        /**
         * json must be an Item serialised in the form that fromJson reads back in onCreate.
         */
        fun start(context: Context, json: String) {
            val starter = Intent(context, RecommendVideoAndPhotoActivity::class.java).apply {
                putExtra(ITEM_JSON, json)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.recommend_video_and_photo_activity)
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
        // Back is wired before parsing, so it works even when no item arrives.
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        // Without the extra the screen stays empty.
        val item = intent.getStringExtra(ITEM_JSON)?.fromJson<Item>() ?: return
        findViewById<TextView>(R.id.tv_title).text = item.title
        findViewById<TextView>(R.id.tv_description).text = item.description
        findViewById<ImageView>(R.id.iv_cover).loadUrl(item.cover)
    }
}
