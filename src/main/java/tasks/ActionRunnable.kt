/*
 * Runs one of many unrelated small jobs on whatever thread executes it, picking the job by the
 * integer action code and casting owner and payload to the types that job needs. Each branch reads
 * state from owner (a map object, an ad adapter, a dialog, a nearby-search object or a thread
 * factory) and applies payload to it. The caller must pair each code with matching objects, or the
 * cast throws ClassCastException out of run() unless that branch catches Throwable. Some branches
 * swallow Throwable and print or report it, while others let exceptions escape. Nothing is kept
 * between runs; the instance only holds its three constructor values.
 */
package tasks

import android.app.Activity
import android.content.Context
import android.os.IBinder
import android.view.MotionEvent
import android.view.View

import com.amap.api.col._3nl.a3_2
import com.amap.api.col._3nl.d7_2
import com.amap.api.col._3nl.f7_2
import com.amap.api.col._3nl.hb
import com.amap.api.col._3nl.j8_2
import com.amap.api.col._3nl.r9_2
import com.amap.api.col._3nl.s9_2
import com.amap.api.col._3nl.u7_2
import com.amap.api.col._3nl.u9_2
import com.amap.api.col._3nl.y5_2
import com.amap.api.col._3nl.y6_2
import com.amap.api.col._3nl.z7_2
import com.amap.api.services.nearby.UploadInfo
import com.autonavi.base.ae.gmap.gloverlay.BaseMapOverlay
import com.autonavi.base.ae.gmap.gloverlay.CrossVectorOverlay
import com.autonavi.base.ae.gmap.gloverlay.RouteOverlayInner
import com.autonavi.base.amap.api.mapcore.IAMapDelegate
import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig
import com.github.gzuliyujiang.dialog.ModalDialog
import com.github.gzuliyujiang.filepicker.adapter.FileAdapter
import com.kwad.sdk.api.KsVideoPlayConfig

import executor.WorkerThreadFactory

import gdtadapter.AdTaskTracker
import gdtadapter.GdtAdapterInit
import gdtadapter.GdtFullScreenInterstitialAdapter
import gdtadapter.GdtInterstitialAdapter
import gdtadapter.GdtRewardVideoAdapter
import gdtadapter.GdtSplashAdapter

import ksadapter.KsFullScreenVideoAdapter
import ksadapter.KsInterstitialAdapter
import ksadapter.KsRewardVideoAdapter
import ksadapter.KsSplashAdapter
import ksadapter.KsSplashInteractionListener

import java.lang.ref.WeakReference
import java.security.MessageDigest

import kotlin.jvm.internal.f_2

import kotlinx.coroutines.y_2

import nearby.NearbySearchCore

import strategy.ThrowableStrategy

