/*
 * Packages one deferred call as a Runnable. The constructor stores a target object and an integer
 * tag. Later, run() picks a branch by the tag, casts the target to the type that branch expects
 * and invokes one operation on it. Nothing is computed or returned: the object can be handed to
 * anything that accepts a Runnable, and the call happens when that runs it. Each tag must be
 * paired with a target of the matching type, because a mismatch only fails when run() executes.
 */
package androidx.camera.core.impl;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.view.Window;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.paging.LivePagedList;
import androidx.room.InvalidationTracker;

import com.airbnb.lottie.k_2;
import com.airbnb.lottie.p_2;
import com.amap.api.col._3nl.s9_2;
import com.byazt.ng.SourceCallback;
import com.czhj.sdk.common.track.AdTracker;
import com.czhj.sdk.common.utils.ImageManager;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.zenrafen.exquisite.camera.ui.main.BaseDialogFragment;
import com.zenrafen.exquisite.camera.ui.menu.MainTabView;
import com.sigmob.sdk.base.o_2;
import com.sigmob.windad.Splash.WindSplashAD;

import io.reactivex.rxjava3.android.MainThreadDisposable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/** Runs one of several deferred actions on {@link #b}, selected by {@link #a}. */
public final class c implements Runnable {
    /**
     * Branch selector for run(). It is final, so one instance performs the same action every time
     * it runs.
     */
    public final int a;
    /**
     * Receiver of the deferred call. Its runtime type must suit the branch the tag selects, or the
     * cast in run() throws ClassCastException.
     */
    public final Object b;

    public c(Object target, int tag) {
        this.a = tag;
        this.b = target;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object target = this.b;
        switch (i) {
            // Tags 0 and 1 call a listener interface method directly, so the target can be any
            // implementation of that listener.
            case 0:
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                return;
            case 1:
                ((CameraStateRegistry.OnConfigureAvailableListener) target).onConfigureAvailable();
                return;
            case 2:
                DeferrableSurfaces.a((futures.ListenableFutureHolder) target);
                return;
            case 3:
                ProcessCameraProvider.e((ProcessCameraProvider) target);
                return;
            case 4:
                SilentAudioStream.a((AudioStream.AudioStreamCallback) target);
                return;
            case 5:
                Carousel.a((Carousel) target);
                return;
            case 6:
                DefaultSpecialEffectsController.g((ArrayList) target);
                return;
            case 7:
                Fragment.o((Fragment) target);
                return;
            case 8:
                LivePagedList.a((LivePagedList) target);
                return;
            case 9:
                InvalidationTracker.a((InvalidationTracker) target);
                return;
            case 10:
                // Tag 10 passes the stream to a static close helper; the stream is not read here.
                InputStream inputStream = (InputStream) target;
                HashMap hashMap = k_2.a;
                streams.StreamCloser.close(inputStream);
                return;
            case 11:
                p_2 task = (p_2) target;
                ExecutorService executorService = p_2.e;
                task.a();
                return;
            case 12:
                com.byazt.ng.SourceHandler.dispatch((SourceCallback) target);
                return;
            case 13:
                s9_2.A((views.ViewHolder) target, "this$0");
                return;
            case 14:
                ((AdTracker) target).deleteDB();
                return;
            case 15:
                ((ImageManager.BitmapLoadedListener) target).onBitmapLoadFailed();
                return;
            case 16:
                CarouselLayoutManager.a((CarouselLayoutManager) target);
                return;
            // There is no case for tag 17, so a tag of 17 reaches the default branch at the end of
            // the switch.
            case 18:
                ((MaterialBackOrchestrator) target).startListeningForBackCallbacksWithPriorityOverlay();
                return;
            case 19:
                // Tag 19 sets the fragment's exitAnimation as the window animation style of its
                // dialog.
                BaseDialogFragment baseDialogFragment = (BaseDialogFragment) target;
                int flags = BaseDialogFragment.NO_FLAGS;
                s9_2.A(baseDialogFragment, "this$0");
                Dialog dialog = baseDialogFragment.getDialog();
                // A fragment with no dialog, or a dialog with no window yet, leaves nothing to
                // change, so the branch returns quietly instead of throwing.
                if (dialog == null) {
                    return;
                }
                Window window = dialog.getWindow();
                if (window == null) {
                    return;
                }
                window.setWindowAnimations(baseDialogFragment.exitAnimation);
                return;
            case 20:
                MainTabView mainTabView = (MainTabView) target;
                int defaultTab = MainTabView.DEFAULT_TAB;
                s9_2.A(mainTabView, "this$0");
                // currentTab is decremented before the slide starts, so code reading it while the
                // animation runs already sees the new value.
                mainTabView.currentTab--;
                ViewPropertyAnimator animate = mainTabView.binding.tabContainer.animate();
                Context context = mainTabView.getContext();
                s9_2.z(context, "getContext(...)");
                // The offset is 72 density-independent units converted to pixels. At density 2.0
                // the container animates to translationX -144 px, and at 3.0 to -216 px, over 200
                // ms. translationX is a target value, not a delta, so repeated runs end at the
                // same position.
                animate.translationX((-72.0f) * context.getResources().getDisplayMetrics().density).setDuration(200).start();
                mainTabView.updateTabs(2);
                return;
            case 21:
                o_2.e((o_2) target);
                return;
            case 22:
                com.sigmob.sdk.base.services.b_2.f((Context) target);
                return;
            case 23:
                WindSplashAD.l((WindSplashAD) target);
                return;
            // Every tag without its own case lands here, including 17, negatives and values above
            // 23, and the target is treated as a MainThreadDisposable.
            default:
                ((MainThreadDisposable) target).onDispose();
                return;
        }
    }
}
