package com.zenrafen.exquisite.camera

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.datastore.preferences.core.Preferences
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServerStandIn
import com.tencent.mmkv.MMKV
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreApi
import com.zenrafen.exquisite.camera.repository.datastore.DataStoreListener
import com.zenrafen.exquisite.camera.repository.datastore.DeviceIdDataSource.Companion.appDataStore
import androidx.datastore.preferences.core.edit
import com.zenrafen.exquisite.camera.repository.datastore.SettingDataStoreImpl
import com.zenrafen.exquisite.camera.ui.SimpleBrowserActivity
import com.zenrafen.exquisite.camera.ui.camera.CameraManager
import com.zenrafen.exquisite.camera.ui.main.MainActivity
import com.zenrafen.exquisite.camera.ui.settings.PermissionFragment
import com.zenrafen.exquisite.camera.ui.settings.RadioFragment
import com.zenrafen.exquisite.camera.ui.settings.SettingActivity
import com.zenrafen.exquisite.camera.ui.user.CurrentVersionActivity
import com.zenrafen.exquisite.camera.ui.user.FeedbackActivity
import com.zenrafen.exquisite.camera.ui.user.UserActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main screen's drawer, settings, photo resolution, permissions, user centre, version, browser, feedback. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @After
    fun stopKoin() {
        // DataStore runs each edit's transform on the caller's (main) thread: let the writes in
        // flight finish, or the store's writer waits forever on a looper the next test resets.
        repeat(20) { Thread.sleep(25); idle(25) }
        GlobalContext.stopKoin()
    }

    private fun idle(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun prefs(): Preferences =
        runBlocking { (GlobalContext.get().get<DataStoreListener>() as SettingDataStoreImpl).dataStore.data.first() }

    /** Waits (DataStore writes on its own thread) until the store holds [value] under [key]. */
    private fun <T> awaitStored(key: Preferences.Key<T>, value: T) {
        for (i in 0 until 60) {
            Thread.sleep(50)
            idle(50)
            if (prefs()[key] == value) break
        }
        // Let the screens' flows catch up with the store.
        Thread.sleep(50)
        idle()
        assertEquals(key.name, value, prefs()[key])
    }

    private inline fun <reified T : Activity> started(from: Activity): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(T::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

    private fun <T : View> Activity.v(id: Int): T = findViewById<T>(id)!!

    private fun main(): MainActivity {
        MMKV.defaultMMKV().encode("agreementagreed", true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun settings() = Robolectric.buildActivity(SettingActivity::class.java).setup().get().also { idle() }

    @Test
    fun drawerOpensOnRequestAndItsRowsWork() {
        val main = main()
        val drawer = main.v<DrawerLayout>(R.id.main_drawer_layout)
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        main.v<View>(R.id.btn_manager).performClick()
        // The slide runs in computeScroll, which Robolectric never draws: step it by hand.
        repeat(30) { idle(20); drawer.computeScroll() }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals(View.GONE, main.v<View>(R.id.btn_contact_us).visibility)
        assertEquals(View.GONE, main.v<View>(R.id.btn_close_ad).visibility)
        // The ad policy ran from the start (the user has agreed): the interstitial was asked for once.
        assertEquals(setOf<Any>(0), main.itemSet)

        // The two switches store auto-save and save-original.
        val autoSave = main.v<CompoundButton>(R.id.switch_auto_save)
        val saveOrigin = main.v<CompoundButton>(R.id.switch_save_origin)
        autoSave.performClick()
        saveOrigin.performClick()
        awaitStored(SettingDataStoreImpl.autoSaveKey, autoSave.isChecked)
        awaitStored(SettingDataStoreImpl.saveOriginKey, saveOrigin.isChecked)

        main.v<View>(R.id.text_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.v<View>(R.id.btn_feed_back).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Trash first asks for the media permission (Environment.isExternalStorageManager, the other
        // half of the check, does not run under Robolectric: no external dirs).
        main.v<View>(R.id.btn_trash).performClick()
        val ask = shadowOf(main).nextStartedActivity
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.action)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // Closing resets the request, so the menu button opens it again.
        main.v<View>(R.id.btn_close).performClick()
        repeat(30) { idle(20); drawer.computeScroll() }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(main.settingViewModel.slideMenuVisible.value)
    }

    @Test
    fun settingSwitchesEachStoreTheirOwnSetting() {
        val activity = settings()
        val switches = mapOf(
            R.id.switch_save_origin to SettingDataStoreImpl.saveOriginKey,
            R.id.switch_baseline to SettingDataStoreImpl.baselineKey,
            R.id.switch_shake to SettingDataStoreImpl.captureShakeKey,
            R.id.switch_hide_code to SettingDataStoreImpl.hideCodeKey,
            R.id.switch_mirror to SettingDataStoreImpl.selfieMirrorKey,
            R.id.switch_hide_logo to SettingDataStoreImpl.hideLogoKey,
            R.id.switch_vol to SettingDataStoreImpl.captureVolKey,
        )
        val autoSave = prefs()[SettingDataStoreImpl.autoSaveKey]
        for ((id, key) in switches) {
            val switch = activity.v<CompoundButton>(id)
            switch.performClick()
            awaitStored(key, switch.isChecked)
        }
        // None of them touches auto-save (a drawer setting).
        assertEquals(autoSave, prefs()[SettingDataStoreImpl.autoSaveKey])

        activity.v<View>(R.id.btn_version).performClick()
        val version = started<CurrentVersionActivity>(activity)
        assertEquals("5.3.1", version.v<TextView>(R.id.app_version).text.toString())
        assertEquals("llcamera", version.v<TextView>(R.id.app_channel).text.toString())
        assertEquals("7.6.1.1", version.v<TextView>(R.id.app_sdk_version).text.toString())
    }

    @Test
    fun photoResolutionStoresTheChosenBoxAndShowsIt() {
        val activity = settings()
        activity.v<View>(R.id.btn_photo_resolution).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is RadioFragment)
        val box1 = activity.v<CheckBox>(R.id.checkbox1)
        box1.performClick()
        awaitStored(SettingDataStoreImpl.photoRadioKey, 3)
        assertTrue(box1.isChecked)
        assertFalse(activity.v<CheckBox>(R.id.checkbox2).isChecked)
        activity.v<CheckBox>(R.id.checkbox3).performClick()
        awaitStored(SettingDataStoreImpl.photoRadioKey, 1)
        assertFalse(box1.isChecked)

        activity.v<View>(R.id.btn_back).performClick()
        idle()
        assertTrue(activity.v<TextView>(R.id.btn_photo_resolution).text.contains("1600*1200"))
    }

    @Test
    fun permissionSwitchesFollowGrantsAndSendOffToTheAppDetails() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = settings()
        activity.v<View>(R.id.btn_privacy).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragment_container) is PermissionFragment)
        val camera = activity.v<CompoundButton>(R.id.switch_camera)
        val record = activity.v<CompoundButton>(R.id.switch_recode)
        assertTrue(camera.isChecked)
        assertFalse(record.isChecked)

        // Off on a granted permission: the switch stays on and the app-details screen opens.
        camera.performClick()
        assertTrue(camera.isChecked)
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + activity.packageName, details.dataString)

        // On for a missing one: the switch stays off, the explanation shows and the request goes out.
        record.performClick()
        idle()
        assertFalse(record.isChecked)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission?.requestedPermissions?.single())
    }

    @Test
    fun permissionGrantsSetTheCameraStateFlags() {
        val activity = settings()
        activity.v<View>(R.id.btn_privacy).performClick()
        idle()
        val state = GlobalContext.get().get<CameraManager>()
        for ((id, flag) in listOf(R.id.switch_camera to { state.recordingFlag }, R.id.switch_local to { state.pendingFlag })) {
            val switch = activity.v<CompoundButton>(id)
            switch.performClick()
            idle()
            // The system grants what the request asks for, and answers through the activity.
            val ask = shadowOf(activity).nextStartedActivity
            val names = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            shadowOf(activity.application).grantPermissions(*names)
            shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size)))
            idle()
            assertTrue(flag())
            assertTrue(switch.isChecked)
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun userCentreFromTheMainScreenOpensItsRows() {
        val main = main()
        main.v<View>(R.id.btn_user).performClick()
        val user = started<UserActivity>(main)
        idle()
        assertEquals(user.getString(R.string.app_name), user.v<TextView>(R.id.text_nickname).text.toString())

        user.v<View>(R.id.item_user_protocol).performClick()
        val page = shadowOf(user).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, page.component!!.className)
        assertEquals("http://127.0.0.1:18080/agreement/user.html", page.getStringExtra("url"))
        assertEquals("用户协议", page.getStringExtra("title"))
        user.v<View>(R.id.item_privacy_protocol).performClick()
        assertEquals("http://127.0.0.1:18080/agreement/privacy.html", shadowOf(user).nextStartedActivity.getStringExtra("url"))
        user.v<View>(R.id.item_feed_back).performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
        user.v<View>(R.id.item_current_version).performClick()
        assertEquals(CurrentVersionActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
        user.v<View>(R.id.item_setting).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(user).nextStartedActivity.component!!.className)
    }

    @Test
    fun simpleBrowserLoadsTheUrlUnderItsTitle() {
        val url = "http://127.0.0.1:18080/agreement/privacy.html"
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleBrowserActivity::class.java)
            .putExtra("url", url).putExtra("title", "隐私政策")
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, intent).setup().get()
        assertEquals("隐私政策", browser.v<TextView>(R.id.text_title).text.toString())
        val web = findWebView(browser.v<View>(R.id.web_view_container))!!
        assertEquals(url, shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.userAgentString.contains("Brightlens/"))
        browser.v<View>(R.id.btn_back).performClick()
        assertTrue(browser.isFinishing)
    }

    private fun findWebView(view: View): WebView? {
        if (view is WebView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findWebView(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun feedbackSubmitNeedsBothFieldsAndRejectsBlankOnes() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        idle()
        val content = feedback.v<EditText>(R.id.content)
        val phone = feedback.v<EditText>(R.id.phone)
        val submit = feedback.v<View>(R.id.btn_submit)
        assertFalse(submit.isEnabled)
        content.setText("good")
        assertFalse(submit.isEnabled)
        phone.setText("   ")
        assertTrue(submit.isEnabled)
        assertEquals(1f, submit.alpha)

        // Blank contact after trimming: the tip shows and nothing is sent.
        submit.performClick()
        idle()
        val tip = ShadowDialog.getLatestDialog()
        assertTrue(allTexts(tip.window!!.decorView).contains("请填写反馈内容和联系方式"))
        assertFalse(feedback.isFinishing)
        content.setText("")
        assertFalse(submit.isEnabled)
    }

    @Test
    fun feedbackGoesToTheServerWithTheCommonFieldsOrShowsWhyNot() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        idle()
        feedback.v<EditText>(R.id.content).setText(" 很好用 ")
        feedback.v<EditText>(R.id.phone).setText("13800000000")
        val tip = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { allTexts(it.window!!.decorView) } ?: emptyList() }

        // No server: the error shows and the screen stays.
        feedback.v<View>(R.id.btn_submit).performClick()
        waitFor("error tip") { tip().isNotEmpty() }
        assertEquals(listOf("数据出现点问题"), tip())
        assertFalse(feedback.isFinishing)

        val server = ApiServerStandIn.start(GlobalContext.get().getProperty<String>("host")!!)
        try {
            idle(2000)
            feedback.v<View>(R.id.btn_submit).performClick()
            waitFor("thanks") { tip() == listOf("感谢您的反馈~") }
            val sent = server.feedback.single()
            assertEquals("很好用", sent["content"].asString)
            assertEquals("13800000000", sent["contact"].asString)
            assertEquals("5.3.1", sent["appVersion"].asString)
            assertEquals("llcamera", sent["appChannel"].asString)
            assertEquals(Build.MODEL, sent["model"].asString)
            assertEquals(runBlocking { GlobalContext.get().get<DataStoreApi>().getDeviceId() }, sent["deviceId"].asString)
            waitFor("finished") { feedback.isFinishing }
        } finally {
            server.stop()
        }
    }

    @Test
    fun deviceIdIsTheAndroidIdUnlessBlankOrTheKnownBadOneAndIsKept() {
        val app = RuntimeEnvironment.getApplication()
        val api = GlobalContext.get().get<DataStoreApi>()
        val clear = { runBlocking { app.appDataStore.edit { it.clear() } } }
        clear()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val generated = runBlocking { api.getDeviceId() }
        assertTrue(generated, generated.startsWith("llcamera"))
        // Once stored, it is kept whatever ANDROID_ID says.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals(generated, runBlocking { api.getDeviceId() })
        clear()
        assertEquals("a1b2c3", runBlocking { api.getDeviceId() })
    }
}
