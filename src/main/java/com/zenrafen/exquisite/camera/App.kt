/*
 * Sets up the application process once at startup, in a fixed order. It starts the Koin container
 * from appModule and three property files, then configures the event bus, key-value storage,
 * activity tracking and routing. It also builds the ad SDK configuration from injected service
 * settings and initialises watermarks. The order matters: appInitial and imageLoader are resolved
 * lazily through the global Koin context, so they must not be read before startKoin has run.
 */
package com.zenrafen.exquisite.camera

import android.app.Application
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.hb.adcore.AdCore
import com.hb.adcore.config.AdConfig
import com.hb.adcore.config.AdInfoProvider
import com.hb.adcore.config.AppInfoProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenrafen.exquisite.camera.ad.SplashAdViewImpl
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager
import com.tencent.mmkv.MMKV
import manager.ActivityStackManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import v4.AppConfig
import java.util.Stack

class App : Application(), ImageLoaderFactory, KoinComponent {

  companion object {
    lateinit var app: Application
      private set
  }

  /**
   * Resolves injections from the process-wide container, so the delegated properties below work
   * only after startKoin in onCreate.
   */
  override fun getKoin(): Koin = GlobalContext.get()

  private val appInitial: AppInitial by inject()

  /**
   * Coil asks the Application for its loader; this hands back the Koin-provided instance, resolved
   * on first access.
   */
  override fun newImageLoader(): ImageLoader {
    return imageLoader
  }

  private val imageLoader: ImageLoader by inject()

  override fun onCreate() {
    super.onCreate()

    // Must come first, because every later step that touches appInitial reads from this container.
    startKoin {
      androidLogger(Level.DEBUG)
      androidContext(this@App)
      androidFileProperties("ad.properties")
      androidFileProperties("project.properties")
      androidFileProperties("host.properties")
      modules(appModule)
    }

    app = this
    LiveEventBus
      .config()
      .autoClear(true)
      .lifecycleObserverAlwaysActive(true)


    MMKV.initialize(this)
    // activity lifecycle
    if (ActivityStackManager.instance == null) {
      val activityStackManager = ActivityStackManager()
      activityStackManager.activityStack = Stack()
      activityStackManager.currentActivity = null
      ActivityStackManager.instance = activityStackManager
      registerActivityLifecycleCallbacks(activityStackManager)
    }
    // Supplies the api object and the agreement URLs that feed both ad providers below.
    val serviceConfig = appInitial.firstInjected.value
    // service
    val api = serviceConfig.api

    MMKV.initialize(this);
    // arouter
    ARouter.init(this)

    // ad
    if ("llcamera" == "wnengwgwf") {
      AdCore.getInstance().setTestMcSub("001")
      AdCore.getInstance().setTestMc("14")
    }

    val appInfoProvider = AppInfoProvider()
    appInfoProvider.appChannel = "llcamera"
    // The api value is assumed to be an AppConfig; any other type throws ClassCastException here
    // and aborts startup.
    appInfoProvider.appName = (api as AppConfig).context.resources.getString(R.string.app_name)
    appInfoProvider.appVersionName = "5.3.1"
    appInfoProvider.packageName = "com.zenrafen.exquisite.camera"
    appInfoProvider.umengKey = api.umengKey
    appInfoProvider.agreementUser = serviceConfig.serviceUrl
    appInfoProvider.agreementPrivacy = serviceConfig.policyUrl
    appInfoProvider.isFlutter = false
    appInfoProvider.debug = false

    val adInfoProvider = AdInfoProvider()
    adInfoProvider.appId = (api as AppConfig).appId
    adInfoProvider.splashAdID = (api as AppConfig).splashAdID
    adInfoProvider.nativeAdID = (api as AppConfig).nativeAdID
    adInfoProvider.interstitialAdID = (api as AppConfig).interstitialAdID
    adInfoProvider.rewardAdID = (api as AppConfig).rewardAdID

    val config = AdConfig()
    config.appInfoProvider = appInfoProvider
    config.adInfoProvider = adInfoProvider
    config.splashAdView = SplashAdViewImpl()

    // Receives everything gathered above: channel, version, agreement URLs, ad unit IDs and the
    // splash view.
    AdCore.getInstance().init(this, config)

    val waterMarkManager: WaterMarkManager = appInitial.secondInjected.value
    waterMarkManager.initWaterMark()
    // 异常捕获
    Thread.setDefaultUncaughtExceptionHandler(appInitial)
  }
}
