/*
 * Stand-in for the ad SDK's AppUtil (not served; the SDK can't be had): the channel codes the app
 * sends with its API calls.
 */
package com.hb.adcore.utils.common

import android.content.Context

object AppUtil {

    /** The channel code ("mc") comes from the SDK's own config, which isn't here: none. */
    @JvmStatic
    fun getChannelMc(context: Context): String = ""

    /** The sub-channel code ("mcsub"), likewise none. */
    @JvmStatic
    fun getChannelMcSub(context: Context): String = ""
}
