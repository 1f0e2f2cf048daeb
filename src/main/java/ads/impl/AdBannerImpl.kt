package ads.impl

import ads.AdBanner
import android.content.Context

/** Holds the app context only: no ad network is served, so the banner never fills. */
class AdBannerImpl(val context: Context) : AdBanner
