package com.zenrafen.exquisite.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hb.adcore.splash.AgreementActivity;
import com.tencent.mmkv.MMKV;
import com.zenrafen.exquisite.camera.ui.LauncherActivity;
import com.zenrafen.exquisite.camera.ui.camera.CaptureFragment;
import com.zenrafen.exquisite.camera.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The launch: agreement on a first start, straight on when agreed, and the no-network dialog. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** A new user: the MMKV stand-in keeps its store across tests of one run. */
    @Before
    public void newUser() {
        MMKV.defaultMMKV().encode("agreementagreed", false);
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle(1);
        return launcher;
    }

    @Test
    public void firstLaunchAgreeStoresItAndOpensMain() {
        LauncherActivity launcher = launch();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        assertNotNull(agreement.findViewById(R.id.llcAgree));

        // Back is swallowed: the dialog stays.
        agreement.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(agreement.isShowing());

        View agree = agreement.findViewById(R.id.llcAgree);
        long now = SystemClock.uptimeMillis();
        agree.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        agree.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(MMKV.defaultMMKV().decodeBool("agreementagreed", false));
        idle(3);
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void disagreeFinishes() {
        LauncherActivity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDisagree).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(MMKV.defaultMMKV().decodeBool("agreementagreed", false));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        LauncherActivity launcher = launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.but_agreement);
        ClickableSpan[] spans = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        String[] urls = {"http://127.0.0.1:18080/agreement/user.html", "http://127.0.0.1:18080/agreement/privacy.html"};
        for (int i = 0; i < 2; i++) {
            spans[i].onClick(text);
            Intent page = shadowOf(launcher).getNextStartedActivity();
            assertEquals(AgreementActivity.class.getName(), page.getComponent().getClassName());
            AgreementActivity activity = Robolectric.buildActivity(AgreementActivity.class, page).setup().get();
            WebView web = activity.findViewById(R.id.web);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void returningLaunchGoesStraightToMain() {
        MMKV.defaultMMKV().encode("agreementagreed", true);
        LauncherActivity launcher = launch();
        idle(3);
        assertNull(ShadowDialog.getLatestDialog());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The main screen holds the camera screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CaptureFragment);
    }

    @Test
    public void noNetworkShowsTheTipDialogUntilARetryFindsOne() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        LauncherActivity launcher = launch();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip.findViewById(R.id.tv_confirm));

        // Confirm with still no network: the tip shows again.
        tip.findViewById(R.id.tv_confirm).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != tip && again.isShowing());

        // Confirm once the network is back: the flow starts over and reaches the agreement.
        shadowOf(manager).setActiveNetworkInfo(network);
        again.findViewById(R.id.tv_confirm).performClick();
        idle(2);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.llcAgree));
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void noNetworkCancelFinishes() {
        ConnectivityManager manager = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        LauncherActivity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(launcher.isFinishing());
    }
}
