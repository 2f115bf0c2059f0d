package com.velredor.kotlin.eyepetizer.common.ext

import android.util.TypedValue

import com.velredor.kotlin.eyepetizer.common.util.AppGlobal

/**
 * @description dp转px
 * @param dpVal dp的值
 * @return px的值
 */
fun dp2px(dpVal: Float): Int {
    // The result is truncated toward zero, so 1.5dp at density 1.0 gives 1px, not 2.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, AppGlobal.get()?.resources?.displayMetrics).toInt()
}
