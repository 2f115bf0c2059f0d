/*
 * Reads screen width, height and status-bar height in pixels through the application context held
 * by AppGlobal.
 */
package com.velredor.kotlin.eyepetizer.common.ext

import android.content.Context
import android.view.WindowManager

import com.velredor.kotlin.eyepetizer.common.util.AppGlobal

/**
 * @description 获取屏幕宽度
 * @return 屏幕宽度
 */
fun getScreenW(): Int {
    // Width and height come from the default display.
    return (AppGlobal.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
}

/**
 * @description 获取屏幕高度
 * @return 屏幕高度
 */
fun getScreenH(): Int {
    return (AppGlobal.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.height
}

/**
 * @descrption 获取状态栏高度
 * @return 状态栏高度
 */
fun getStatusBarHeight(): Int {
    val id = AppGlobal.get()?.resources?.getIdentifier(
        "status_bar_height",
        "dimen",
        "android"
    )
    // getIdentifier yields 0 when the dimen is absent, so a missing or null id returns 0 instead
    // of a size.
    return if (id != null && id > 0) AppGlobal.get()?.resources?.getDimensionPixelSize(id)!! else 0
}