// 统一动作任务：用单个 Runnable 承接不同行为，由 action 决定执行哪一种。
class ActionRunnable(val action: Int, val owner: Any?, val payload: Any?) :
    Runnable {

    /**
     * Forwards a Context owner unchanged to the primary constructor and adds no behaviour of its
     * own.
     */
    constructor(
        action: Int,
        owner: android.content.Context,
        payload: Any?
    ) : this(action, owner as Any, payload)

    /**
     * Dispatches on action: codes 0, 2 to 8, 10, 11 and 13 to 28 have their own branches, and
     * every other value, including 1, 9 and 12, falls to the final else branch.
     */
    override fun run() {
        when (action) {
            0 -> {
                // try-catch（Throwable）主要用于容错，保证主流程可继续或安全返回。
                try {
                    System.currentTimeMillis()
                    // Hands the payload binder to the connection's queue with offer, so the call
                    // does not block; a wrong owner or payload type is caught and silently
                    // dropped.
                    val connection = owner as BinderConnection
                    connection.binderQueue.offer(payload as IBinder?)
                } catch (_: Throwable) {
                }
            }

            2 -> {
                val mapCore = owner as z7_2
                // When p is true the branch does nothing; otherwise t is applied if present, and
                // the payload view is hidden even if that call throws, because the catch only
                // prints the stack trace.
                if (!mapCore.p) {
                    try {
                        if (mapCore.t != null) {
                            mapCore.setIndoorBuildingInfo(mapCore.t)
                        }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                    (payload as a3_2).visibility = View.GONE
                }
            }

            3 -> {
                try {
                    val mapCore = owner as z7_2
                    // Passes the byte array as is, null included, together with n; any failure is
                    // only printed.
                    mapCore.U.setTrafficStyleWithTextureData(mapCore.n, payload as ByteArray?)
                } catch (throwable: Throwable) {
                    // try-catch（Throwable）主要用于容错，保证主流程可继续或安全返回。
                    throwable.printStackTrace()
                }
            }

            4 -> {
                val mapCore = owner as z7_2
                // The safe calls skip the add when U or its bundle is null, so the overlay is
                // silently not added.
                mapCore.U?.getOverlayBundle(mapCore.n)?.addOverlay(payload as CrossVectorOverlay)
            }

            5 -> {
                val mapCore = owner as z7_2
                mapCore.U?.getOverlayBundle(mapCore.n)?.addOverlay(payload as RouteOverlayInner)
            }

            6 -> {
                val mapCore = owner as z7_2
                // Without safe calls here, a null U or bundle throws NullPointerException out of
                // run() instead of skipping.
                mapCore.U.getOverlayBundle(mapCore.n).removeOverlay(payload as BaseMapOverlay)
            }

            7 -> {
                try {
                    val touchEvent = payload as MotionEvent
                    val mapCore = owner as z7_2
                    // Only the tap's x and y are forwarded; the MotionEvent itself is not kept.
                    mapCore.U.addGestureSingleTapMessage(touchEvent.x, touchEvent.y)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                }
            }

            // Locking on the s9_2 class object serialises this branch with any other code that
            // locks the same class, so records are built one at a time.
            8 -> synchronized(s9_2::class.java) {
                try {
                    // 对载荷计算摘要，再提交带时间戳的记录
                    val payloadBytes = y5_2.i(payload as String?)
                    // The algorithm name is resolved at run time through y5_2.n; if MessageDigest
                    // has no such algorithm, the error is reported and digestBytes becomes null.
                    val algorithm = y5_2.n("ETUQ1")
                    val digestBytes =
                        try {
                            val digest = MessageDigest.getInstance(algorithm)
                            digest.update(payloadBytes)
                            digest.digest()
                        } catch (e2: Throwable) {
                            y6_2.a(e2, "MD5", "gmb")
                            null
                        }

                    val hex =
                        try {
                            // A null digest reaches y5_2.s too; if that throws, hex becomes null
                            // and the record is still built and passed on.
                            y5_2.s(digestBytes)
                        } catch (e3: Throwable) {
                            y6_2.a(e3, "ut", "h2s")
                            null
                        }

                    val logConfig: r9_2 = y_2.a()
                    val logContext = owner as Context?
                    y_2.f(
                        logContext,
                        logConfig,
                        "j",
                        50,
                        0x00019000,
                        "10"
                    )

                    // Sets e only when it is absent, so a value already in the config is kept.
                    if (logConfig.e == null) {
                        logConfig.e = j8_2(j8_2(j8_2(3), 4), 2)
                    }

                    // The body starts with a space and has no braces, and the payload is inserted
                    // raw, neither quoted nor escaped; for a payload x it reads
                    // "timestamp":"<time>","details":x, and a null payload appends the text null.
                    val timeStr = y5_2.a(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss")
                    val bodyText =
                        " \"timestamp\":\"" + timeStr + "\",\"details\":" + (payload as String?)

                    f_2.l(
                        hex,
                        y5_2.i(bodyText),
                        logConfig
                    )
                } catch (e: Throwable) {
                    // Any failure in this branch, including a payload that is not a String, is
                    // reported through d7_2.j and not rethrown.
                    d7_2.j("mam", "ap", e)
                }
            }

            10 -> {
                // Does nothing when the payload is null or has no map config.
                val mapDelegate = payload as IAMapDelegate?
                if (mapDelegate != null && mapDelegate.getMapConfig() != null) {
                    val mapConfig = mapDelegate.getMapConfig()
                    // Turns the auth flag off before checking isUseProFunction, so the custom
                    // style is re-applied and reloaded with the flag already off.
                    mapConfig.setProFunctionAuthEnable(false)
                    if (mapConfig.isUseProFunction()) {
                        mapDelegate.setMapCustomEnable(mapConfig.isCustomStyleEnable(), true)
                        mapDelegate.reloadMapCustomStyle()
                        var context: Context? = null
                        // The context is held weakly in owner.g; once it has been cleared, or g is
                        // null, the style reload still happens but nothing is logged.
                        val contextRef = (owner as f7_2).g as WeakReference<*>?
                        if (contextRef != null) {
                            context = contextRef.get() as Context?
                        }
                        if (context != null) {
                            hb.i("key:" + u9_2.j(context))
                        }
                    }
                }
            }

            11 -> {
                val nearbySearch = owner as NearbySearchCore
                try {
                    val message = nearbySearch.handler.obtainMessage()
                    // arg1 is fixed at 10 and obj carries the callback, so the handler receives
                    // the result together with whom to notify.
                    message.arg1 = 10
                    message.obj = nearbySearch.callback
                    val uploadInfo = payload as UploadInfo?
                    // 自动上传进行中时直接返回错误码 2200
                    message.what =
                        if (nearbySearch.autoUploading) 2200 else nearbySearch.uploadNearbyInfo(uploadInfo)
                    // what holds either 2200 or the code returned by uploadNearbyInfo; the message
                    // is sent only if neither step throws, otherwise the error goes to f_2.m and
                    // no message is sent.
                    nearbySearch.handler.sendMessage(message)
                } catch (e: Throwable) {
                    f_2.m(e, "NearbySearch", "uploadNearbyInfoAsyn")
                }
            }

            // Priority 10 equals Process.THREAD_PRIORITY_BACKGROUND and applies to the calling
            // thread, so it stays lowered for later work on a pooled thread; exceptions from the
            // payload are not caught here.
            13 -> {
                // 以后台优先级执行任务
                android.os.Process.setThreadPriority(10)
                (payload as Runnable).run()
            }

            14 -> {
                val threadFactory = owner as WorkerThreadFactory
                // With the flag set, any network call on this thread kills the process through
                // penaltyDeath, and the policy stays on the thread after this task ends.
                if (threadFactory.preventNetworkOperations) {
                    android.os.StrictMode.setThreadPolicy(
                        android.os.StrictMode.ThreadPolicy.Builder()
                            .detectNetwork()
                            .penaltyDeath()
                            .build()
                    )
                }
                // try-catch（Throwable）主要用于容错，保证主流程可继续或安全返回。
                try {
                    (payload as Runnable).run()
                } catch (throwable: Throwable) {
                    // Kind 3 drops the throwable, kind 4 logs it only if the GlideExecutor tag is
                    // loggable at ERROR, and any other kind rethrows it wrapped in
                    // RuntimeException, which ends run() with that exception.
                    when ((threadFactory.uncaughtThrowableStrategy as ThrowableStrategy).kind) {
                        3 -> {
                            // 忽略异常
                        }

                        4 -> {
                            if (android.util.Log.isLoggable("GlideExecutor", android.util.Log.ERROR)) {
                                android.util.Log.e(
                                    "GlideExecutor",
                                    "Request threw uncaught throwable",
                                    throwable
                                )
                            }
                        }

                        else -> {
                            throw RuntimeException(
                                "Request threw uncaught throwable",
                                throwable
                            )
                        }
                    }
                }
            }

            15 -> {
                val context = payload as Context?
                (owner as GdtFullScreenInterstitialAdapter).loadAd(context)
                // Tracking runs after loadAd returns, with the same context, which may be null.
                AdTaskTracker.track(context, ActionRunnable::class.java.name)
            }

            16 -> {
                val activity = payload as Activity?
                val interstitialAd = (owner as GdtFullScreenInterstitialAdapter).interstitialAd
                if (interstitialAd != null) {
                    // Shown only when an ad has been loaded; unlike action 19, the activity is not
                    // checked for null or finishing.
                    interstitialAd.showFullScreenAD(activity)
                }
            }

            17 -> {
                (owner as GdtAdapterInit).initialize(payload as MediationInitConfig?)
            }

            18 -> {
                val context = payload as Context?
                (owner as GdtInterstitialAdapter).loadAd(context)
                AdTaskTracker.track(context, ActionRunnable::class.java.name)
            }

            19 -> {
                val activity = payload as Activity?
                val interstitialAd = (owner as GdtInterstitialAdapter).interstitialAd
                // Showing is skipped unless an ad exists and the activity is non-null and not
                // finishing.
                if (interstitialAd != null && activity != null && !activity.isFinishing) {
                    interstitialAd.show(activity)
                }
            }

            20 -> {
                // The cast is to a non-null Context, so a null payload throws here; loading uses
                // the application context while tracking gets the original one.
                val context = payload as Context
                (owner as GdtRewardVideoAdapter).loadAd(context.applicationContext)
                AdTaskTracker.track(context, ActionRunnable::class.java.name)
            }

            21 -> {
                val activity = payload as Activity?
                val rewardAdapter = owner as GdtRewardVideoAdapter
                // Returns from run() when no ad has been loaded.
                val rewardVideoAd = rewardAdapter.rewardVideoAd ?: return
                if (rewardAdapter.serviceConfig.isServerBidding) {
                    // With server bidding on, the ad's own eCPM is set back as its bid before
                    // showing.
                    rewardVideoAd.setBidECPM(rewardVideoAd.getECPM())
                }
                rewardVideoAd.showAD(activity)
            }

            22 -> {
                val splashAdapter = (owner as GdtSplashAdapter)
                val container = payload as android.view.ViewGroup?

                if (splashAdapter.splashAd == null || container == null) {
                    return
                }

                // Clears the container before showing, so earlier children are dropped in both the
                // Activity and non-Activity paths.
                container.removeAllViews()
                val containerContext = container.context
                // A container whose context is not an Activity is shown directly, whether attached
                // or not.
                if (!(containerContext is Activity)) {
                    splashAdapter.showSplash(container)
                    return
                } else {
                    val contentView = containerContext.findViewById<android.view.ViewGroup>(android.R.id.content)
                    val detached =
                        container.parent == null
                    if (detached) {
                        // 未挂载时先透明挂到内容视图上再展示
                        if (contentView != null) {
                            // Zero alpha keeps the briefly attached container invisible, and it is
                            // removed and made opaque again right after showSplash returns; if the
                            // content view is missing, showSplash runs on the detached container.
                            container.alpha = 0.0f
                            contentView.addView(container)
                        }
                        splashAdapter.showSplash(container)
                        if (contentView != null) {
                            contentView.removeView(container)
                            container.alpha = 1.0f
                        }
                    } else {
                        splashAdapter.showSplash(container)
                    }
                }
            }

            // Sets the text of the dialog's h view from the payload, passing null through when the
            // payload is null.
            23 -> {
                (owner as ModalDialog).h.text = payload as CharSequence?
            }

            24 -> {
                // Passes the list, or null, to the adapter held in owner.c through its b method.
                val fileAdapter = ((owner as u7_2).c as FileAdapter)
                val payloadList = (payload as List<*>?)
                fileAdapter.b(payloadList)
            }

            25 -> {
                // Hands the payload unchecked to a_2.A; owner is not used.
                androidx.camera.video.internal.a_2.A(payload)
            }

            26 -> {
                (owner as KsFullScreenVideoAdapter).showAd(payload as Activity?)
            }

            27 -> {
                val activity = payload as Activity?
                val ksAdapter = owner as KsInterstitialAdapter
                val interstitialAd = ksAdapter.interstitialAd
                if (interstitialAd != null) {
                    // Sound is enabled exactly when the adapter is not muted; without a loaded ad
                    // nothing is shown.
                    val muted =
                        ksAdapter.isMuted()
                    val playConfig =
                        KsVideoPlayConfig.Builder().videoSoundEnable(!muted).build()
                    interstitialAd.showInterstitialAd(activity, playConfig)
                }
            }

            28 -> {
                (owner as KsRewardVideoAdapter).showAd(payload as Activity?)
            }

            else -> {
                // Reached for every action code without its own branch, so owner must be a
                // KsSplashAdapter or the cast throws.
                val splashAdapter = (owner as KsSplashAdapter)
                val container = payload as android.view.ViewGroup?

                val splashAd = splashAdapter.splashAd
                if (splashAd != null && container != null) {
                    // A new interaction listener bound to the adapter is created on each run; a
                    // null view leaves the container untouched.
                    val splashView = splashAd.getView(container.context, KsSplashInteractionListener(splashAdapter))
                    if (splashView != null) {
                        // The view is detached from any previous parent first, because addView
                        // throws IllegalStateException for a child that already has a parent.
                        val parent = splashView.parent
                        if (parent is android.view.ViewGroup) {
                            parent.removeView(splashView)
                        }
                        // Minus one is MATCH_PARENT, so once the old children are removed the
                        // splash view fills the container in both directions.
                        splashView.layoutParams = android.view.ViewGroup.LayoutParams(-1, -1)
                        container.removeAllViews()
                        container.addView(splashView)
                    }
                }
            }
        }
    }
}
