/*
 * Adapts Glide to PictureSelector's ImageEngine, so the picker's grid, folder covers and preview
 * load through Glide. One instance is created lazily in the companion and handed out by
 * createGlideEngine. Grid and folder images are center-cropped, and the plain loadImage loads the
 * image unchanged. The preview overload decodes to a Bitmap, then picks the long-image view or the
 * ordinary view by the bitmap's size, and reports loading start and end through the optional
 * callback.
 */
package com.velredor.kotlin.eyepetizer.loans

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ImageViewTarget
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * Loads PictureSelector's pictures (grid, folders, preview) with Glide.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * by lazy is synchronized by default, so concurrent first calls still build one engine.
         */
        private val instance: GlideEngine by lazy { GlideEngine() }

        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        // Glide.with(context) ties the request to that context's lifecycle, so an activity context
        // cancels it on destroy.
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long picture goes to the scalable long-image view, any other to the plain one.
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed so the size check below can read the decoded width and height.
        Glide.with(context).asBitmap().load(url).into(object : ImageViewTarget<Bitmap>(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                // The callback is optional; a null one means no loading indicator is driven.
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                // A failure only hides the indicator; neither view's visibility changes.
                callback?.onHideLoading()
            }

            // Glide also passes null here when the load starts, fails or is cleared.
            override fun setResource(resource: Bitmap?) {
                if (resource == null) return
                callback?.onHideLoading()
                // Without a long-image view, every picture uses the ordinary view, whatever its
                // size.
                val isLong = longImageView != null &&
                        MediaUtils.isLongImg(resource.width, resource.height)
                // Exactly one of the two views is left visible.
                longImageView?.visibility = if (isLong) View.VISIBLE else View.GONE
                imageView.visibility = if (isLong) View.GONE else View.VISIBLE
                if (isLong) {
                    // Glide owns the bitmap, so the long-image view must not recycle it.
                    longImageView!!.setImage(ImageSource.cachedBitmap(resource))
                } else {
                    // setResource is abstract in ImageViewTarget, so the bitmap must be set here.
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes a single frame, so an animated folder cover stays still.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Without asBitmap, an animated image plays in its grid cell.
        Glide.with(context).load(url).centerCrop().into(imageView)
    }
}
