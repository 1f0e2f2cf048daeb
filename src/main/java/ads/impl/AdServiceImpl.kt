package ads.impl

import ads.AdService
import android.content.Context

/** Holds the app context only: no ad network is served, so no ad ever fills. */
class AdServiceImpl(val context: Context) : AdService
