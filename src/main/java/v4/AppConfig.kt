package v4

import android.content.Context

/** The app's own context and the Umeng key and ad ids that App hands the ad SDK. */
class AppConfig(
  val context: Context,
  val umengKey: String,
  val appId: String,
  val splashAdID: String,
  val nativeAdID: String,
  val interstitialAdID: String,
  val rewardAdID: String,
)
