package com.zenrafen.exquisite.camera.water

import com.zenrafen.exquisite.camera.idle
import com.zenrafen.exquisite.camera.texts
import com.zenrafen.exquisite.camera.waitFor
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.ui.main.MainActivity
import com.zenrafen.exquisite.camera.extensions.FileUtils
import com.zenrafen.exquisite.camera.repository.db.CacheDatabase
import com.zenrafen.exquisite.camera.repository.db.entity.WaterMarkCode
import com.zenrafen.exquisite.camera.steganography.ResultListener
import com.zenrafen.exquisite.camera.steganography.WatermarkManager
import com.zenrafen.exquisite.camera.ui.water.WaterEditActivity
import com.zenrafen.exquisite.camera.ui.water.WaterItemAdapter
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Watermarks (issue 7): choosing a template, editing its fields, and the code hidden in a photo. */
@RunWith(RobolectricTestRunner::class)
class WaterMarkTest {

    @After
    fun stopKoin() {
        // MMKV's stand-in keeps its stores across tests: later tests expect a first launch.
        MMKV.defaultMMKV().encode("agreementagreed", false)
        GlobalContext.stopKoin()
    }

    private val manager get() = KoinJavaComponent.get<WaterMarkManager>(WaterMarkManager::class.java)

    private fun captureScreen(): MainActivity {
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        idle(500)
        return main
    }

    @Test
    fun waterButtonChoosesATemplateAndTheLiveWatermarkShowsIt() {
        val main = captureScreen()
        val capture = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CaptureFragment
        val live = capture.requireView().findViewById<View>(R.id.recycler_water_show)!!
        assertTrue(texts(live).none { it == "资产盘点" })

        main.findViewById<View>(R.id.btn_water)!!.performClick()
        idle(500)
        val list = capture.waterFragment.requireView().findViewById<RecyclerView>(R.id.recycler_water)!!
        list.scrollToPosition(9); idle(100)
        val row = list.findViewHolderForAdapterPosition(9) as WaterItemAdapter.WaterItemViewHolder
        assertTrue(row.binding.title.text == "物业巡查")
        row.binding.image.performClick()

        waitFor("template 9 is current") { manager.markId == 9 && manager.selectedCodes.any { it.content == "资产盘点" } }
        waitFor("the live watermark shows template 9") { texts(live).contains("资产盘点") }
    }

    /** WaterEditActivity as the sheet's edit button opens it, with the weather row switched off. */
    private fun editorWithWeatherSwitchedOff(): WaterEditActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WaterEditActivity::class.java)
            .putExtra("trueTime", 0L).putExtra("isEdit", false)
        val editor = Robolectric.buildActivity(WaterEditActivity::class.java, intent).setup().get()
        idle(300)
        val rows = editor.findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(rows)
        val weather = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.title)?.text?.toString() == "天气" }
        weather.findViewById<View>(R.id.switcher)!!.performClick()
        idle(100)
        assertFalse(manager.selectedCodes.first { it.title == "天气" }.isOpen)
        return editor
    }

    @Test
    fun editorSwitchShowsAtOnceAndSaveStoresIt() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        assertTrue(manager.selectedCodes.first { it.title == "天气" }.isOpen)
        val editor = editorWithWeatherSwitchedOff()

        editor.findViewById<View>(R.id.btn_save)!!.performClick()
        assertTrue(editor.isFinishing)
        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).waterDao
        waitFor("the edit is stored for the next start") {
            runBlocking(Dispatchers.IO) { dao.getLatestWaterMark() }?.waterEditBeans?.first { it.title == "天气" }?.isOpen == false
        }
    }

    @Test
    fun aWatermarkedPhotoCarriesTheCodeThatFindsItsWatermarkAgain() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val photo = Bitmap.createBitmap(700, 520, Bitmap.Config.ARGB_8888)
        for (y in 0 until 520) for (x in 0 until 700) photo.setPixel(x, y, (0xff shl 24) or ((x * 3 + y * 5) and 0xffffff))
        val src = File(RuntimeEnvironment.getApplication().cacheDir, "src.png")
        FileOutputStream(src).use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val done = CountDownLatch(1)
        val stego = KoinJavaComponent.get<WatermarkManager>(WatermarkManager::class.java)
        stego.addWatermark(src.path, "北京市", 10f, 400f, Bitmap.createBitmap(200, 80, Bitmap.Config.ARGB_8888),
            manager.createWaterMarkEntity(), false, object : ResultListener {
                override fun onIndex(index: Int) = done.countDown()
                override fun onText(txt: String?) = done.countDown()
            })
        assertTrue(done.await(20, TimeUnit.SECONDS))

        val saved = File(FileUtils.imagesDir).listFiles()!!.maxByOrNull { it.lastModified() }!!
        var code: String? = null
        stego.checkIsAppPhoto({ _: Any? -> }, { _: Any?, c: Any? -> code = c as String? }, saved.path)
        waitFor("the code is read back from the pixels") { code != null }
        var found: WaterMarkCode? = null
        WaterMarkManager.searchWaterMarkCode(manager, code!!) { found = it as WaterMarkCode? }
        waitFor("the code finds its stored watermark") { found != null }
        assertEquals(manager.markId, found!!.id)
    }

    @Test
    fun styleSizeOpacityAndColourAreSavedFromTheStyleScreen() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val intent = Intent(RuntimeEnvironment.getApplication(), WaterEditActivity::class.java).putExtra("trueTime", 0L)
        val editor = Robolectric.buildActivity(WaterEditActivity::class.java, intent).setup().get()
        idle(300)
        editor.findViewById<View>(R.id.btn_setting)!!.performClick()
        idle(300)
        editor.findViewById<SeekBar>(R.id.sb_size)!!.progress = 100
        editor.findViewById<SeekBar>(R.id.sb_alpha)!!.progress = 50
        val colours = editor.findViewById<RecyclerView>(R.id.recycler_color)!!
        editor.findViewById<View>(R.id.btn_color)!!.performClick()
        texts(colours)
        colours.getChildAt(2).findViewById<View>(R.id.color_view)!!.performClick()
        editor.findViewById<View>(R.id.btn_save)!!.performClick()

        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).waterDao
        waitFor("the style is stored") {
            val saved = runBlocking(Dispatchers.IO) { dao.getLatestWaterMark() }
            saved != null && saved.size == 1.5f && saved.alpha == 0.5f && saved.color == "#018BFF"
        }
        assertEquals("#018BFF", manager.logo)
    }

    @Test
    fun editorBackDropsTheUnsavedEdit() {
        waitFor("the watermark loads") { manager.selectedCodes.isNotEmpty() }
        val editor = editorWithWeatherSwitchedOff()
        editor.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(editor.isFinishing)
        waitFor("the stored watermark is back") { manager.selectedCodes.first { it.title == "天气" }.isOpen }
    }
}
