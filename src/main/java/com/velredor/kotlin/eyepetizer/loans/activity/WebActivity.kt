package com.velredor.kotlin.eyepetizer.loans.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.loans.R

/**
 * Shows the page of the "web_url" extra under the "web_title" extra (agreement, privacy).
 */
class WebActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
        findViewById<TextView>(R.id.tv_back).setOnClickListener { finish() }
        // A missing title leaves the bar empty.
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("web_title")
        val webView = findViewById<WebView>(R.id.web_view)
        // Links and redirects stay in this view instead of leaving for a browser.
        webView.webViewClient = WebViewClient()
        // Without a url nothing is loaded and the page stays blank.
        intent.getStringExtra("web_url")?.let { webView.loadUrl(it) }
    }
}
