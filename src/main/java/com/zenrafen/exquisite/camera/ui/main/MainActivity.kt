/*
 * Hosts the main screen, a drawer layout whose content is a CaptureFragment and whose start drawer
 * is a slide menu of setting switches and navigation buttons. Setting state flows from
 * SettingViewModel into the drawer: while the activity is started, collectors open the drawer when
 * slideMenuVisible emits true and mirror photoRadio and saveOrigin into the two switches. Closing
 * the drawer writes false back to the view model. Switch changes go to MainCheckedListener, tagged
 * 0 or 1. Device rotation from OrientationListener, enabled only between onResume and onPause, is
 * pushed into CameraViewModel.rotation.
 */
package com.zenrafen.exquisite.camera.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.GravityCompat
import androidx.core.view.updatePadding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hb.adcore.AdCore
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.databinding.ActivityMainBinding
import com.zenrafen.exquisite.camera.databinding.LayoutSlideMenuBinding
import com.zenrafen.exquisite.camera.extensions.PermissionHelper
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.extensions.statusBarHeight
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.album.TrashActivity
import com.zenrafen.exquisite.camera.ui.camera.CameraManager
import com.zenrafen.exquisite.camera.ui.camera.CameraViewModel
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.ui.camera.OrientationCallback
import com.zenrafen.exquisite.camera.ui.camera.OrientationListener
import com.zenrafen.exquisite.camera.ui.location.LocationViewModel
import com.zenrafen.exquisite.camera.ui.settings.SettingActivity
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import com.zenrafen.exquisite.camera.ui.user.FeedbackActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(true), OrientationCallback {

    private lateinit var binding: ActivityMainBinding

    private lateinit var slideBinding: LayoutSlideMenuBinding

    private val amapHolder by inject<LocationManager>()
    private val cameraHolder by inject<CameraManager>()


    private val cameraViewModel: CameraViewModel by viewModel()
    private val locationModel: LocationViewModel by viewModel()
    private val albumViewModel: AlbumViewModel by viewModel()
    val settingViewModel: SettingViewModel by viewModel()
    private var orientationListener: OrientationListener? = null
    /**
     * JvmField exposes the set as a plain public field; LinkedHashSet keeps insertion order and
     * ignores duplicate items.
     */
    @JvmField val itemSet = LinkedHashSet<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance relaunches the activity as a fresh task and finishes itself; the
        // branch does not return, so the rest of onCreate still runs for this finishing instance.
        if (savedInstanceState != null) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The keep-screen-on flag depends on storage permission as it stands at creation time and
        // is not checked again in this class.
        if (PermissionHelper.hasFullStoragePermissions(this)) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        // Only created here; it starts delivering rotations to onOrientationChanged once onResume
        // enables it.
        orientationListener = OrientationListener(this, this)

// 手动绑定侧滑菜单相关的 View
        slideBinding = LayoutSlideMenuBinding.bind(binding.root)

        // 将 CaptureFragment 加载到当前页面
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, CaptureFragment())
            // Committing synchronously attaches the fragment before the rest of onCreate runs, and
            // allowing state loss avoids an exception if state was already saved.
            commitNowAllowingStateLoss()
        }

// 处理状态栏适配
        slideBinding.slideMenu.updatePadding(top = statusBarHeight())

// 按钮点击事件
        slideBinding.btnClose.setDebouncedClickListener { binding.root.closeDrawer(GravityCompat.START) }

        // CompoundButton fires this listener on programmatic isChecked changes too, so the
        // collectors that mirror photoRadio and saveOrigin also reach MainCheckedListener whenever
        // the checked state actually changes.
        slideBinding.switchAutoSave.setOnCheckedChangeListener(MainCheckedListener(this, 0))
        slideBinding.switchSaveOrigin.setOnCheckedChangeListener(MainCheckedListener(this, 1))

        slideBinding.textSetting.setDebouncedClickListener { startActivity(Intent(this, SettingActivity::class.java)) }

        slideBinding.btnFeedBack.setDebouncedClickListener { startActivity(Intent(this, FeedbackActivity::class.java)) }

// 广告相关逻辑
        slideBinding.btnContactUs.visibility = View.GONE
        slideBinding.btnCloseAd.visibility = View.GONE

// 处理回收站点击事件
        slideBinding.btnTrash.setDebouncedClickListener {
            if (PermissionHelper.hasMediaStoragePermissions(this)) {
                startActivity(Intent(this, TrashActivity::class.java))
            } else {
                // Only on this path, when permission was not yet held, is recordingFlag set on the
                // shared CameraManager before the trash screen opens.
                PermissionHelper.requestMediaStoragePermission(this) {
                    cameraHolder.recordingFlag = true
                    startActivity(Intent(this, TrashActivity::class.java))
                }
            }
        }

// 设置监听器
        binding.root.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {
                // Whether closed by the button or by a gesture, the drawer reports false here; the
                // collector only ever opens the drawer, so this write keeps the flag in step with
                // the drawer.
                settingViewModel.updateSlideMenuVisible(false)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

// 处理生命周期管理
        lifecycleScope.launch {
            // The three collectors are cancelled when the activity stops and restarted on start,
            // so the views take the latest values after returning.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    settingViewModel.slideMenuVisible.collectLatest { if (it) binding.root.openDrawer(GravityCompat.START) }
                }
                launch {
                    settingViewModel.photoRadio.collectLatest { slideBinding.switchAutoSave.isChecked = it }
                }
                launch {
                    settingViewModel.saveOrigin.collectLatest { slideBinding.switchSaveOrigin.isChecked = it }
                }
            }
        }


        // 初始化策略
        AdCore.getInstance().initPolicyLoad(this, AdPolicyCallback(this))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Only the location client is torn down here, and only if one exists.
        amapHolder.locationClient?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Disabling while paused stops rotation callbacks from reaching the view model in the
        // background.
        orientationListener?.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationListener?.enable()
    }

    // The capture screen's use cases and watermark overlay follow the device rotation.
    override fun onOrientationChanged(rotation: Int) {
        cameraViewModel.rotation.value = rotation
    }
}
