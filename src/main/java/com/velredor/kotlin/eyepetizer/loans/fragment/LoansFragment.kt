/*
 * Shows a camera preview with a crop frame, takes either a captured frame or one image picked from
 * the gallery, and sends it as base64 text to the view model's pictureDiscern for recognition. A
 * capture goes from takePhoto to cropImage on a worker thread, then to pictureDiscern on the UI
 * thread. A gallery pick enters pictureDiscern from onActivityResult. With a result, the fragment
 * routes to another screen with the saved path and the result text. When a step fails,
 * handlerError hides the overlay, enables the preview again and restarts it. Every action first
 * passes requestPermission, and the preview follows the fragment's onStart and onStop.
 */
package com.velredor.kotlin.eyepetizer.loans.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.Camera
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.velredor.kotlin.eyepetizer.loans.GlideEngine
import com.velredor.kotlin.eyepetizer.loans.R
import com.velredor.kotlin.eyepetizer.loans.viewmodel.CategoryViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.permissionx.guolindev.PermissionX
import com.wildma.idcardcamera.camera.CameraPreview
import com.wildma.idcardcamera.camera.CameraUtils
import com.wildma.idcardcamera.utils.CommonUtils
import com.wildma.idcardcamera.utils.FileUtils
import com.wildma.idcardcamera.utils.ImageUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask

/**
 * Views are looked up by id each time they are used and are not held in fields, so most lookups go
 * through requireView, which throws if the fragment has no view at that moment.
 */
@AndroidEntryPoint
class LoansFragment : BaseVMFragment<CategoryViewModel>() {

    override val getLayoutRes: Int get() = R.layout.loans_fragment

