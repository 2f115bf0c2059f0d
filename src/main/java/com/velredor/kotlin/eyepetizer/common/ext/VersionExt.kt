/*
 * Reads this app's version name from its PackageInfo, looked up through the application context
 * held by AppGlobal.
 */
package com.velredor.kotlin.eyepetizer.common.ext

import android.content.pm.PackageInfo
import android.content.pm.PackageManager

import com.velredor.kotlin.eyepetizer.common.util.AppGlobal

/**
 * @description 获取版本名
 * @return 版本名
 */
fun getVersionName() = getPackageInfo()?.versionName

/**
 * @description 获取应用信息
 * @return PackageInfo
 */
private fun getPackageInfo(): PackageInfo? {
    var packageInfo: PackageInfo? = null
    try {
        val packageManager = AppGlobal.get()?.packageManager
        packageInfo = AppGlobal.get()?.packageName?.let {
            packageManager?.getPackageInfo(
                it,
                PackageManager.GET_CONFIGURATIONS
            )
        }
    } catch (e: Exception) {
        // A failed lookup is only logged, which leaves packageInfo null, so getVersionName returns
        // null.
        e.printStackTrace()
    }
    return packageInfo
}
