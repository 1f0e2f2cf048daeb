package com.zenrafen.exquisite.camera.ui.camera

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.MediaController
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import coil.load

/**
 * Shows what the capture screen just saved: the watermarked photo, or with IS_VIDEO the
 * watermarked video (played with the platform controls). MEDIA_URI is the media-store Uri from
 * the scan; a tap on a photo or back closes the viewer.
 */
class PhotoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = IntentCompat.getParcelableExtra(intent, MEDIA_URI, Uri::class.java)
        // The scanner reports a null Uri when the scan failed: there is nothing to show.
        if (uri == null) {
            Toast.makeText(this, "文件未找到", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val root = FrameLayout(this)
        setContentView(root)
        if (intent.getBooleanExtra(IS_VIDEO, false)) {
            val video = VideoView(this)
            root.addView(video, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT, Gravity.CENTER))
            video.setMediaController(MediaController(this).also { it.setAnchorView(video) })
            video.setVideoURI(uri)
            video.setOnPreparedListener { video.start() }
        } else {
            val image = ImageView(this)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            root.addView(image, FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
            image.load(uri)
            image.setOnClickListener { finish() }
        }
    }

    companion object {
        const val MEDIA_URI = "MEDIA_URI"
        const val IS_VIDEO = "IS_VIDEO"
    }
}
