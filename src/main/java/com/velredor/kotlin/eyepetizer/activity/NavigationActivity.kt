/*
 * Shows a four-column grid of recognition categories. Tapping one opens the camera, and the
 * captured photo is sent through pictureDiscern as a base64 data URI with that category's type
 * key. The tapped index travels through the camera request and comes back in the result intent.
 * The request's result then goes to the ARouter route together with the photo path and the
 * recognition text.
 */
package com.velredor.kotlin.eyepetizer.activity

import android.content.Intent
import android.text.TextUtils
import android.util.Base64

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.velredor.kotlin.eyepetizer.R
import com.velredor.kotlin.eyepetizer.common.HomeNavigationModel
import com.velredor.kotlin.eyepetizer.common.PictureResultModel
import com.velredor.kotlin.eyepetizer.common.ext.immersionStatusBar
import com.velredor.kotlin.eyepetizer.dialy.adapter.HomeTopAdapter
import com.wildma.idcardcamera.camera.IDCardCamera

import dagger.hilt.android.AndroidEntryPoint

import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

@AndroidEntryPoint
class NavigationActivity : BaseActivity() {
    /**
     * Created lazily on first use in initView; its data list is what onActivityResult indexes
     * into.
     */
    private val mAdapter: HomeTopAdapter by lazy { HomeTopAdapter() }

    override val getLayoutRes: Int
        get() = R.layout.activity_navigation

    override fun initData() {
    }

    private val list = mutableListOf<HomeNavigationModel>()

    override fun initView() {
        immersionStatusBar(true, android.R.color.white, true, 0.2f)
        // Nine items in four columns lay out as rows of 4, 4 and 1.
        findViewById<RecyclerView>(R.id.rv_all).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv_all).adapter = mAdapter
        // Each entry pairs an icon, the type key passed to pictureDiscern and a label; for
        // example, position 2 maps to type "ingredient".
        list.add(HomeNavigationModel(R.drawable.icon_plants, "plant", "植物识别"))
        list.add(HomeNavigationModel(R.drawable.icon_animals, "animal", "动物识别"))
        list.add(HomeNavigationModel(R.drawable.icon_fruits, "ingredient", "果蔬识别"))
        list.add(HomeNavigationModel(R.drawable.icon_food, "dishs", "菜品识别"))
        list.add(HomeNavigationModel(R.drawable.icon_logo, "logo_search", "品牌logo"))
        list.add(HomeNavigationModel(R.drawable.icon_redwine, "red_wine", "红酒识别"))
        list.add(HomeNavigationModel(R.drawable.icon_acrs, "landmark", "地标识别"))
        list.add(HomeNavigationModel(R.drawable.icon_all, "currency", "货币识别"))
        list.add(HomeNavigationModel(R.drawable.icon_car, "car", "车辆识别"))
        mAdapter.setList(list)
        // The tapped position i goes to openCamera and comes back as "select_tab", so the result
        // is matched to that item.
        mAdapter.setOnItemClickListener { _, _, i ->
            IDCardCamera.create(this).openCamera(1, i)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取拍照返回的图片路径
        if (data != null) {
            val path = data.getStringExtra("image_path")
            val base64 = imageToBase64(path)
            val uuid = SPUtils.getInstance().getString("uuid")
            // A missing select_tab falls back to 0, the first category, whose type is "plant".
            val type = mAdapter.data[data.getIntExtra("select_tab", 0)].type
            // A null base64 value from an empty path or unreadable file skips the request without
            // any message; a data value that is not a PictureResultModel gives a null result
            // extra.
            base64?.let {
                // The request is sent with the tapped item's type, and the result opens the result
                // screen.
                observerKt(
                    mViewModel.pictureDiscern(
                        uuid,
                        it,
                        type
                    )
                ) { result ->
                    ARouter.getInstance().build("/login/take/over")
                        .withString("path", path)
                        .withString("result", (result.data as? PictureResultModel)?.result)
                        .navigation()
                }
            }
        }
    }

    /**
     * This returns null for a null or empty path, or when the file can't be read. Otherwise the
     * result carries the data-URI prefix.
     */
    fun imageToBase64(path: String?): String? {
        if (TextUtils.isEmpty(path)) {
            return null
        }
        var fis: InputStream? = null
        var data: ByteArray? = null
        var result: String? = null
        try {
            // The buffer is sized from available() and filled by a single read call.
            fis = FileInputStream(path)
            //创建一个字节流大小的数组。
            data = ByteArray(fis.available())
            //写入数组
            fis.read(data)
            //不换行进行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure leaves result null, which the caller treats as no image.
            e.printStackTrace()
        } finally {
            // Closing is attempted even after a failure; a close error is only logged and does not
            // change result.
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // The prefix always says png, whatever the file format; for example, bytes "abc" give
        // data:image/png;base64,YWJj, and NO_WRAP keeps line breaks out of it.
        return result?.let { "data:image/png;base64,$it" }
    }
}
