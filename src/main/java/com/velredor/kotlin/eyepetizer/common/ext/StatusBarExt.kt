package com.velredor.kotlin.eyepetizer.common.ext

import android.app.Activity
import android.view.View

import com.gyf.immersionbar.ImmersionBar

/**
 * @description 沉浸式状态栏
 * @receiver Activity
 * @param fits 是否占位(状态栏高度)
 * @param statusBarColor 状态栏颜色
 * @param isDarkFont 状态栏文字颜色是否为深色
 * @param statusAlpha 颜色透明度
 */
fun Activity.immersionStatusBar(
    fits: Boolean = true,
    statusBarColor: Int,
    isDarkFont: Boolean,
    statusAlpha: Float
) {
    ImmersionBar.with(this).apply {
        // When fits is true the layout is padded by the status bar height.
        fitsSystemWindows(fits)
        statusBarColor(statusBarColor)
        statusBarDarkFont(isDarkFont, statusAlpha)
    }.init()
}

/**
 * @description 沉浸式状态栏
 * @receiver Activity
 * @param titleBar 标题要延伸到状态栏
 * @param statusBarColor 状态栏颜色
 * @param isDarkFont 状态栏文字颜色是否为深色
 * @param statusAlpha 颜色透明度
 */
fun Activity.immersionStatusBar(
    titleBar: View,
    statusBarColor: Int,
    isDarkFont: Boolean,
    statusAlpha: Float
) {
    ImmersionBar.with(this).apply {
        // The title bar is padded to sit below the status bar, so fitsSystemWindows is not set
        // here.
        titleBar(titleBar)
        statusBarColor(statusBarColor)
        statusBarDarkFont(isDarkFont, statusAlpha)
    }.init()
}

/**
 * @description 沉浸式状态栏
 * @receiver Activity
 */
fun Activity.immersionStatusBar() {
    // Only the library defaults are applied here.
    ImmersionBar.with(this).init()
}
