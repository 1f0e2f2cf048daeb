/*
 * Splash entry screen: every AdSplashActivity setup and title-bar hook is left empty, and
 * launchMain only starts MainActivity with a plain explicit intent carrying no extras.
 */
package com.zenrafen.exquisite.camera.ui

import android.content.Intent
import com.hb.adcore.splash.AdSplashActivity
import com.hjq.bar.TitleBar
import com.zenrafen.exquisite.camera.ui.main.MainActivity

class LauncherActivity : AdSplashActivity() {
    override fun onAgree() {

    }

    override fun initViewApp() {

    }

    override fun initListener() {

    }

    override fun onTitleClick(tilebar: TitleBar?) {

    }

    override fun initCommonView() {

    }

    override fun onRightClick(titleBar: TitleBar?) {

    }

    override fun initParam() {

    }

    override fun initDataApp() {

    }

    override fun launchMain() {
        val mainIntent = Intent(this, MainActivity::class.java)
        startActivity(mainIntent)
    }
}
