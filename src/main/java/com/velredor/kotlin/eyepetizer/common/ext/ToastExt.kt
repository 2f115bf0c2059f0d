package com.velredor.kotlin.eyepetizer.common.ext

import com.blankj.utilcode.util.ToastUtils

/**
 * @description 弹出Toast
 * @param message 提示消息
 */
fun infoToast(message: String) {
    ToastUtils.showShort(message)
}

/**
 * @description 弹出Toast
 * @param message 提示消息
 */
fun errorToast(message: String) {
    // Behaves the same as infoToast; both show a short toast.
    ToastUtils.showShort(message)
}
