/*
 * Covers the location and place features end to end. GPS fixes are fed through the shadow of
 * Android's LocationManager. The results are read from the app's own LocationManager, from
 * LocationActivity and its fragments, from the CacheDatabase location DAO, and from
 * WaterMarkManager's selected codes. Most tests call locationScreen(). It grants location, marks
 * the agreement accepted in MMKV, builds MainActivity, sends one fix, waits for a selected place
 * and the capture screen's later search, then opens LocationActivity through the place button.
 * Common places are seeded straight into the DAO with star(), and firstFixWith() seeds them before
 * the first fix. The @After step resets the agreement flag and stops Koin.
 */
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.SystemClock
import com.zenrafen.exquisite.camera.repository.db.entity.PoiEntity
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.ui.location.AddCommonPlaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.time.Duration
import android.location.LocationManager as AndroidLocationManager

/** Location: fixes come from Android's LocationManager as on a device (the AMap stand-in reads it). */
@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @After
    fun stopKoin() {
        // MMKV's stand-in keeps its stores across tests: later tests expect a first launch.
        MMKV.defaultMMKV().encode("agreementagreed", false)
        GlobalContext.stopKoin()
    }

    /**
     * A getter, not a stored value: each read asks Koin again, so it returns the instance of the
     * current test's context.
     */
    private val manager get() = KoinJavaComponent.get<WaterMarkManager>(WaterMarkManager::class.java)

    /** Location permission held and GPS on; the fix is sent by [fix]. */
    private fun gps(): AndroidLocationManager {
        val app = RuntimeEnvironment.getApplication()
        // Granting these before any activity is built makes location look allowed from the app's
        // first check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val system = app.getSystemService(Context.LOCATION_SERVICE) as AndroidLocationManager
        // The GPS provider is switched on, so location reads as enabled.
        shadowOf(system).setProviderEnabled(AndroidLocationManager.GPS_PROVIDER, true)
        return system
    }

    private fun fix(system: AndroidLocationManager, latitude: Double, longitude: Double) {
        val fix = Location(AndroidLocationManager.GPS_PROVIDER)
        // A fix with 5 m accuracy, stamped with the current wall-clock time.
        fix.latitude = latitude; fix.longitude = longitude; fix.accuracy = 5f; fix.time = System.currentTimeMillis()
        fix.elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() // fixes closer than the 1 s interval are dropped
        shadowOf(system).simulateLocation(fix)
    }

    @Test
    fun aFixPutsTheNearestPlaceAndTheWeatherOnTheCaptureScreensWatermark() {
        val system = gps()
        // Set true before MainActivity is built; the @After step resets it to false.
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        // The live watermark list is read before the fix to show that the place is absent at
        // first.
        val live = main.findViewById<View>(R.id.recycler_water_show)!!
        assertTrue(texts(live).none { it.contains("故宫博物院") })

        fix(system, 39.916345, 116.397155)
        // Both parts must hold in the same check: the place name in one text, and a text holding
        // both 晴 and 3℃.
        waitFor("the place and the weather show") {
            texts(live).any { it.contains("故宫博物院") } && texts(live).any { it.contains("晴") && it.contains("3℃") }
        }
    }

    /**
     * Kept as fields because later tests read main's watermark and take placeScreen down through
     * its controller.
     */
    private lateinit var main: MainActivity
    private lateinit var placeScreen: ActivityController<LocationActivity>

    /** The capture screen with a fix near Zhongguancun; its place button opens LocationActivity. */
    private fun locationScreen(): LocationActivity {
        val system = gps()
        MMKV.defaultMMKV().encode("agreementagreed", true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        fix(system, 39.9835, 116.316)
        // The first fix must yield a selected place before the place button is pressed.
        waitFor("a place is selected") { locationManager.selectedPoi.value != null }
        Thread.sleep(1000); idle(100) // the capture screen searches again 800 ms after a fix
        // Under Robolectric the button only records a started intent; the test reads it back and
        // builds LocationActivity itself.
        main.findViewById<View>(R.id.btn_local)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        // The controller is kept, not just the activity, so a test can drive its pause, stop and
        // destroy later.
        placeScreen = Robolectric.buildActivity(LocationActivity::class.java, next).setup()
        val activity = placeScreen.get()
        waitFor("nearby places are listed") { rows(activity).isNotEmpty() }
        return activity
    }

    private val locationManager get() = KoinJavaComponent.get<LocationManager>(LocationManager::class.java)

    private fun rows(activity: LocationActivity): List<View> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        texts(list)
        // Only the rows currently attached as children are returned, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun title(row: View) = row.findViewById<TextView>(R.id.title)!!.text.toString()

    @Test
    fun aCategoryTabListsNearbyPlacesOfThatKindAndATapSelectsOne() {
        val activity = locationScreen()
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)!!
        // Tab index 6 is expected to be the gas-station category, which the wait checks through
        // every row's title.
        tabs.getTabAt(6)!!.select()
        waitFor("gas stations are listed") { rows(activity).isNotEmpty() && rows(activity).all { title(it).contains("加油站") } }
        val station = rows(activity).first { title(it) == "中国石油加油站(海淀黄庄站)" }
        // 0.007° north and 0.0015° east of the fix: about 789 m.
        val desc = station.findViewById<TextView>(R.id.text_desc)!!.text.toString()
        // The desc must be a number, 米, a middle dot and more text; group 1 is parsed as the
        // metres.
        val metres = Regex("(\\d+)米 · .+").matchEntire(desc)!!.groupValues[1].toInt()
        // 780..795 brackets the estimated 789 m with a few metres either way.
        assertTrue(desc, metres in 780..795)

        // One tap both finishes the screen and sets the place; the watermark codes must then hold
        // a type 4 entry with the same title.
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
        // Setting the text alone starts the search; no submit button is pressed.
        activity.findViewById<EditText>(R.id.edit_search)!!.setText("星巴克")
        // The list must equal this single title, so only this match is listed.
        waitFor("the match is listed") { rows(activity).map { title(it) } == listOf("星巴克(中关村店)") }

        rows(activity)[0].performClick()
        // The success text is searched for in the latest dialog's whole view tree.
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("选择地点成功"))
        assertTrue(activity.isFinishing)
        waitFor("the match is the selected place") { locationManager.selectedPoi.value?.title == "星巴克(中关村店)" }
    }

    @Test
    fun theStarOnARowMakesItACommonPlaceAndASecondTapUndoesIt() {
        val activity = locationScreen()
        val dao = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).locationDao
        // Reads the DAO's starred-place flow once on the IO dispatcher and keeps only the titles.
        fun stored() = runBlocking(Dispatchers.IO) { dao.getStarPlaceList().first() }.map { it.title }
        // The row is looked up again on each call, so the check reads whatever view currently
        // shows that title after a star change.
        fun row() = rows(activity).first { title(it) == "海龙大厦" }
        fun badge() = row().findViewById<View>(R.id.common)!!.visibility == View.VISIBLE
        assertFalse(badge())

        row().findViewById<View>(R.id.btn_star)!!.performClick()
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("已设置常用地点"))
        waitFor("starred") { stored() == listOf("海龙大厦") && badge() }

        idle(300)
        row().findViewById<View>(R.id.btn_star)!!.performClick()
        // A second tap on the same star removes the stored row and hides the badge.
        waitFor("unstarred") { stored().isEmpty() && !badge() }
    }

    @Test
    fun lockingAPlaceKeepsItUntilUnlocked() {
        val first = locationScreen()
        val fragment = first.supportFragmentManager.findFragmentById(R.id.fragment_container) as SelectPlaceFragment
        // The lock list's rows also carry a btn_lock, which is why the bottom button is chosen by
        // position below.
        val lockRows = fragment.lockBinding.recyclerLock
        // Both the bottom bar and the lock rows have a btn_lock; isInside picks the first one
        // outside recyclerLock.
        val bottomLock = views(first.window.decorView).first { it.id == R.id.btn_lock && !isInside(it, lockRows) }
        bottomLock.performClick()
        idle(500)
        texts(lockRows)
        val row = (0 until lockRows.childCount).map { lockRows.getChildAt(it) }.first { title(it) == "北京大学" }
        row.findViewById<View>(R.id.btn_lock)!!.performClick()
        // Locking a row finishes the place screen.
        assertTrue(first.isFinishing)
        // Both ready and the locked title are awaited; the unlock below then expects ready to turn
        // false.
        waitFor("the locked place is selected") { locationManager.ready && locationManager.selectedPoi.value?.title == "北京大学" }

        // Back in the place screen: the mask asks to unlock and a tap on another place is ignored.
        val again = Robolectric.buildActivity(LocationActivity::class.java).setup().get()
        // This screen is built with no intent extras, so the mask it shows rests on the lock held
        // in LocationManager.
        val mask = (again.supportFragmentManager.findFragmentById(R.id.fragment_container) as SelectPlaceFragment).binding.lockView
        waitFor("the lock mask shows") { mask.visibility == View.VISIBLE }
        assertEquals("请解锁后使用", again.findViewById<TextView>(R.id.text_search)!!.text.toString())
        // The tap is ignored: the screen stays open and the selected place is unchanged.
        rows(again).first { title(it) == "海龙大厦" }.performClick()
        idle(300)
        assertFalse(again.isFinishing)
        assertEquals("北京大学", locationManager.selectedPoi.value?.title)

        again.findViewById<View>(R.id.btn_unlock)!!.performClick()
        // Unlocking clears ready and hides the mask at once, with no wait.
        assertFalse(locationManager.ready)
        assertEquals(View.GONE, mask.visibility)
    }

    /**
     * Flattens the view tree depth-first, with each view listed before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Walks the parent chain upward, comparing by identity, so only that exact view counts.
     */
    private fun isInside(view: View, parent: View): Boolean =
        generateSequence(view.parent) { it.parent }.any { it === parent }

    @Test
    fun withoutLocationPermissionNothingIsLocatedAndThePlaceScreenAsksForIt() {
        // gps() is not called here, so location permission is never granted in this test.
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        // Without the permission, the app's LocationManager does not report started.
        assertFalse(locationManager.started)
        main.findViewById<View>(R.id.btn_local)!!.performClick()
        val activity = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(500)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.permission_view)!!.visibility)
        // Switching to tab 3 must still list nothing while the permission is missing.
        activity.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(3)!!.select()
        idle(500)
        assertTrue(rows(activity).isEmpty())
        assertEquals(null, locationManager.selectedPoi.value)
    }

    private val dao get() = KoinJavaComponent.get<CacheDatabase>(CacheDatabase::class.java).locationDao
    private fun stored() = runBlocking(Dispatchers.IO) { dao.getStarPlaceList().first() }.map { it.title }
    /**
     * Adds each given place through the DAO on the IO dispatcher, blocking until all of them are
     * stored.
     */
    private fun star(vararg places: PoiEntity) = runBlocking(Dispatchers.IO) { places.forEach { dao.addStarPlace(it) } }
    private val pku = PoiEntity("B000A816R6", "北京大学", "颐和园路5号", 39.9929, 116.3106) // about 1.1 km from the fix
    private val hailong = PoiEntity("B000A7O1CU", "海龙大厦", "中关村大街1号", 39.9847, 116.3149) // about 160 m

    /** A button of the place screen itself, not one of the same id inside a list row. */
    private fun button(activity: LocationActivity, id: Int): View =
        views(activity.window.decorView).first { v -> v.id == id && generateSequence(v.parent) { it.parent }.none { it is RecyclerView } }

    @Test
    fun theCommonPlacesScreenListsTheStarredPlacesAndDeletesOne() {
        val activity = locationScreen()
        // Stored after the place screen is open; the common-places list picks it up when it opens.
        star(pku)
        // The btn_star that sits outside any list is the screen's common-places button.
        button(activity, R.id.btn_star).performClick()
        waitFor("the common place is listed") { rows(activity).map { title(it) } == listOf("北京大学") }

        // Deleting from the list also removes the row from the store.
        rows(activity)[0].findViewById<View>(R.id.btn_delete)!!.performClick()
        waitFor("deleted from the list and the store") { rows(activity).isEmpty() && stored().isEmpty() }
    }

    @Test
    fun theCommonPlacesAddButtonFindsAPlaceToStar() {
        val activity = locationScreen()
        button(activity, R.id.btn_star).performClick()
        idle(300)
        // btn_add swaps AddCommonPlaceFragment into the same container.
        activity.findViewById<View>(R.id.btn_add)!!.performClick()
        idle(300)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is AddCommonPlaceFragment)
        activity.findViewById<EditText>(R.id.edit_search)!!.setText("星巴克")
        waitFor("the match is listed") { rows(activity).map { title(it) } == listOf("星巴克(中关村店)") }

        rows(activity)[0].findViewById<View>(R.id.btn_star)!!.performClick()
        waitFor("starred") { stored() == listOf("星巴克(中关村店)") }
        // Cancel returns to the common list, which now shows the place just starred.
        activity.findViewById<View>(R.id.btn_cancel)!!.performClick()
        waitFor("listed among the common places") { rows(activity).map { title(it) } == listOf("星巴克(中关村店)") }
    }

    /** A clean start with common places stored and the location fed: the capture screen's first fix. */
    private fun firstFixWith(vararg common: PoiEntity) {
        val system = gps()
        MMKV.defaultMMKV().encode("agreementagreed", true)
        // Seeded before MainActivity is built, so the first fix already sees these common places.
        star(*common)
        // The controller is not kept; only LocationManager state is read afterward.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        fix(system, 39.9835, 116.316)
        waitFor("a place is selected") { locationManager.selectedPoi.value != null }
        Thread.sleep(1000); idle(500) // the capture screen looks again 800 ms after the fix
    }

    @Test
    fun aFixPicksTheNearestCommonPlaceWithin500Metres() {
        // hailong, about 160 m away, is within 500 m and pku, about 1.1 km away, is not, so
        // hailong is picked.
        firstFixWith(pku, hailong)
        waitFor("the nearest common place is the place") { locationManager.selectedPoi.value?.title == "海龙大厦" }
    }

    @Test
    fun aChosenAddressPrefixShowsBeforeThePlaceOnTheWatermark() {
        val activity = locationScreen()
        val live = main.findViewById<View>(R.id.recycler_water_show)!!
        // The place title is captured before any prefix change, so the expected watermark text can
        // be built from it.
        val place = locationManager.selectedPoi.value!!.title
        fun choose(prefix: String) {
            activity.findViewById<View>(R.id.btn_place_setting)!!.performClick()
            idle(500)
            val menu = activity.findViewById<RecyclerView>(R.id.recycler_prefix)!!
            texts(menu)
            (0 until menu.childCount).map { menu.getChildAt(it) }.first { allTexts(it) == listOf(prefix) }.performClick()
            idle(500)
        }
        choose("北京市海淀区")
        assertEquals("北京市海淀区", activity.findViewById<TextView>(R.id.text_prefix)!!.text.toString())
        // With a prefix, the watermark reads the prefix, a space, a middle dot, a space, then the
        // place.
        waitFor("the prefix shows") { texts(live).contains("北京市海淀区 · $place") }

        choose("无前缀")
        // 无前缀 drops the prefix: the title shows alone and no text carries the separator.
        waitFor("the place shows alone") { texts(live).contains(place) && texts(live).none { it.contains(" · ") } }
    }

    @Test
    fun refreshShowsItsProgressAndSuccess() {
        val activity = locationScreen()
        // The screen's own refresh button, not one inside a list row.
        button(activity, R.id.btn_update).performClick()
        // The progress text is read at once from the latest dialog, before any idle.
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("正在刷新"))
        idle(1600)
        // After 1.6 s of idle time, the latest dialog must carry the success text.
        assertTrue(allTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains("刷新成功"))
    }

    @Test
    fun theRequestLocationButtonAsksForThePermissionAndThenLocates() {
        MMKV.defaultMMKV().encode("agreementagreed", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        main.findViewById<View>(R.id.btn_local)!!.performClick()
        val activity = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle(500)

        activity.findViewById<View>(R.id.btn_request_location)!!.performClick()
        idle(500)
        // The shadow records the last permission request, so the test can answer it by hand.
        val asked = shadowOf(activity).lastRequestedPermission!!
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        val system = gps() // the user allows it
        // The result is delivered by hand with every requested permission granted, matching the
        // grant just made through gps().
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        idle(500)
        // Once the permission is granted, the permission view is hidden even before any fix
        // arrives.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.permission_view)!!.visibility)
        fix(system, 39.9835, 116.316)
        waitFor("nearby places are listed") { rows(activity).isNotEmpty() }
    }

    @Test
    fun closingThePlaceScreenGivesTheLocationListenerBackToTheCaptureScreen() {
        locationScreen()
        // The capture fragment is taken from main's container while the place screen is still
        // open.
        val capture = main.supportFragmentManager.findFragmentById(R.id.fragment_container) as CaptureFragment
        // While the place screen is open, its SelectPlaceFragment holds the LocationManager
        // listener.
        assertTrue(locationManager.listener is SelectPlaceFragment)
        placeScreen.pause().stop().destroy()
        // Taking the place screen down through its controller must hand the listener back to the
        // same capture fragment, checked by identity.
        assertTrue(locationManager.listener === capture)
    }

    /** Rules the place jobs rest on. */
    @Test
    fun placeRules() {
        // A common place farther than 500 m is not picked on a fix.
        firstFixWith(pku)
        // pku, about 1.1 km away, is past 500 m, so the selected place comes from the fix rather
        // than the common list.
        assertEquals("中关村大街", locationManager.selectedPoi.value?.title)

        // Starring the same place twice (a double tap) keeps one stored row.
        star(pku)
        // pku was already stored by firstFixWith, so this add is the duplicate.
        assertEquals(listOf("北京大学"), stored())

        // A start that fails (here: no location service at first) is tried again by the next one.
        val app = RuntimeEnvironment.getApplication()
        // Counts location-service lookups; only the first one, at count 0, returns null.
        var asked = 0
        val firstWithoutService = object : ContextWrapper(app) {
            // Returning itself keeps getApplicationContext calls routed to this wrapper and its
            // getSystemService override.
            override fun getApplicationContext() = this
            override fun getSystemService(name: String): Any? =
                if (name == Context.LOCATION_SERVICE && asked++ == 0) null else super.getSystemService(name)
        }
        // A LocationManager built directly, separate from the one Koin gives the screens.
        val manager = LocationManager(firstWithoutService)
        manager.startLocation()
        // The first start finds no location service and is left not started, so the second call
        // tries again.
        assertFalse(manager.started)
        manager.startLocation()
        assertTrue(manager.started)
    }
}