    /**
     * Asks for storage and camera permissions together and runs next only when all three are
     * granted. If any is denied, next is not called and a toast lists the denied ones, so the
     * requested action simply does not happen.
     */
    fun requestPermission(next: () -> Unit) {
        val list = mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        PermissionX.init(this)
            .permissions(list)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "Core fundamental are based on these permissions",
                    getString(R.string.common_ok),
                    getString(R.string.common_cancel)
                )
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    next()
                } else {
                    ToastUtils.showShort("These permissions are denied:$deniedList")
                }
            }
    }

    /**
     * The listeners and the delayed preview are set up only after permissions are granted, so
     * after a denial here the buttons have no listeners at all.
     */
    override fun initView() {
        requestPermission {
            init()
        }
    }

    fun init() {
        // TimerTask runs on a timer thread, so the visibility change is posted to the UI thread.
        // The preview appears 500 ms after setup, if the view is still there; the timer then ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                ThreadUtils.runOnUiThread {
                    view?.findViewById<CameraPreview>(R.id.camera_preview)?.visibility =
                        View.VISIBLE
                }
            }
        }, 500)
        requireView().findViewById<CameraPreview>(R.id.camera_preview).setOnClickListener {
            requireView().findViewById<CameraPreview>(R.id.camera_preview).focus()
        }
        requireView().findViewById<ImageView>(R.id.iv_take_photo).setOnClickListener {
            // Taps that isFastClick judges too quick are ignored. Permissions are checked again on
            // each tap because they can be withdrawn after init ran.
            if (!CommonUtils.isFastClick()) {
                requestPermission {
                    takePhoto()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_images_icon).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                requestPermission {
                    getPhotos()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.iv_flash_icon).setOnClickListener {
            // The icon is set from the state switchFlashLight returns, so it matches the preview's
            // flash. A device without a flash only gets a toast.
            if (CameraUtils.hasFlash(requireContext())) {
                val flashLight =
                    requireView().findViewById<CameraPreview>(R.id.camera_preview).switchFlashLight()
                requireView().findViewById<ImageView>(R.id.iv_flash_icon)
                    .setImageResource(
                        if (flashLight)
                            com.wildma.idcardcamera.R.mipmap.camera_flash_on
                        else
                            com.wildma.idcardcamera.R.mipmap.camera_flash_off
                    )
            } else {
                Toast.makeText(requireContext(), com.wildma.idcardcamera.R.string.no_flash, Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Opens a picker limited to one compressed image. The choice comes back in onActivityResult
     * under request code 1000, which must match the check there.
     */
    fun getPhotos() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(1)
            .imageEngine(GlideEngine.createGlideEngine())
            .compress(true)
            .forResult(1000)
    }

    private fun takePhoto() {
        // Disabling the preview blocks tap-to-focus while the captured frame is being processed;
        // it is enabled again where the preview restarts.
        requireView().findViewById<CameraPreview>(R.id.camera_preview).isEnabled = false
        // The callback fires for the next preview frame only once. The preview is stopped right
        // away, so the frame on screen stays frozen while the work runs.
        val camera = CameraUtils.getCamera()
        camera.setOneShotPreviewCallback { bs, camera ->
            val size: Camera.Size = camera.parameters.previewSize
            camera.stopPreview()
            // Decoding, rotating, cropping and saving run on a new thread, away from the UI
            // thread. cropImage posts the next step back to the UI thread.
            val thread = Thread {
                val rawBitmap =
                    ImageUtils.getBitmapFromByte(bs, size.width, size.height)
                val matrix = Matrix()
                // A 90 degree turn makes a W by H bitmap H by W before the crop fractions are
                // applied to it.
                matrix.postRotate(90f)
                try {
                    cropImage(
                        Bitmap.createBitmap(
                            rawBitmap,
                            0,
                            0,
                            rawBitmap.width,
                            rawBitmap.height,
                            matrix,
                            true
                        )
                    )
                    // Only the unrotated source is recycled here; the rotated copy belongs to
                    // cropImage.
                    rawBitmap.recycle()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ThreadUtils.runOnUiThread { handlerError() }
                }
            }
            thread.start()
        }
    }

    private fun cropImage(bitmap: Bitmap) {
        // The crop frame's edges become fractions of the preview's size, and those fractions are
        // applied to the bitmap. Example: a left edge of 108 on a 1080 px wide preview gives 0.1,
        // which is x = 72 on a 720 px wide bitmap. A right edge of 972 gives 0.9, so the width is
        // (0.9 - 0.1) * 720 = 576.
        val cropLeft =
            requireView().findViewById<ConstraintLayout>(R.id.iv_camera_crop).left.toFloat()
        val cropTop = requireView().findViewById<ConstraintLayout>(R.id.iv_camera_crop).top.toFloat()
        val cropRight =
            requireView().findViewById<ConstraintLayout>(R.id.iv_camera_crop).right.toFloat()
        val cropBottom =
            requireView().findViewById<ConstraintLayout>(R.id.iv_camera_crop).bottom.toFloat()
        val leftScaleValue = cropLeft / requireView().findViewById<CameraPreview>(R.id.camera_preview).width
        val topScaleValue = cropTop / requireView().findViewById<CameraPreview>(R.id.camera_preview).height
        val rightScaleValue = cropRight / requireView().findViewById<CameraPreview>(R.id.camera_preview).width
        val bottomScaleValue = cropBottom / requireView().findViewById<CameraPreview>(R.id.camera_preview).height

        // The x, y, width and height passed here must lie inside the bitmap, or createBitmap
        // throws. The caller's catch then ends the capture without recognition and restores the
        // preview.
        val croppedBmp = Bitmap.createBitmap(
            bitmap,
            (leftScaleValue * bitmap.width).toInt(),
            (topScaleValue * bitmap.height).toInt(),
            ((rightScaleValue - leftScaleValue) * bitmap.width).toInt(),
            ((bottomScaleValue - topScaleValue) * bitmap.height).toInt()
        )

        // The file is named with the current time in milliseconds, so each capture gets its own
        // file in the image cache directory.
        val path =
            FileUtils.getImageCacheDir(requireContext()) + File.separator + System.currentTimeMillis() + ".jpg"
        val saveSuccess = ImageUtils.save(croppedBmp, path, Bitmap.CompressFormat.JPEG)
        // If saving fails, nothing is sent for recognition and the preview is restarted.
        if (saveSuccess) {
            // pictureDiscern changes views and starts observing, so it is posted to the UI thread.
            ThreadUtils.runOnUiThread {
                pictureDiscern(path)
            }
        } else {
            ThreadUtils.runOnUiThread { handlerError() }
        }
    }

    override fun lazyLoadData() {}

    /**
     * The preview's own onStart and onStop follow the fragment's, in the same order as the
     * fragment's lifecycle.
     */
    override fun onStart() {
        super.onStart()
        requireView().findViewById<CameraPreview>(R.id.camera_preview).onStart()
    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<CameraPreview>(R.id.camera_preview).onStop()
    }

    /**
     * Takes a View visibility constant. VISIBLE shows the overlay views while recognition runs,
     * and GONE hides them.
     */
    fun changeUi(show: Int) {
        requireView().findViewById<View>(R.id.view_cover).visibility = show
        requireView().findViewById<View>(R.id.view_point).visibility = show
        requireView().findViewById<TextView>(R.id.tv_shi_text).visibility = show
    }

    /**
     * Shows the overlay and encodes the file. If encoding works, it observes the view model's
     * request with type advanced_general. If the encoding is null, it goes straight to
     * handlerError.
     */
    private fun pictureDiscern(path: String) {
        changeUi(View.VISIBLE)
        val base64 = imageToBase64(path)
        // The uuid is read from preferences. If nothing is stored there, the request is sent with
        // the default value.
        val uuid = SPUtils.getInstance().getString("uuid")
        base64?.let {
            observerKt(
                mViewModel.pictureDiscern(
                    uuid, base64, "advanced_general"
                )
            ) {
                // The preview is enabled again before the result is checked, which undoes the
                // disable set in takePhoto for every response.
                requireView().findViewById<CameraPreview>(R.id.camera_preview).isEnabled = true
                // With a non-null result, the fragment navigates with the saved path and the
                // result text as title, then restarts the preview and hides the overlay.
                it.data?.result?.let { result ->
                    ARouter.getInstance().build("/login/shi")
                        .withString("path", path)
                        .withString("title", result).navigation()
                    requireView().findViewById<CameraPreview>(R.id.camera_preview).startPreview()
                    changeUi(View.GONE)
                }
                // This check follows the let, so for each response only one of the two branches
                // acts: either navigation or the failure toast.
                if (it.data?.result == null) {
                    ToastUtils.showShort("识别失败")
                    changeUi(View.GONE)
                    requireView().findViewById<CameraPreview>(R.id.camera_preview).startPreview()
                }
            }
        } ?: handlerError()
    }

    /**
     * Shared recovery for failed steps: it hides the overlay, lets taps focus again and restarts
     * the preview that takePhoto stopped.
     */
    override fun handlerError() {
        changeUi(View.GONE)
        requireView().findViewById<CameraPreview>(R.id.camera_preview).isEnabled = true
        requireView().findViewById<CameraPreview>(R.id.camera_preview).startPreview()
    }

    /**
     * The file is read fully into memory and encoded with NO_WRAP, so the text has no line breaks.
     * The "data:image/png;base64," prefix is added whatever the file format. It returns null if
     * reading failed.
     */
    fun imageToBase64(path: String): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var fis: FileInputStream? = null
        var result: String? = null
        try {
            fis = FileInputStream(path)
            val bt = ByteArray(fis.available())
            fis.read(bt)
            result = Base64.encodeToString(bt, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (fis != null) {
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return result?.let { "data:image/png;base64,$it" }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1000 from getPhotos is handled. A cancelled pick does nothing, and the
        // preview keeps running.
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                val result = PictureSelector.obtainMultipleResult(data)
                // The first selected item's compressed path is used, since getPhotos allows only
                // one image.
                val localMedia = result[0]
                pictureDiscern(localMedia?.compressPath.toString())
            }
        }
    }
}
