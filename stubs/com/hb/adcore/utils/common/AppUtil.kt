/*
 * Stand-in for the ad SDK's AppUtil (not served; the SDK can't be had): the channel codes the app
 * sends with its API calls, and a device id.
 */
package com.hb.adcore.utils.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

object AppUtil {

    /** The channel code ("mc") comes from the SDK's own config, which isn't here: none. */
    @JvmStatic
    fun getChannelMc(context: Context): String = ""

    /** The sub-channel code ("mcsub"), likewise none. */
    @JvmStatic
    fun getChannelMcSub(context: Context): String = ""

    /** The device's ANDROID_ID, or "" when the system has none. */
    @SuppressLint("HardwareIds")
    suspend fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
