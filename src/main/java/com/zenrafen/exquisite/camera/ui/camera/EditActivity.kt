/*
 * Hosts the photo editor: onCreate reads the "editPath" extra that editPhoto puts on the launching
 * Intent, hands it to a new EditFragment and mounts that fragment. onResume hides any open soft
 * keyboard.
 */
package com.zenrafen.exquisite.camera.ui.camera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.zenrafen.exquisite.camera.ViewIds
import com.zenrafen.exquisite.camera.amap.LocationManager
import com.zenrafen.exquisite.camera.databinding.ActivityCommonBinding
import com.zenrafen.exquisite.camera.ui.BaseActivity
import com.zenrafen.exquisite.camera.ui.album.AlbumViewModel
import com.zenrafen.exquisite.camera.ui.location.LocationViewModel
import com.zenrafen.exquisite.camera.ui.settings.SettingViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditActivity : BaseActivity() {

    companion object {
        const val defaultCode: Int = 0
        // Album selection modes; 3 and 5 take exactly one photo
        const val DELETED_MODE = 1
        const val PUZZ_MODE = 2
        const val COPY_CODE_MODE = 3
        const val ADD_WATER_MODE = 4
        const val CLEAR_WATER_MODE = 5

        /**
         * Opens the editor on the photo at [path] (the "editPath" extra read in onCreate).
         */
        fun editPhoto(context: Context, path: String) {
            context.startActivity(Intent(context, EditActivity::class.java).putExtra("editPath", path))
        }
    }

    private val locationManager by inject<LocationManager>()
    private val locationViewModel by viewModel<LocationViewModel>()
    private val cameraViewModel by viewModel<CameraViewModel>()
    private val settingViewModel by viewModel<SettingViewModel>()
    private val albumViewModel by viewModel<AlbumViewModel>()
    /**
     * Stays empty until onCreate runs; a missing "editPath" extra becomes the text "null" through
     * toString rather than staying null.
     */
    var editPath: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editPath = intent.getStringExtra("editPath").toString()
        intent.getBooleanExtra("isSystem", false)

        val fragment = EditFragment()
        // Set before the transaction so the fragment already has the path when it is attached and
        // starts its lifecycle.
        fragment.filePath = editPath
        // The commit runs synchronously, so the fragment is attached before onCreate returns; the
        // allowing-state-loss variant does not throw if the activity state has already been saved.
        supportFragmentManager.beginTransaction()
            .replace(
                ViewIds.fragment_container,
                fragment
            )
            .commitNowAllowingStateLoss()

    }

    override fun onResume() {
        super.onResume()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = getCurrentFocus()
        // The keyboard is hidden only when some view holds focus and that view is attached to a
        // window; otherwise there is no token to pass.
        if (view != null && view.windowToken != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


}
