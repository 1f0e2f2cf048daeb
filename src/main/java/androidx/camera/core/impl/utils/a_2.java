/*
 * Holds a deferred two-argument call made of a target, one extra argument and a tag. run() casts
 * both values to the types the tagged branch needs and passes them to a static helper or an
 * instance method. Branches cover camera audio, layout transitions, fonts, fragment strict mode,
 * Room, media event dispatch, network type observers, the input method manager and ad SDK views,
 * so one class serves many call sites. Each branch returns after its single call, and run() stores
 * and returns nothing.
 */
package androidx.camera.core.impl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.video.internal.BufferProvider;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.TransactionExecutor;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.hb.adcore.utils.deviceinfo.AndroidDnsDetector;
import com.sigmob.sdk.base.utils.w_2;
import com.sigmob.sdk.base.views.c;
import com.sigmob.sdk.mraid.h_2;
import com.sigmob.sdk.videoAd.j_2;

import java.util.concurrent.CountDownLatch;

public final class a_2 implements Runnable {
    public final Object c_4;
    public final Object b;
    public final int a;

    /**
     * General constructor. The caller chooses the tag and must supply target and argument in the
     * order and types that the branch for that tag casts to.
     */
    public a_2(int tag, Object target, Object argument) {
        this.a = tag;
        this.b = target;
        this.c_4 = argument;
    }

    /**
     * Fixes the tag at 9 for a dispatch queue. The queue goes into c_4 and the runnable into b,
     * the reverse of the general constructor's order, but this matches how case 9 reads them.
     */
    public a_2(DispatchQueue queue, Runnable runnable) {
        this.a = 9;
        this.c_4 = queue;
        this.b = runnable;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object argument = this.c_4;
        Object target = this.b;
        switch (i) {
            case 0:
                // Tag 0 hands a runnable and a CountDownLatch together to Threads.a.
                Threads.a((Runnable) target, (CountDownLatch) argument);
                return;
            case 1:
                AudioSource.h((AudioSource) target, (BufferProvider) argument);
                return;
            case 2:
                AudioSource.d((AudioSource) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 3:
                AudioSource.a((AudioSource) target, (AudioSource.AudioSourceCallback) argument);
                return;
            case 4:
                AudioSource.l((AudioSource.AudioSourceCallback) target, (Throwable) argument);
                return;
            case 5:
                ViewTransition.a((ViewTransition) target, (View[]) argument);
                return;
            case 6:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) target, (Typeface) argument);
                return;
            case 7:
                FragmentStrictMode.b((FragmentStrictMode.Policy) target, (Violation) argument);
                return;
            case 8:
                FragmentStrictMode.a((String) target, (Violation) argument);
                return;
            case 9:
                // Argument and target swap roles here: argument holds the queue and target the
                // runnable, as set by the dedicated constructor.
                DispatchQueue.a((DispatchQueue) argument, (Runnable) target);
                return;
            case 10:
                ProfileInstallerInitializer.a((ProfileInstallerInitializer) target, (Context) argument);
                return;
            case 11:
                MultiInstanceInvalidationClient$callback$1.a((MultiInstanceInvalidationClient) target, (String[]) argument);
                return;
            case 12:
                TransactionExecutor.a((Runnable) target, (TransactionExecutor) argument);
                return;
            case 13:
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 14:
                NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
                return;
            case 15:
                VideoRendererEventListener.EventDispatcher.b((VideoRendererEventListener.EventDispatcher) target, (String) argument);
                return;
            case 16:
                VideoRendererEventListener.EventDispatcher.h((VideoRendererEventListener.EventDispatcher) target, (VideoSize) argument);
                return;
            case 17:
                VideoRendererEventListener.EventDispatcher.c((VideoRendererEventListener.EventDispatcher) target, (Exception) argument);
                return;
            case 18:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) target, (SurfaceTexture) argument);
                return;
            case 19:
                AndroidDnsDetector.a((String) target, (String) argument);
                return;
            case 20:
                InputMethodManager inputMethodManager = (InputMethodManager) target;
                View view = (View) argument;
                // Flag value 2 is InputMethodManager.SHOW_FORCED, which asks for the keyboard even
                // without an explicit user request.
                inputMethodManager.showSoftInput(view, 2);
                return;
            case 21:
                w_2.b((ViewGroup) target, (View) argument);
                return;
            case 22:
                // Here c is the ad SDK view class imported under that simple name, not the
                // Runnable class named c in the impl package.
                c.a((c) target, (String) argument);
                return;
            case 23:
                h_2.b((h_2) target, (Context) argument);
                return;
            case 24:
                // Tag 24 and the default branch call two different classes that are both named
                // j_2. The import resolves this one, and the default branch names the videoplayer
                // class by its full name.
                j_2.c0((j_2) target, (Bitmap) argument);
                return;
            // Tags above 24 and negative tags fall here, so the target must be the videoplayer j_2
            // and the argument a MediaPlayer.
            default:
                com.sigmob.sdk.videoplayer.j_2.o((com.sigmob.sdk.videoplayer.j_2) target, (MediaPlayer) argument);
                return;
        }
    }
}
