package com.zenrafen.exquisite.camera.water

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.ui.main.MainActivity
import com.zenrafen.exquisite.camera.ui.water.WaterItemAdapter
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Watermarks (issue 7): choosing a template, editing its fields, and the code hidden in a photo. */
@RunWith(RobolectricTestRunner::class)
class WaterMarkTest {

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun waitFor(what: String, ok: () -> Boolean) {
        for (i in 0 until 100) {
            if (ok()) return
            Thread.sleep(50); idle(50)
        }
        assertTrue(what, ok())
    }

    private fun texts(view: View): List<String> {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        view.layout(0, 0, 1080, view.measuredHeight)
        return allTexts(view)
    }

    private fun allTexts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else if (view is TextView) listOf(view.text.toString()) else emptyList()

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
}
