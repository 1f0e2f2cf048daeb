/*
 * A bottom camera menu that inflates its own layout and sends each button's clicks to the capture
 * screen or to other activities. Most handlers read bottomMenuInterface, so setBottomMenuInterface
 * must run first; until then those clicks do nothing. Those handlers cast the host to
 * CaptureFragment, so the host has to be one. updateRecordingView switches the shutter listener
 * and button states between recording and idle. setAlbumImage builds a framed thumbnail from the
 * newest file on the IO dispatcher and posts it back on Main.
 */
package com.zenrafen.exquisite.camera.ui.menu

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenrafen.exquisite.camera.R
import com.zenrafen.exquisite.camera.databinding.LayoutBottomMenuBinding
import com.zenrafen.exquisite.camera.extensions.setEnabledWithAlpha
import com.zenrafen.exquisite.camera.extensions.setEnabledWithAnimation
import com.zenrafen.exquisite.camera.extensions.setDebouncedClickListener
import com.zenrafen.exquisite.camera.filemanager.model.FileItem
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment
import com.zenrafen.exquisite.camera.ui.camera.PreviewActivity
import com.zenrafen.exquisite.camera.ui.location.LocationActivity
import com.zenrafen.exquisite.camera.ui.user.UserActivity
import com.zenrafen.exquisite.camera.views.ShutterButton
import camera.ui.OutlinePainter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class BottomMenuView: FrameLayout, KoinComponent{
    val binding: LayoutBottomMenuBinding

    /**
     * Null until set. Each host-dependent handler checks it with a safe call, so clicks before
     * setup are ignored.
     */
    @JvmField var bottomMenuInterface: CaptureHost? = null

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        val inflater: LayoutInflater = this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with attachToRoot false so that view is the layout's own root; it
        // is then added by hand and passed to bind.
        val view = inflater.inflate(R.layout.layout_bottom_menu, this, false)
        addView(view)
        binding = LayoutBottomMenuBinding.bind(view)

        binding.btnMirror.setOnClickListener(PermissionClickListener(binding.btnMirror, 200L, this, { _: View ->
            bottomMenuInterface?.let { host ->
                (host as CaptureFragment).onMirrorClick()
            }
        }, 0))
        // This handler needs no host: it opens PreviewActivity straight from the view's context.
        binding.btnAlbum.setOnClickListener(PermissionClickListener(binding.btnAlbum, 200L, this, { _: View ->
            val intent = Intent(context, PreviewActivity::class.java)
            context.startActivity(intent)
        }, 3))
        // Shows the host's waterFragment dialog under its own tag through the activity's fragment
        // manager.
        binding.btnWater.setDebouncedClickListener {
            bottomMenuInterface?.let { host ->
                val captureFragment = host as CaptureFragment
                val manager = captureFragment.requireActivity().supportFragmentManager
                captureFragment.waterFragment.also {
                    it.show(manager, it.tag)
                }
            }
        }
        // This is the idle shutter listener; updateRecordingView replaces it whenever recording
        // starts or stops.
        binding.btnShutter.setOnThrottledClickListener{
            bottomMenuInterface?.let { host ->
                (host as CaptureFragment).onCaptureClick()
            }
        }
        binding.btnLocal.setDebouncedClickListener {
            bottomMenuInterface?.let { host ->
                val captureFragment = host as CaptureFragment
                val intent = Intent(captureFragment.activity, LocationActivity::class.java)
                captureFragment.startActivity(intent)
            }
        }
        // Looked up by id rather than through the binding. If the layout has no btn_filter, no
        // listener is set. It opens the same waterFragment as btnWater.
        binding.root.findViewById<View>(R.id.btn_filter)?.setOnThrottledClickListener {
            bottomMenuInterface?.let { host ->
                val captureFragment = host as CaptureFragment
                val manager = captureFragment.requireActivity().supportFragmentManager
                captureFragment.waterFragment.also {
                    it.show(manager, it.tag)
                }
            }
        }
        binding.btnUser.setDebouncedClickListener {
            val intent = Intent(context, UserActivity::class.java)
            context.startActivity(intent)
        }
        // Toggles recordState between 1 and 2. A value of 1 becomes 2 and resumes the recording; 2
        // becomes 1 and pauses it. Any other value is left alone. When there is no recording, only
        // the state value changes.
        binding.btnControl.setOnClickListener(PermissionClickListener(binding.btnControl, 200L, this, { _: View ->
            bottomMenuInterface?.let { host ->
                val cameraViewModel = (host as CaptureFragment).cameraViewModel
                when (cameraViewModel.recordState.value) {
                    1 -> {
                        cameraViewModel.recordState.value = 2
                        (cameraViewModel.cameraController.recording)?.resume()
                    }
                    2 -> {
                        cameraViewModel.recordState.value = 1
                        (cameraViewModel.cameraController.recording)?.pause()
                    }
                    else -> {
                    }
                }
            }
        }, 2))
        binding.btnRedo.setOnThrottledClickListener {
            bottomMenuInterface?.let { host ->
                (host as CaptureFragment).showRevokeConfirm()
            }
        }
    }

    /**
     * Declared inside the class, so it applies to any View. The listener it attaches always gets
     * this menu as its third argument, 200L, and the integer 1.
     */
    fun View.setOnThrottledClickListener(block: (View) -> Unit) {
        setOnClickListener(PermissionClickListener(this, 200L, this@BottomMenuView, block, 1))
    }

    /**
     * Recording makes the shutter show its recorder look and gives it a listener built with the
     * integer 2. It also dims and disables album, location, user and water, and animates mirror to
     * disabled. Stopping reverses all of these.
     */
    fun updateRecordingView(isRecording: Boolean) {
        binding.root.findViewById<View>(R.id.btn_shutter)?.let { view ->
            if (view is ShutterButton) {
                view.setIsRecorder(isRecording)
            }
        }
        if (isRecording) {
            binding.btnShutter.setOnClickListener(PermissionClickListener(binding.btnShutter, 200L, this, { _: View ->
                bottomMenuInterface?.let { host ->
                    (host as CaptureFragment).onCaptureClick()
                }
            }, 2))
        } else {
            binding.btnShutter.setOnThrottledClickListener {
                bottomMenuInterface?.let { host ->
                    (host as CaptureFragment).onCaptureClick()
                }
            }
        }
        binding.btnAlbum.setEnabledWithAlpha(!isRecording)
        binding.btnLocal.setEnabledWithAlpha(!isRecording)
        binding.btnUser.setEnabledWithAlpha(!isRecording)
        binding.btnWater.setEnabledWithAlpha(!isRecording)
        if(isRecording){
            binding.btnControl.visibility = INVISIBLE
        }else{
            binding.btnControl.visibility = GONE
        }
        binding.btnMirror.setEnabledWithAnimation(!isRecording)
    }

    fun setAlbumImage(list: List<FileItem>) {
        if(list.isNotEmpty()){
            // Reads the top compound drawable, so btnAlbum must have one. For a 60-pixel icon, the
            // image is scaled to 54, placed at offset 3 on a 60 by 60 canvas, and framed by the
            // rect from 3 to 57.
            val iconSize = binding.btnAlbum.compoundDrawables[1].intrinsicWidth - 6
            // Only the first list item is used. If its file is gone, the album view model is asked
            // to refresh instead.
            list[0].path.takeIf { com.blankj.utilcode.util.FileUtils.isFileExists(it) }?.let {
                // Decoding and drawing run off the main thread; only setting the drawable switches
                // back to Main.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // If decoding or scaling fails, the catch below logs the error and leaves
                        // the current icon as it is.
                        val bitmap = BitmapFactory.decodeFile(it)
                        var resizedBitmap = Bitmap.createScaledBitmap(bitmap, iconSize, iconSize, false)
                        var painter = OutlinePainter(resizedBitmap);

                        val newSize = resizedBitmap.width + 6
                        // Falls back to ARGB_8888 when the scaled bitmap reports no config.
                        val inputBitmap = Bitmap.createBitmap(newSize , newSize , resizedBitmap.config ?: Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(inputBitmap)
                        canvas.drawBitmap(resizedBitmap, 3f, 3f, null)

                        val rect = RectF(3f, 3f, newSize - 3f, newSize - 3f)
                        // Draws a rounded frame with a 5-pixel radius, using the painter's
                        // strokePaint over the image's edge.
                        canvas.drawRoundRect(rect, 5f, 5f,painter.strokePaint)
                        val drawable = BitmapDrawable(resources, inputBitmap)
                        withContext(Dispatchers.Main) {
                            binding.btnAlbum.setCompoundDrawablesWithIntrinsicBounds(
                                null, drawable, null, null
                            )
                        }
                    }catch (e: Exception){
                        Log.e("BottomMenu", "setAlbumImage: click too fast", )
                    }
                }
            } ?: run {
                bottomMenuInterface?.let { host ->
                    (host as CaptureFragment).albumViewModel.incrementRefreshCounter()
                }
            }
        }
    }

    fun setBottomBackgroundColor(drawable: Drawable?) {
        binding.bottomMenu.background = drawable
    }

    fun setBottomMenuInterface(interfaceImpl: CaptureHost) {
        bottomMenuInterface = interfaceImpl
    }

    /**
     * Finds the shutter by id and changes it only if the view is a ShutterButton.
     */
    fun setCaptureShake(needShake: Boolean) {
        binding.root.findViewById<View>(R.id.btn_shutter)?.let { view ->
            if (view is ShutterButton) {
                view.setNeedShake(needShake)
            }
        }
    }

    /** The shutter sound, set as the shake is. */
    fun setCaptureVol(needVol: Boolean) {
        (binding.btnShutter as? ShutterButton)?.setNeedVol(needVol)
    }

    companion object{
        public const val MODE_DEFAULT = 0
    }
}
