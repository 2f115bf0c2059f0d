/*
 * Displays an image taken from the path extra and shows the poetry text returned by
 * mViewModel.poetryDiscern for the stored uuid and the title extra. A save button asks for
 * storage-write permission, explains the reason when it is denied, and only calls savePicture once
 * it is granted. savePicture renders the ll_card layout to a bitmap and writes it as a timestamped
 * JPEG under the app's external files directory. It then registers the file with the media store
 * and asks the media scanner to index it.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult
import com.velredor.kotlin.eyepetizer.common.view.ShiResultModel
import com.velredor.kotlin.eyepetizer.viewmodel.LoginViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.permissionx.guolindev.PermissionX
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ShiActivity : BaseActivity() {

    override fun initView() {
        immersionStatusBar()
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_save_card).setOnClickListener {
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onExplainRequestReason { scope, deniedList ->
                    scope.showRequestReasonDialog(
                        deniedList,
                        "Core fundamental are based on these permissions",
                        getString(R.string.common_ok),
                        getString(R.string.common_cancel)
                    )
                }
                .request { allGranted, _, deniedList ->
                    if (allGranted) {
                        // Runs only when every requested permission was granted; otherwise the
                        // denied list is shown in a toast.
                        savePicture()
                    } else {
                        ToastUtils.showShort("These permissions are denied:$deniedList")
                    }
                }
        }
    }

    fun savePicture() {
        // Enabling the drawing cache before buildDrawingCache lets drawingCache return a bitmap of
        // the card's current rendering.
        findViewById<LinearLayout>(R.id.ll_card).isDrawingCacheEnabled = true
        findViewById<LinearLayout>(R.id.ll_card).buildDrawingCache()
        val bmp: Bitmap? = findViewById<LinearLayout>(R.id.ll_card).drawingCache
        // Builds, for example, <external files>/Alarms/1700000000000.jpg; the millisecond
        // timestamp keeps names distinct between saves.
        val filePath =
            StringBuffer().append(getExternalFilesDir(Environment.DIRECTORY_ALARMS))
                .append(File.separator)
                .append(System.currentTimeMillis()).append(".jpg").toString()
        if (ImageUtils.save(bmp, filePath, Bitmap.CompressFormat.JPEG)) {
            ToastUtils.showLong("保存成功")
        }
        val file = File(filePath)
        try {
            // Copies the image into the shared gallery; any exception is printed and the method
            // goes on to the scan broadcast.
            MediaStore.Images.Media.insertImage(
                this.contentResolver, file.absolutePath, file.name, null
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        this.sendBroadcast(
            Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse(
                    "file://" + file.path
                )
            )
        )
    }

    override fun initData() {
        val uri = Uri.fromFile(File(intent.getStringExtra("path")))
        findViewById<ShapeableImageView>(R.id.iv_image).setImageURI(uri)
        // The uuid comes from the default SPUtils store, and observerKt sets the poem text from
        // the result's data.
        mViewModel.poetryDiscern(
            SPUtils.getInstance().getString("uuid"),
            intent.getStringExtra("title").toString()
        )
            .observerKt {
                // A null data or content leaves the text view empty.
                findViewById<TextView>(R.id.tv_shi_content).text = it.data?.content
            }
    }

    override val getLayoutRes: Int get() = R.layout.activity_shi
}
