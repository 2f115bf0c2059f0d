/*
 * Starts activity type T from the caller through an explicit Intent.
 */
package com.velredor.kotlin.eyepetizer.common.ext

import android.app.Activity
import android.content.Intent

inline fun <reified T : Activity> Activity.startActivity() {
    startActivity(Intent(this, T::class.java))
}
