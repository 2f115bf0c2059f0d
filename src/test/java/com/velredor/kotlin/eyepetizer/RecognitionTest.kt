/*
 * Exercises the picture-recognition flows against the server: the agreement dialog on Home,
 * recognising a category tapped on Home, a request that fails, the result and poem screens, the
 * camera and picture picker on the loans tab, and the navigation tiles. FileImageDecoder takes
 * over ImageDecoder's file-descriptor entry so an ImageView can decode a local file under
 * Robolectric. Recognition flows take a picture through CameraActivity or hand a picked file back
 * as an activity result, then wait for the app to start TakeOverActivity or ShiActivity from the
 * Application and read the recognition request the server recorded. Dialogs, toasts, permission
 * requests and started activities are read through Robolectric shadows.
 */
package com.velredor.kotlin.eyepetizer

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.hardware.Camera
import android.os.Environment
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import coil.Coil
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonParser
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velredor.kotlin.eyepetizer.activity.NavigationActivity
import com.velredor.kotlin.eyepetizer.activity.ShiActivity
import com.velredor.kotlin.eyepetizer.activity.TakeOverActivity
import com.velredor.kotlin.eyepetizer.common.base.viewmodel.ViewState
import com.velredor.kotlin.eyepetizer.dialy.databinding.AdapterHomeBtmLayoutBinding
import com.velredor.kotlin.eyepetizer.dialy.fragment.HomeFragment
import com.velredor.kotlin.eyepetizer.home.HomeActivity
import com.velredor.kotlin.eyepetizer.loans.activity.WebActivity
import com.velredor.kotlin.eyepetizer.loans.fragment.LoansFragment
import com.wildma.idcardcamera.camera.CameraActivity
import com.wildma.idcardcamera.camera.CameraPreview
import com.wildma.idcardcamera.camera.CameraUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream
import java.time.Duration

/**
 * Robolectric's legacy ImageDecoder reads no file descriptor, which ImageView.setImageURI(file) uses on SDK 35;
 * this one reads the picture through the descriptor's stream instead.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class FileImageDecoder : ShadowImageDecoder() {
    companion object {
        /**
         * Passes the call on to ImageDecoder's stream overload of nCreate, reading the descriptor
         * through a FileInputStream with a 16 KiB (16 * 1024 byte) buffer.
         */
        @JvmStatic
        @Implementation
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, source: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(
                ImageDecoder::class.java, "nCreate",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)),
                ClassParameter.from(ByteArray::class.java, ByteArray(16 * 1024)),
                ClassParameter.from(Boolean::class.javaPrimitiveType, preferAnimation),
                ClassParameter.from(ImageDecoder.Source::class.java, source)
            )
    }
}

/**
 * The decoder shadow applies to every test in this class.
 */
@Config(shadows = [FileImageDecoder::class])
class RecognitionTest : AppTest() {
    /**
     * Camera and storage permissions, granted in the tests that open the camera or the picker.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The body of the last recognition request that reached the server. */
    private fun lastRecognition() = JsonParser.parseString(
        server.requests().last { it.path.endsWith("pictureDiscern/pictureDiscern") }.body
    ).asJsonObject

