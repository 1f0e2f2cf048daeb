/*
 * Wraps one target object in field a and implements callbacks from camera analysis, futures,
 * downloads, accessibility, animation and ad libraries. Each callback forwards to a helper for one
 * specific target type. No tag selects among them, so an instance works only through the interface
 * whose cast matches the stored target, and calling any other method throws ClassCastException.
 * Arguments pass through unchanged and results are returned as given.
 */
package androidx.camera.core;

import android.animation.Animator;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;
import com.sigmob.sdk.base.common.ad;
import com.sigmob.sdk.nativead.b_2;
import com.sigmob.sdk.nativead.z_2;

import java.util.List;

public final class d implements CallbackToFutureAdapter.Resolver, ImageAnalysis.Analyzer, RequirementsWatcher.Listener, CacheWriter.ProgressListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener, com.sigmob.sdk.nativead.q_2.e_2, ad.a_2, com.sigmob.sdk.mraid.h_2.e_2 {
    /**
     * Set once in the constructor. Its runtime type decides which single callback may be used.
     */
    public final /* synthetic */ Object a;

    public /* synthetic */ d(Object target) {
        this.a = target;
    }

    /**
     * The target here is a List, and each extra value is handed to y_2.c along with it.
     */
    @Override
    public final void onAddExtra(Object extra) {
        com.sigmob.sdk.nativead.y_2.c((List) this.a, extra);
    }

    @Override // androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener
    public final void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.a((SearchBar) this.a, enabled);
    }

    /**
     * The target is itself an ImageAnalysis.Analyzer, so each frame goes to ImageAnalysis.b
     * together with that analyzer.
     */
    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageProxy) {
        ImageAnalysis.b((ImageAnalysis.Analyzer) this.a, imageProxy);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CameraX.a((CameraX) this.a, completer);
    }

    @Override
    public final void onItemClick(int index, String value) {
        b_2.d((b_2) this.a, index, value);
    }

    /**
     * All three counts, the length, the bytes cached so far and the newly cached bytes, are
     * forwarded as received.
     */
    @Override // com.google.android.exoplayer2.upstream.cache.CacheWriter.ProgressListener
    public final void onProgress(long length, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.a, length, bytesCached, newBytesCached);
    }

    @Override // com.google.android.exoplayer2.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int requirements) {
        DownloadManager.a((DownloadManager) this.a, requirementsWatcher, requirements);
    }

    @Override
    public final void useCustomCloseChanged(boolean useCustomClose) {
        z_2.t((z_2) this.a, useCustomClose);
    }

    /**
     * When the animatable view reports that its animation ended, the stored Animator is started,
     * so that animation follows the first one.
     */
    @Override // com.google.android.material.animation.AnimatableView.Listener
    public final void onAnimationEnd() {
        ((Animator) this.a).start();
    }
}
