/*
 * Carries a deferred call with a target and three more values, selected by tag in run(). Most tags
 * forward to a static helper on a surface processor, media-source event dispatcher, ad network
 * class or reward-video ad. Tag 2 runs camera setup inline instead. It waits for the camera
 * provider future, builds preview, still-capture and video use cases on the camera manager, then
 * binds them to the activity. If any step inside the try throws, it logs the failure and abandons
 * setup.
 */
package androidx.camera.core.processing;

import android.util.Log;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.col._3nl.s9_2;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.zenrafen.exquisite.camera.ui.camera.CameraManager;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.concurrent.ExecutorService;

import futures.ListenableFutureHolder;

public final class a_2 implements Runnable {
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object b;
    public final int a;

    public a_2(Object target, Object first, Object second, Object third, int tag) {
        this.a = tag;
        this.b = target;
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public final void run() {
        int i = this.a;
        Object third = this.e;
        Object second = this.d;
        Object first = this.c;
        Object target = this.b;
        switch (i) {
            case 0:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) target, (DynamicRange) first, (ShaderProvider) second, (CallbackToFutureAdapter.Completer) third);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.a((MediaSourceEventListener.EventDispatcher) target, (MediaSourceEventListener) first, (MediaSource.MediaPeriodId) second, (MediaLoadData) third);
                return;
            case 2:
                CameraManager cameraManager = (CameraManager) target;
                ListenableFutureHolder listenableFutureHolder = (ListenableFutureHolder) first;
                FragmentActivity fragmentActivity = (FragmentActivity) second;
                Preview.SurfaceProvider surfaceProvider = (Preview.SurfaceProvider) third;
                // These four checks run before the try block, so anything they raise is outside
                // the catch below.
                s9_2.A(cameraManager, "this$0");
                s9_2.A(listenableFutureHolder, "$cameraProviderFuture");
                s9_2.A(fragmentActivity, "$activity");
                s9_2.A(surfaceProvider, "$surfaceProvider");
                try {
                    // Blocks until the provider future completes. A failed or cancelled future
                    // throws here, and the catch below logs it and ends setup.
                    Object result = listenableFutureHolder.get();
                    // Fields are assigned as each step succeeds. A later failure leaves
                    // cameraProvider, preview or imageCapture updated while videoCapture keeps its
                    // previous value, and bindCamera is not reached.
                    cameraManager.cameraProvider = (ProcessCameraProvider) result;
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(surfaceProvider);
                    cameraManager.preview = preview;
                    // Capture mode 1 is ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY. Resolution
                    // comes from the manager's preview size and flash from its current flashMode,
                    // both read at the moment setup runs.
                    ImageCapture imageCapture = new ImageCapture.Builder().setTargetResolution(cameraManager.getPreviewSize()).setFlashMode(cameraManager.flashMode).setCaptureMode(1).build();
                    cameraManager.imageCapture = imageCapture;
                    Recorder.Builder builder = new Recorder.Builder();
                    ExecutorService executorService = cameraManager.cameraExecutor;
                    // With no executor this branch throws before any Recorder is built, and the
                    // catch below logs the failure.
                    if (executorService == null) {
                        s9_2.V("cameraExecutor");
                        throw null;
                    }
                    Recorder recorder = builder.setExecutor(executorService).setQualitySelector(cameraManager.qualitySelector).build();
                    s9_2.x(recorder);
                    cameraManager.videoCapture = VideoCapture.withOutput(recorder);
                    // bindCamera is reached only after all four manager fields have been assigned
                    // in this run.
                    cameraManager.bindCamera(fragmentActivity);
                    return;
                } catch (Exception e) {
                    Log.e("CameraManager", "Camera setup failed", e);
                    return;
                }
            case 3:
                com.sigmob.sdk.base.network.e_2.d((com.sigmob.sdk.base.network.e_2) target, (String) first, (String) second, (com.sigmob.sdk.base.network.e_2.a_2) third);
                return;
            case 4:
                com.sigmob.sdk.base.network.e_2.g((com.sigmob.sdk.base.network.e_2) target, (String) first, (String) second, (com.sigmob.sdk.base.network.e_2.b_2) third);
                return;
            default:
                // Values are passed in a different order than stored: second first, then first,
                // then the target, then third.
                WindRewardVideoAd.i((com.sigmob.sdk.videoAd.l_2) second, (WindRewardInfo) first, (WindRewardVideoAd) target, (String) third);
                return;
        }
    }
}