    /** Takes a picture with the camera stand-in that [host] opened and hands the result back. */
    private fun takePicture(host: Activity): Intent {
        // Returns and removes the oldest start-for-result, so each call consumes one camera launch
        // by [host].
        val started = shadowOf(host).nextStartedActivityForResult
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started.intent).setup().get()
        camera.findViewById<View>(R.id.camera_take_photo).performClick()
        // The camera's result carries image_path, which the tests then compare with the path the
        // app passes on.
        val picture = shadowOf(camera).resultIntent
        // Runs the host's onActivityResult with the request code it used to start the camera.
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, picture)
        return picture
    }

    /** The screen of [type] the app starts next (ARouter starts them from the Application). */
    private fun started(type: Class<*>): Intent {
        // peek leaves the queue as it is; if some other screen sits at its head, nothing removes
        // it and the wait times out.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == type.name }
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Depth-first in child order, so a row's texts come out in layout order.
     */
    private fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The latest toast's text (utilcode's ToastUtils shows its text in a view of its own). */
    private fun toastText(): String? =
        ShadowToast.getTextOfLatestToast() ?: texts(ShadowToast.getLatestToast()?.view).firstOrNull()

    @Test
    fun agreementRefuseClosesAcceptRemembersAndLinksOpenWeb() {
        // The first Home shows the agreement dialog; refusing finishes Home and leaves first_show
        // false.
        val refused = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_refuse).performClick()
        assertTrue(refused.isFinishing)
        assertFalse(SPUtils.getInstance().getBoolean("first_show"))

        // With first_show still false, a second Home shows the dialog again.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        val content = dialog.findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // Sorted by where each span starts, so the earlier link in the text comes first.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        // Each link click starts WebActivity from the Application; started removes it, so the
        // titles are read in link order.
        val titles = links.map { it.onClick(content); started(WebActivity::class.java).getStringExtra("web_title") }
        assertEquals(listOf("用户协议", "隐私政策"), titles)
        dialog.findViewById<View>(R.id.tv_accept).performClick()
        // Accepting dismisses the dialog and sets first_show.
        assertFalse(dialog.isShowing)
        assertTrue(SPUtils.getInstance().getBoolean("first_show"))

        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The latest dialog is still the accepted one, so a third Home with first_show true showed
        // none.
        assertEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun homeRecognisesATappedCategoryAndListsTheRecord() {
        shadowOf(app).grantPermissions(*permissions)
        val images = mutableListOf<ImageRequest>()
        // Records every request the image loader starts, for the check on the history row's
        // picture below.
        Coil.setImageLoader(ImageLoader.Builder(app).eventListener(object : EventListener {
            override fun onStart(request: ImageRequest) { images += request }
        }).build())
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Home obtains a uuid and stores it; the recognition request later must carry the same
        // value.
        waitUntil { SPUtils.getInstance().getString("uuid").isNotEmpty() }
        val uuid = SPUtils.getInstance().getString("uuid")

        // A recreated view shows the eight categories once.
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Detaching and attaching recreates the fragment's view; a count of 8 shows the categories
        // were not added a second time.
        home.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        home.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        assertEquals(8, home.findViewById<RecyclerView>(R.id.rv_home_gard).adapter!!.itemCount)

        // The fourth category is 菜品识别 ("dishs").
        home.findViewById<RecyclerView>(R.id.rv_home_gard).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // The tap opens the camera for a result on Home.
        idle()
        val picture = takePicture(home)
        // After the picture, recognition runs and TakeOverActivity starts with the picture's path
        // and the result text.
        val takeOver = started(TakeOverActivity::class.java)
        assertEquals(picture.getStringExtra("image_path"), takeOver.getStringExtra("path"))
        val request = lastRecognition()
        // The scene sent matches the category tapped, and the uuid is the one Home stored.
        assertEquals("dishs", request["scenes"].asString)
        assertEquals(uuid, request["uuid"].asString)
        assertTrue(takeOver.getStringExtra("result")!!.startsWith("菜品："))

        // The history row is the data-binding row the adapter inflates; its views show the bound record.
        val history = home.findViewById<RecyclerView>(R.id.rv_home_liner)
        // One history record after this one recognition.
        waitUntil { history.childCount == 1 }
        val row = history.getChildAt(0)
        // The binding's model is the record the row was bound to; the !! calls fail if the row is
        // not a data-binding row.
        val record = DataBindingUtil.getBinding<AdapterHomeBtmLayoutBinding>(row)!!.model!!
        assertEquals("菜品", record.name)
        // The row shows exactly the name then the creation time, and no other text.
        assertEquals(listOf(record.name, record.createTime), texts(row))
        // The row's picture loads with the adapter's defaults for what its layout leaves unset.
        waitUntil { images.any { it.data == record.pictureUrl } }
        // single also checks the picture was requested only once.
        assertTrue(images.single { it.data == record.pictureUrl }.allowHardware)
    }

    @Test
    fun homeFailedRequestStopsTheSpinner() {
        // A stored uuid lets Home go straight to its request, which then fails to connect.
        SPUtils.getInstance().put("uuid", "u-offline")
        // The port is parsed from the URL so finally can restart the server on it, keeping the
        // host set in startServer valid for later tests.
        val port = server.url().substringAfterLast(':').substringBefore('/').toInt()
        server.stop()
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
            val spinner = home.findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
            val state = home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single().mViewModel.mStateLiveData
            waitUntil { state.value is ViewState.Error }
            assertFalse(spinner.isRefreshing)
            val message = (state.value as ViewState.Error).msg!!
            // The message names the loopback address the client tried, showing it comes from the
            // failed connection.
            assertTrue(message.contains("127.0.0.1"))
            // The same message is shown as a toast.
            assertEquals(message, toastText())
        } finally {
            server.start(port)
        }
    }

    @Test
    fun takeOverShowsTheResultAndShiSavesThePoemCard() {
        SPUtils.getInstance().put("uuid", "u-shi")
        val path = File(app.cacheDir, "leaf.jpg").path
        // A 40×30 JPEG in the cache, wider than tall.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, File(path).outputStream())
        val result = "植物：横幅画面"
        val takeOver = Robolectric.buildActivity(
            TakeOverActivity::class.java,
            Intent(app, TakeOverActivity::class.java).putExtra("path", path).putExtra("result", result)
        ).setup().get()
        assertEquals(result, takeOver.findViewById<TextView>(R.id.tv_content).text.toString())
        // A non-null drawable shows the file was decoded into the image view.
        assertNotNull(takeOver.findViewById<ImageView>(R.id.iv_content).drawable)
        takeOver.findViewById<View>(R.id.tv_shi).performClick()
        val shiIntent = shadowOf(takeOver).nextStartedActivity
        assertEquals(ShiActivity::class.java.name, shiIntent.component!!.className)
        assertEquals(path, shiIntent.getStringExtra("path"))

        val shi = Robolectric.buildActivity(ShiActivity::class.java, shiIntent).setup().get()
        val poem = shi.findViewById<TextView>(R.id.tv_shi_content)
        waitUntil { poem.text.isNotEmpty() }
        // The last request is the poem request; its title is the result text TakeOverActivity was
        // given.
        val asked = JsonParser.parseString(server.requests().last().body).asJsonObject
        assertEquals(result, asked["title"].asString)
        assertTrue(poem.text.contains("植物"))

        // Without the permission nothing is written; with it the card is saved as a JPEG.
        val saved = shi.getExternalFilesDir(Environment.DIRECTORY_ALARMS)!!
        // The first save tap has no permission yet, so the screen asks for it.
        shi.findViewById<View>(R.id.tv_save_card).performClick()
        idle()
        val asking = shadowOf(shi).lastRequestedPermission
        // Answers that request with PERMISSION_DENIED.
        shi.onRequestPermissionsResult(asking.requestCode, asking.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        // The toast lists the denied permission, and no file is written.
        assertEquals("These permissions are denied:[${Manifest.permission.WRITE_EXTERNAL_STORAGE}]", toastText())
        assertTrue(saved.listFiles().isNullOrEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shi.findViewById<View>(R.id.tv_save_card).performClick()
        idle()
        // With the permission granted, the save succeeds and exactly one file is written.
        assertEquals("保存成功", toastText())
        val card = saved.listFiles()!!.single()
        assertTrue(card.name.endsWith(".jpg"))
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the card was written as a JPEG.
        assertEquals(listOf(0xFF, 0xD8), card.readBytes().take(2).map { it.toInt() and 0xFF })
    }

    /**
     * Grants the permissions and stores a uuid so the loans tab can open the camera at once;
     * returns after the preview is shown.
     */
    private fun openLoans(): Pair<HomeActivity, LoansFragment> {
        shadowOf(app).grantPermissions(*permissions)
        SPUtils.getInstance().put("uuid", "u-loans")
        val (home, tab) = openTab(R.id.home_tab_loans)
        val loans = tab as LoansFragment
        val preview = loans.requireView().findViewById<CameraPreview>(R.id.camera_preview)
        waitUntil { preview.visibility == View.VISIBLE }
        return home to loans
    }

    @Test
    fun loansPhotoIsCroppedRecognisedAndOpensThePoemAndTheFlashToggles() {
        val (_, loans) = openLoans()
        // The camera CameraUtils holds is the one the loans tab opened.
        val camera = shadowOf(CameraUtils.getCamera())
        assertTrue(camera.isPreviewing)

        // The shutter tap asks the camera for one preview frame.
        loans.requireView().findViewById<View>(R.id.iv_take_photo).performClick()
        idle()
        val size = CameraUtils.getCamera().parameters.previewSize
        // A YUV 4:2:0 frame is width × height × 3/2 bytes, e.g. a 640×480 preview gives 460800.
        camera.invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2))
        // The preview stops while the frame is processed.
        assertFalse(camera.isPreviewing)
        val shi = started(ShiActivity::class.java)
        assertEquals("advanced_general", lastRecognition()["scenes"].asString)
        // The saved picture is the crop box's part of the upright (turned) frame, and it is what was recognised.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(shi.getStringExtra("path"), options)
        val crop = loans.requireView().findViewById<View>(R.id.iv_camera_crop)
        val preview = loans.requireView().findViewById<View>(R.id.camera_preview)
        // The frame is turned upright, so the preview's width spans the frame's height: the saved
        // width is crop width × size.height / preview width, within 1 px; e.g. a 600 px crop in a
        // 1000 px preview with height 480 gives 288.
        assertEquals(crop.width * size.height / preview.width.toFloat(), options.outWidth.toFloat(), 1f)
        assertEquals(crop.height * size.width / preview.height.toFloat(), options.outHeight.toFloat(), 1f)
        val title = shi.getStringExtra("title")!!
        // The title starts with the object label and ends with the saved picture's own pixel size.
        assertTrue(title.startsWith("物体：") && title.endsWith("${options.outWidth}×${options.outHeight}像素"))
        // After recognition the preview runs again, is enabled and the cover is hidden.
        assertTrue(camera.isPreviewing)
        assertTrue(preview.isEnabled)
        assertEquals(View.GONE, loans.requireView().findViewById<View>(R.id.view_cover).visibility)

        val flash = loans.requireView().findViewById<View>(R.id.iv_flash_icon)
        flash.performClick()
        // Without the flash feature, the tap only shows the no-flash toast.
        assertEquals(app.getString(com.wildma.idcardcamera.R.string.no_flash), toastText())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // With the feature, taps switch the flash to torch and then back off.
        flash.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, CameraUtils.getCamera().parameters.flashMode)
        flash.performClick()
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, CameraUtils.getCamera().parameters.flashMode)
    }

    @Test
    fun loansPhotoThatCantBeCroppedRestoresThePreview() {
        // In landscape the crop box is taller than the preview, so its part of the frame can't be cut out.
        RuntimeEnvironment.setQualifiers("land")
        val (_, loans) = openLoans()
        val camera = shadowOf(CameraUtils.getCamera())
        val preview = loans.requireView().findViewById<View>(R.id.camera_preview)
        loans.requireView().findViewById<View>(R.id.iv_take_photo).performClick()
        idle()
        val size = CameraUtils.getCamera().parameters.previewSize
        camera.invokePreviewCallback(ByteArray(size.width * size.height * 3 / 2))
        assertFalse(camera.isPreviewing)
        // The preview stops for the frame and starts again once the crop has failed.
        waitUntil { camera.isPreviewing }
        assertTrue(preview.isEnabled)
    }

    @Test
    fun loansPickedPictureIsRecognisedAndAMissingResultRestoresThePreview() {
        val (home, loans) = openLoans()
        val view = loans.requireView()
        val picked = File(app.cacheDir, "picked.jpg")
        Bitmap.createBitmap(30, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picked.outputStream())
        val notAPicture = File(app.cacheDir, "notes.txt").apply { writeText("no picture") }

        // The text file first, then the picture; each round opens the picker again.
        for (file in listOf(notAPicture, picked)) {
            // Both tap guards let a tap through a moment after the last: the app's on the looper's clock,
            // PictureSelector's on the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // Real time passes for PictureSelector's guard, which reads the wall clock.
            Thread.sleep(800)
            view.findViewById<View>(R.id.iv_images_icon).performClick()
            idle()
            val started = shadowOf(home).nextStartedActivityForResult
            // One selected media item pointing at the file through its compressed path.
            val media = LocalMedia().apply { compressPath = file.path; isCompressed = true }
            val answer = Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media))
            // The request count before the result, so the wait below sees this file's recognition
            // request arrive.
            val count = server.requests().size
            shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, answer)
            if (file == picked) {
                val shi = started(ShiActivity::class.java)
                assertEquals(picked.path, shi.getStringExtra("path"))
                // 30×50 is the size of the bitmap written above.
                assertTrue(shi.getStringExtra("title")!!.endsWith("30×50像素"))
            } else {
                // The text file still reaches the server; the failure then hides the cover, shows
                // the toast and restarts the preview.
                waitUntil { server.requests().size > count && view.findViewById<View>(R.id.view_cover).visibility == View.GONE }
                assertEquals("识别失败", toastText())
                assertTrue(shadowOf(CameraUtils.getCamera()).isPreviewing)
            }
        }
    }

    @Test
    fun navigationTileIsRecognisedWithItsTypeAndOpensTheResult() {
        SPUtils.getInstance().put("uuid", "u-nav")
        // Navigation without a context starts the screen from the Application.
        ARouter.getInstance().build("/login/navigation").navigation()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, started.component!!.className)
        val navigation = Robolectric.buildActivity(NavigationActivity::class.java, started).setup().get()
        val tiles = navigation.findViewById<RecyclerView>(R.id.rv_all)
        // Nine tiles; position 8 is the last one, whose scene is car.
        assertEquals(9, tiles.adapter!!.itemCount)
        tiles.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        val picture = takePicture(navigation)
        val takeOver = started(TakeOverActivity::class.java)
        // The picture's path is passed on unchanged to the result screen.
        assertEquals(picture.getStringExtra("image_path"), takeOver.getStringExtra("path"))
        assertEquals("car", lastRecognition()["scenes"].asString)
        assertTrue(takeOver.getStringExtra("result")!!.startsWith("车辆："))
    }
}
