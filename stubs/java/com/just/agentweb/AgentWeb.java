// Stand-in for AgentWeb (com.just.agentweb, not served here): puts an android.webkit.WebView,
// with a thin loading-progress bar when asked for the default indicator, into the given parent
// and loads the URL in it. Only the builder chain the app calls.
package com.just.agentweb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {
    private final WebView mWebView;

    private AgentWeb(WebView webView) {
        mWebView = webView;
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private boolean mIndicator;
        private WebView mWebView;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        public Builder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        /** Builds the web view (and indicator) and adds them to the parent. */
        public Builder createAgentWeb() {
            FrameLayout frame = new FrameLayout(mActivity);
            mWebView = new WebView(mActivity);
            mWebView.getSettings().setJavaScriptEnabled(true);
            // Links open inside this web view, not in a browser.
            mWebView.setWebViewClient(new WebViewClient());
            frame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
            if (mIndicator) {
                ProgressBar bar = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
                bar.setMax(100);
                frame.addView(bar, new FrameLayout.LayoutParams(-1, (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
                mWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        bar.setProgress(newProgress);
                        bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                    }
                });
            }
            mParent.addView(frame, mLayoutParams);
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            mWebView.loadUrl(url);
            return new AgentWeb(mWebView);
        }
    }
}
