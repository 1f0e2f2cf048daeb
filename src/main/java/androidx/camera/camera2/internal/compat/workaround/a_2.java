/*
 * Adapts one stored target to many callback interfaces from camera, futures, media playback,
 * fragment, view, HTTP and ad libraries, forwarding each callback to a static helper or method on
 * that target. The constructor records the target in b and an integer tag in a. Methods with more
 * than one possible target switch on the tag, and the rest ignore it and cast b directly. Tag
 * values mean something only within one method: 0 picks DialogSheetCapture for item clicks but
 * WaitForRepeatingRequestStart for completers, while 16 and 18 pick canvas and inset targets. A
 * caller must pair tag and target with the interface the instance is registered under, or the cast
 * throws ClassCastException.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.extensions.ExtensionsManager;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.SpecialEffectsController;

import adapterlistener.ItemClickHandler;

import com.amap.api.col._3nl.s9_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.decoder.OutputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.hb.common.base.BaseActivity;
import com.hb.common.base.BaseSplashActivity;
import com.zenrafen.exquisite.camera.dialog.CaptureConfirmDialog;
import com.zenrafen.exquisite.camera.dialog.DialogSheetCapture;
import com.sigmob.sdk.base.common.ac;
import com.sigmob.sdk.newInterstitial.i_2;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;

import httputil.HttpUtil;

import future.ListenableFutureHolder;

public final class a_2 implements CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, FragmentResultListener, CancellationSignal.OnCancelListener, BinarySearchSeeker.SeekTimestampConverter, DrmSessionManagerProvider, OutputBuffer.Owner, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, CanvasCompat.CanvasOperation, OnApplyWindowInsetsListener, ac, EventListener.Factory, ItemClickHandler {
    // selects which callback target this instance forwards to
    public final /* synthetic */ int a;
    /**
     * Callback target. Its runtime type must match the cast in whichever interface method is
     * invoked, because no method checks it first.
     */
    public final /* synthetic */ Object b;

    /**
     * Both values are stored unchanged with no validation, so a tag outside a method's listed
     * cases falls into that method's default branch.
     */
    public /* synthetic */ a_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    /**
     * Tag 0 sends the click position to DialogSheetCapture.updateSelection. Every other tag treats
     * the target as a CaptureConfirmDialog and calls selectItem, so tag 1 with position 3 selects
     * item 3 in that dialog. The adapter argument is not used.
     */
    @Override // adapterlistener.ItemClickHandler
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = this.a;
        Object target = this.b;
        switch (type) {
            case 0:
                DialogSheetCapture capture = (DialogSheetCapture) target;
                // The target and the clicked view each go to s9_2.A with a label string before the
                // selection is updated.
                s9_2.A(capture, "this$0");
                s9_2.A(view, "view");
                int defaultIndex = DialogSheetCapture.DEFAULT_INDEX;
                capture.updateSelection(position);
                return;
            default:
                CaptureConfirmDialog dialog = (CaptureConfirmDialog) target;
                int initialPosition = CaptureConfirmDialog.INITIAL_POSITION;
                s9_2.A(dialog, "this$0");
                s9_2.A(view, "view");
                dialog.selectItem(position);
                return;
        }
    }

    /**
     * Chooses the completer consumer by tag: 0 to 4 map to the five listed camera, observable,
     * futures and extensions helpers, and any other tag, such as 5 or -1, falls to AudioSource.c.
     * The helper's return value is passed back as the resolver's tag object.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int type = this.a;
        Object target = this.b;
        switch (type) {
            case 0:
                return WaitForRepeatingRequestStart.a((WaitForRepeatingRequestStart) target, completer);
            case 1:
                return CameraRepository.a((CameraRepository) target, completer);
            case 2:
                return LiveDataObservable.d((LiveDataObservable) target, completer);
            case 3:
                return Futures.a((ListenableFutureHolder) target, completer);
            case 4:
                return ExtensionsManager.b((ExtensionsManager) target, completer);
            default:
                return AudioSource.c((AudioSource) target, completer);
        }
    }

    /**
     * Returns the same stored EventListener for every Call, so all calls made through this factory
     * share one listener instance. The call itself is only handed to s9_2.A.
     */
    @Override // okhttp3.EventListener.Factory
    public final EventListener create(Call call) {
        EventListener listener = (EventListener) this.b;
        byte[] bytes = HttpUtil.BYTES;
        s9_2.A(listener, "$this_asFactory");
        s9_2.A(call, "it");
        return listener;
    }

    /**
     * Ignores the tag and hands the definition, with the stored factory as target, to
     * RandomTrackSelection.Factory.a.
     */
    @Override // com.google.android.exoplayer2.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.b, definition);
    }

    /**
     * The binary search uses sample numbers as its target values, so each time in microseconds is
     * turned into the sample number the stored FlacStreamMetadata reports.
     */
    @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.b).getSampleNumber(timeUs);
    }

    /**
     * Tag 16 draws through MaskableFrameLayout. Any other tag, including the insets tag 18, is
     * treated as a NavigationView.
     */
    @Override // com.google.android.material.canvas.CanvasCompat.CanvasOperation
    public final void run(Canvas canvas) {
        switch (this.a) {
            case 16:
                MaskableFrameLayout.a((MaskableFrameLayout) this.b, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.b, canvas);
                return;
        }
    }

    /**
     * Passes the stored DrmSessionManager and the requested media item to
     * DashMediaSource.Factory.a and returns its result.
     */
    @Override // com.google.android.exoplayer2.drm.DrmSessionManagerProvider
    public final DrmSessionManager get(MediaItem mediaItem) {
        return DashMediaSource.Factory.a((DrmSessionManager) this.b, mediaItem);
    }

    /**
     * The buffer is cast to SubtitleOutputBuffer before release, so an OutputBuffer of any other
     * subtype throws ClassCastException.
     */
    @Override // com.google.android.exoplayer2.decoder.OutputBuffer.Owner
    public final /* synthetic */ void releaseOutputBuffer(OutputBuffer outputBuffer) {
        ((SimpleSubtitleDecoder) this.b).releaseOutputBuffer((SubtitleOutputBuffer) outputBuffer);
    }

    @Override // com.google.android.exoplayer2.video.VideoFrameReleaseHelper.DisplayHelper.Listener
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.b, display);
    }

    /**
     * The stored target here is a Kotlin Function2, forwarded together with the request key and
     * the result bundle.
     */
    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        FragmentKt.a((Function2) this.b, requestKey, bundle);
    }

    @Override // com.sigmob.sdk.base.common.ac
    public final void onAdClick(boolean clicked, com.sigmob.sdk.base.a_2 adInfo) {
        i_2.w((i_2) this.b, clicked, adInfo);
    }

    /**
     * Tag 18 hands the insets to BaseActivity and any other tag hands them to BaseSplashActivity.
     * The view argument is not forwarded, and the helper's return value is returned as given.
     */
    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.a) {
            case 18:
                return BaseActivity.applyWindowInsets((BaseActivity) this.b, windowInsetsCompat);
            default:
                return BaseSplashActivity.applyInsets((BaseSplashActivity) this.b, windowInsetsCompat);
        }
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation) this.b);
    }

    /**
     * The stored target is a View, passed first to InputConnectionCompat.a with the content info,
     * flags and extras unchanged. Its boolean becomes the listener's answer.
     */
    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle bundle) {
        return InputConnectionCompat.a((View) this.b, inputContentInfoCompat, flags, bundle);
    }

    /**
     * The boolean from BottomSheetDragHandleView.c, given both the stored handle view and the
     * command's view, becomes the result of perform.
     */
    @Override // androidx.core.view.accessibility.AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.c((BottomSheetDragHandleView) this.b, view, commandArguments);
    }
}
