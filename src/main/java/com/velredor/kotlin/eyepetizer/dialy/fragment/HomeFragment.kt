/*
 * Shows a four-column grid of eight recognition categories above a list of the user's past
 * recognition records. Tapping a category requests storage and camera permissions and then opens
 * the ID card camera with the tapped position. When a result Intent comes back, its image is
 * encoded as a Base64 data URI and sent to pictureDiscern along with the cached uuid and the
 * category type. The app then navigates to the result screen and reloads the records. The first
 * load gets a uuid through sqLogin with the device id and caches it in SPUtils, and later loads
 * reuse that uuid.
 */
package com.velredor.kotlin.eyepetizer.dialy.fragment

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.util.Base64
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.velredor.kotlin.eyepetizer.common.HomeNavigationModel
import com.velredor.kotlin.eyepetizer.dialy.AgreementDialog
import com.velredor.kotlin.eyepetizer.dialy.R
import com.velredor.kotlin.eyepetizer.dialy.adapter.HomeBtmAdapter
import com.velredor.kotlin.eyepetizer.dialy.adapter.HomeTopAdapter
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel
import com.velredor.kotlin.eyepetizer.loans.fragment.BaseVMFragment
import com.permissionx.guolindev.PermissionX
import com.wildma.idcardcamera.camera.IDCardCamera
import dagger.hilt.android.AndroidEntryPoint
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

@AndroidEntryPoint
class HomeFragment : BaseVMFragment<AuthViewModel>() {

    /**
     * Backs the grid. onActivityResult reads categories back through mTopAdapter.data by position.
     */
    private val list = arrayListOf<HomeNavigationModel>()

    private val mTopAdapter by lazy { HomeTopAdapter() }

    private val mBtmAdapter by lazy { HomeBtmAdapter() }

    override val getLayoutRes: Int
        get() {
            return R.layout.home_fragment
        }

    override fun handlerError() {

    }

    override fun initView() {
        // "first_show" defaults to false, so the dialog shows until true is stored. The lambda
        // given to the dialog finishes the hosting activity.
        if (!SPUtils.getInstance().getBoolean("first_show", false)) {
            AgreementDialog(requireContext()) {
                requireActivity().finish()
            }.show()
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
            .setOnRefreshListener { initData() }

        // Four columns lay the eight categories out in two rows.
        requireView().findViewById<RecyclerView>(R.id.rv_home_gard).layoutManager =
            GridLayoutManager(context, 4)
        requireView().findViewById<RecyclerView>(R.id.rv_home_gard).adapter = mTopAdapter

        val allPermissions = mutableListOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,  // 存储
            Manifest.permission.READ_EXTERNAL_STORAGE,  // 存储
            Manifest.permission.CAMERA // 相机
        )
        // i is the tapped adapter position. Permissions are requested again on every tap.
        mTopAdapter.setOnItemClickListener { _, _, i ->
            PermissionX.init(this)
                .permissions(allPermissions)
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
                        // The position is passed on so that the result can report it as
                        // select_tab.
                        IDCardCamera.create(this).openCamera(1, i)
                    } else {
                        ToastUtils.showShort("These permissions are denied:" + deniedList)
                    }
                }
        }

        requireView().findViewById<RecyclerView>(R.id.rv_home_liner).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rv_home_liner).adapter = mBtmAdapter

        // The second field is the type string sent to pictureDiscern. The third is the label.
        // Reordering these calls changes which type a tapped position maps to. A recreated view
        // starts the list again.
        list.clear()
        list.add(
            HomeNavigationModel(
                R.drawable.icon_plants,
                "plant",
                "植物识别"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_animals,
                "animal",
                "动物识别"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_fruits,
                "ingredient",
                "果蔬识别"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_food,
                "dishs",
                "菜品识别"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_logo,
                "logo_search",
                "品牌logo"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_redwine,
                "red_wine",
                "红酒识别"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_acrs,
                "landmark",
                "地标识别"
            )
        )
        list.add(
            HomeNavigationModel(
                R.drawable.icon_all,
                "currency",
                "货币识别"
            )
        )

        // Replaces the adapter data with the eight categories.
        mTopAdapter.setList(list)
    }

    override fun showLoading() {
        // The loading hooks only toggle the pull-to-refresh spinner. requireView makes them valid
        // only while the view exists.
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing = true
    }

    override fun hideLoading() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout).isRefreshing =
            false
    }

    /**
     * Any non-null Intent is handled, whatever the requestCode or resultCode. A missing select_tab
     * falls back to 0, which is "plant". For example, select_tab 3 gives "dishs".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.run {
            val tab = getIntExtra("select_tab", 0)
            val type = mTopAdapter.data[tab].type
            val path = getStringExtra("image_path")
            // Null when the path is missing or the file can't be read. No request is sent in that
            // case.
            val encodeImg = imageToBase64(path)
            val uuid = SPUtils.getInstance().getString("uuid")
            encodeImg?.run {
                // Once the recognition succeeds, the result page opens and the record list is
                // fetched again with the same uuid.
                mViewModel.pictureDiscern(uuid, encodeImg, type).observerKt {
                    ARouter.getInstance().build("/login/take/over")
                        .withString("path", path)
                        .withString("result", it.data?.result)
                        .navigation()
                    getDiscernList(uuid)
                }
            }
        }

    }


    /**
     * Reads the file into a buffer sized by available() and encodes it with NO_WRAP, so the result
     * has no line breaks. Returns null on an empty path or any exception. For example, a 3-byte
     * file yields 4 Base64 characters after the prefix.
     */
    private fun imageToBase64(filePath: String?): String? {
        if (filePath.isNullOrEmpty()) return null
        var fis: InputStream? = null
        var image: String? = null
        try {
            fis = FileInputStream(filePath)
            val buffer = ByteArray(fis.available())
            fis.read(buffer)
            image = Base64.encodeToString(buffer, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closing runs on both success and failure. A close error is only logged, and any
            // image already encoded is still returned.
            try {
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return image?.let { "data:image/png;base64," + it }
    }

    override fun lazyLoadData() {
        // SPUtils returns an empty string when no uuid has been stored. That routes the first
        // launch to sqLogin.
        val uuid = SPUtils.getInstance().getString("uuid")
        if (TextUtils.isEmpty(uuid)) {
            // A fixed id is used when the device id comes back null or empty.
            val device = DeviceUtils.getUniqueDeviceId().run {
                if (isNullOrEmpty()) "2a6838ea60ac9366c83249677629aae00" else this
            }
            mViewModel.sqLogin(mapOf("deviceNo" to device)).observerKt {
                // The first list is fetched with the uuid from the response, which is then stored
                // and used on later loads.
                getDiscernList(it.data?.uuid ?: device)
                SPUtils.getInstance().put("uuid", it.data?.uuid)
            }
        } else {
            getDiscernList(uuid)
        }
    }


    /**
     * Shared by the first load and by the path after a recognition. Null response data leaves the
     * current list unchanged.
     */
    fun getDiscernList(uuid: String) {
        mViewModel.getDiscernList(uuid).observerKt {
            it.data?.run {
                mBtmAdapter.setList(this.pictureDiscernList)
            }
        }
    }

}
