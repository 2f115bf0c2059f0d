/*
 * Sets up a Material container-transform shared-element animation on the calling Activity. Enter
 * and return each get their own transform, lasting 250 ms, targeting the content view and using
 * white containers. The content view takes the shared transition name from resources, and the
 * Material callback is registered for entering.
 */
package com.velredor.kotlin.eyepetizer.common.ext

import android.app.Activity
import android.graphics.Color
import android.view.View
import com.velredor.kotlin.eyepetizer.common.R
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback

/**
 * @description 共享元素动画配置
 * @receiver 当前Activity
 */
fun Activity.commonMaterialContainerTransformConfig() {
    //进入动画配置
    val enterMaterialContainerTransform = MaterialContainerTransform().apply {
        duration = 250L
        addTarget(android.R.id.content)
        setAllContainerColors(Color.WHITE)
    }
    window.sharedElementEnterTransition = enterMaterialContainerTransform

    //退出动画配置
    val returnMaterialContainerTransform = MaterialContainerTransform().apply {
        duration = 250L
        addTarget(android.R.id.content)
        setAllContainerColors(Color.WHITE)
    }
    // Both transforms share identical settings but are separate objects, so a change to one leaves
    // the other as it was.
    window.sharedElementReturnTransition = returnMaterialContainerTransform

    //设置转场动画名字
    findViewById<View>(android.R.id.content).transitionName =
        getString(R.string.shared_element_container)
    //设置共享元素动画效果
    setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
}
