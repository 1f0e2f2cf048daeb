package com.zenrafen.exquisite.camera.location

import com.zenrafen.exquisite.camera.allTexts
import com.zenrafen.exquisite.camera.idle
import com.zenrafen.exquisite.camera.texts
import com.zenrafen.exquisite.camera.waitFor
import android.Manifest
import android.content.Context
import android.location.Location
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tencent.mmkv.MMKV
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.repository.db.CacheDatabase
import com.zenrafen.exquisite.camera.ui.location.LocationActivity
import com.zenrafen.exquisite.camera.ui.location.SelectPlaceFragment
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.ui.main.MainActivity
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
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import android.location.LocationManager as AndroidLocationManager

/** Location (issue 8): fixes come from Android's LocationManager as on a device (the AMap stand-in reads it). */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @After
    fun stopKoin() {
        // MMKV's stand-in keeps its stores across tests: later tests expect a first launch.
        MMKV.defaultMMKV().encode("agreementagreed", false)
        GlobalContext.stopKoin()
    }

    private val manager get() = KoinJavaComponent.get<WaterMarkManager>(WaterMarkManager::class.java)

    /** Location permission held and GPS on; the fix is sent by [fix]. */
    private fun gps(): AndroidLocationManager {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager
        shadowOf(system).setProviderEnabled(AndroidLocationManager.GPS_PROVIDER, true)
        return system
    }

    private fun fix(system: AndroidLocationManager, latitude: Double, longitude: Double) {
        val fix = Location(AndroidLocationManager.GPS_PROVIDER)
        fix.latitude = latitude; fix.longitude = longitude; fix.accuracy = 5f; fix.time = System.currentTimeMillis()
        shadowOf(system).simulateLocation(fix)
    }

    @Test
    fun aFixPutsTheNearestPlaceAndTheWeatherOnTheCaptureScreensWatermark() {
        val system = gps()
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        val live = main.findViewById<View>(R.id.recycler_water_show)!!
        assertTrue(texts(live).none { it.contains("故宫博物院") })

        fix(system, 39.916345, 116.397155)
        waitFor("the place and the weather show") {
            texts(live).any { it.contains("故宫博物院") } && texts(live).any { it.contains("晴") && it.contains("3℃") }
        }
    }

    /** The capture screen with a fix near Zhongguancun; its place button opens LocationActivity. */
    private fun locationScreen(): LocationActivity {
        val system = gps()
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        fix(system, 39.9835, 116.316)
        waitFor("a place is selected") { locationManager.selectedPoi.value != null }
        Thread.sleep(1000); idle(100) // the capture screen searches again 800 ms after a fix
        main.findViewById<View>(R.id.btn_local)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        val activity = Robolectric.buildActivity(LocationActivity::class.java, next).setup().get()
        waitFor("nearby places are listed") { rows(activity).isNotEmpty() }
        return activity
    }

    private val locationManager get() = KoinJavaComponent.get<LocationManager>(LocationManager::class.java)

    private fun rows(activity: LocationActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.title)!!.text.toString()

    @Test
    fun aCategoryTabListsNearbyPlacesOfThatKindAndATapSelectsOne() {
        val activity = locationScreen()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        tabs.getTabAt(6)!!.select()
        waitFor("gas stations are listed") { rows(activity).isNotEmpty() && rows(activity).all { title(it).contains("加油站") } }
        val station = rows(activity).first { title(it) == "中国石油加油站(海淀黄庄站)" }
        // 0.007° north and 0.0015° east of the fix: about 789 m.
        val desc = station.findViewById<TextView>(R.id.text_desc)!!.text.toString()
        val metres = Regex("(\\d+)米 · .+").matchEntire(desc)!!.groupValues[1].toInt()
        assertTrue(desc, metres in 780..795)

        station.performClick()
        assertTrue(activity.isFinishing)
        waitFor("the tapped place is the watermark's place") {
            locationManager.selectedPoi.value?.title == title(station) &&
                manager.selectedCodes.any { it.type == 4 && it.content == title(station) }
        }
    }

    @Test
    fun aKeywordSearchListsMatchesAndATapSelectsOne() {
        val activity = locationScreen()
        activity.findViewById<View>(R.id.btn_search)!!.performClick()
        idle(300)
        activity.findViewById<EditText>(R.id.edit_search)!!.setText("星巴克")
        waitFor("the match is listed") { rows(activity).map { title(it) } == listOf("星巴克(中关村店)") }

        rows(activity)[0].performClick()
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("选择地点成功"))
        assertTrue(activity.isFinishing)
        waitFor("the match is the selected place") { locationManager.selectedPoi.value?.title == "星巴克(中关村店)" }
    }

    @Test
    fun theStarOnARowMakesItACommonPlaceAndASecondTapUndoesIt() {
        val activity = locationScreen()
        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).locationDao
        fun stored() = runBlocking(Dispatchers.IO) { dao.getStarPlaceList().first() }.map { it.title }
        fun row() = rows(activity).first { title(it) == "海龙大厦" }
        fun badge() = row().findViewById<View>(R.id.common)!!.visibility == View.VISIBLE
        assertFalse(badge())

        row().findViewById<View>(R.id.btn_star)!!.performClick()
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("已设置常用地点"))
        waitFor("starred") { stored() == listOf("海龙大厦") && badge() }

        idle(300)
        row().findViewById<View>(R.id.btn_star)!!.performClick()
        waitFor("unstarred") { stored().isEmpty() && !badge() }
    }

    @Test
    fun lockingAPlaceKeepsItUntilUnlocked() {
        val first = locationScreen()
        val fragment = first.supportFragmentManager.findFragmentById(R.id.fragment_container) as SelectPlaceFragment
        val lockRows = fragment.lockBinding.recyclerLock
        val bottomLock = views(first.window.decorView).first { it.id == R.id.btn_lock && !isInside(it, lockRows) }
        bottomLock.performClick()
        idle(500)
        texts(lockRows)
        val row = (0 until lockRows.childCount).map { lockRows.getChildAt(it) }.first { title(it) == "北京大学" }
        row.findViewById<View>(R.id.btn_lock)!!.performClick()
        assertTrue(first.isFinishing)
        waitFor("the locked place is selected") { locationManager.ready && locationManager.selectedPoi.value?.title == "北京大学" }

        // Back in the place screen: the mask asks to unlock and a tap on another place is ignored.
        val again = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        val mask = (again.supportFragmentManager.findFragmentById(R.id.fragment_container) as SelectPlaceFragment).binding.lockView
        waitFor("the lock mask shows") { mask.visibility == View.VISIBLE }
        assertEquals("请解锁后使用", again.findViewById<TextView>(R.id.text_search)!!.text.toString())
        rows(again).first { title(it) == "海龙大厦" }.performClick()
        idle(300)
        assertFalse(again.isFinishing)
        assertEquals("北京大学", locationManager.selectedPoi.value?.title)

        again.findViewById<View>(R.id.btn_unlock)!!.performClick()
        assertFalse(locationManager.ready)
        assertEquals(View.GONE, mask.visibility)
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun isInside(view: View, parent: View): Boolean =
        generateSequence(view.parent) { it.parent }.any { it === parent }

    @Test
    fun withoutLocationPermissionNothingIsLocatedAndThePlaceScreenAsksForIt() {
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        assertFalse(locationManager.started)
        main.findViewById<View>(R.id.btn_local)!!.performClick()
        val activity = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permission_view)!!.visibility)
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(3)!!.select()
        idle(500)
        assertTrue(rows(activity).isEmpty())
        assertEquals(null, locationManager.selectedPoi.value)
    }
}
