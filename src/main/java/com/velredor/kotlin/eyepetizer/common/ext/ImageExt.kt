package com.velredor.kotlin.eyepetizer.common.ext

import android.graphics.Color
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import coil.Coil
import coil.request.ImageRequest

/**
 * @description 网络请求加载图片
 * @param BindingAdapter 可以通过该注解将设置属性封装成自己想要的属性
 * @receiver ImageView
 * @param url 图片路径
 * @param showLoading 是否显示加载动画
 * @param strokeWidth 加载动画线宽
 * @param centerRadius 加载动画半径
 */
@BindingAdapter(
    value = ["url", "showLoading", "strokeWidth", "centerRadius", "allowHardware"],
    requireAll = false
)
/**
 * With requireAll = false, data binding passes null for an unset attribute, so the sizes default
 * to 5dp stroke and 30dp radius and hardware bitmaps are allowed.
 */
fun ImageView.loadUrl(
    url: String? = null,
    showLoading: Boolean = false,
    strokeWidth: Float? = null,
    centerRadius: Float? = null,
    allowHardware: Boolean? = null
) {
    // A null url skips the whole request, leaving whatever image the view already shows.
    url?.run {
        //获取ImageLoader（图片加载器）
        val imageLoader = Coil.imageLoader(context)

        //布局参数(Builder)
        val request = ImageRequest.Builder(context)
            .data(url)
            .target(this@loadUrl)
            .apply {
                // Passing false lets the decoded bitmap be read in software, for cases where pixel
                // access is needed.
                allowHardware(allowHardware ?: true)
                if (showLoading) {
                    //添加环形进度动画对象
                    placeholder(CircularProgressDrawable(context).apply {
                        setStrokeWidth(strokeWidth ?: dp2px(5f).toFloat())
                        setCenterRadius(centerRadius ?: dp2px(30f).toFloat())
                        setColorSchemeColors(Color.RED)
                        start()
                    })
                }
            }.build()
        //使用图片加载器加载图片
        imageLoader.enqueue(request)
    }
}
