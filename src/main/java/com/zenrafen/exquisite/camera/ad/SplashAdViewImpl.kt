/*
 * Builds the splash layout and hands its ad container and progress bar to the ad SDK's callbacks.
 * createContentView must run first; before it, findSplashContainer returns null and progress
 * updates go nowhere.
 */
package com.zenrafen.exquisite.camera.ad

import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.hb.adcore.splash.SplashAdView
import com.zenrafen.exquisite.camera.R

/**
 * The splash screen that the ad SDK shows: the app's logo and tagline, a loading bar, and the
 * container a splash ad goes into.
 */
class SplashAdViewImpl : SplashAdView {
  private var container: FrameLayout? = null
  private var progressBar: ProgressBar? = null
  private var animator: ValueAnimator? = null

  override fun createContentView(activity: Activity): View {
    val view = activity.layoutInflater.inflate(R.layout.splash_ad_view, null)
    container = view.findViewById(R.id.splash_ad_container)
    progressBar = view.findViewById(R.id.progress_bar)
    return view
  }

  override fun findSplashContainer(): FrameLayout? = container

  override fun startProgressAnimation(activity: Activity) {
    // Counts from 0 to 100 over 2000 ms, which is about one step every 20 ms.
    animator = ValueAnimator.ofInt(0, 100).apply {
      duration = 2000
      addUpdateListener { progressBar?.progress = it.animatedValue as Int }
      start()
    }
  }

  override fun cancelProgressAnimation() {
    animator?.cancel()
    // Cleared so that a second cancel does nothing.
    animator = null
  }

  override fun removeAllViewsInContainer() {
    container?.removeAllViews()
  }
}
