package com.zenrafen.exquisite.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.hb.adcore.AdCore;
import com.hb.adcore.config.AdConfig;
import com.zenrafen.exquisite.camera.ad.SplashAdViewImpl;
import com.zenrafen.exquisite.camera.ui.water.WaterMarkManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;

import manager.ActivityStackManager;

/** App start: App.onCreate runs to its end with Koin, the ad config and the watermark loaded. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void appStartRunsToTheEnd() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getApp());
        assertEquals("http://127.0.0.1:18080/", GlobalContext.INSTANCE.get().getProperty("host"));
        assertNotNull(ActivityStackManager.Companion.getInstance());

        AdConfig config = AdCore.getInstance().getAdCoreConfig();
        assertEquals("http://127.0.0.1:18080/agreement/user.html", config.appInfoProvider.agreementUser);
        assertEquals("http://127.0.0.1:18080/agreement/privacy.html", config.appInfoProvider.agreementPrivacy);
        assertEquals(app.getString(R.string.app_name), config.appInfoProvider.appName);
        assertTrue(config.splashAdView instanceof SplashAdViewImpl);

        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AppInitial);

        // initWaterMark loads the saved watermark, or template 0 on a first start, off the main thread.
        WaterMarkManager waterMarkManager = KoinJavaComponent.get(WaterMarkManager.class);
        for (int i = 0; i < 100 && waterMarkManager.color == null; i++) {
            Thread.sleep(50);
        }
        assertEquals("none", waterMarkManager.color);
        assertEquals(0, waterMarkManager.markId);
    }
}
