/*
 * Provides capture-result checkers and a ring-buffer removal callback without holding any target.
 * The tag in a picks the checker: 0 uses Pipeline.e and any other value uses TorchTask.d.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.internal.utils.RingBuffer;

public final class t_2 implements Camera2CapturePipeline.ResultListener.Checker, RingBuffer.OnRemoveCallback {
    // selects which checker this instance forwards to
    public final /* synthetic */ int a;

    public /* synthetic */ t_2(int type) {
        this.a = type;
    }

    /**
     * Removal ignores the tag. Every evicted element is cast to ImageProxy and passed to
     * ZslControlImpl.b.
     */
    @Override // androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback
    public final void onRemove(Object element) {
        ZslControlImpl.b((ImageProxy) element);
    }

    @Override // androidx.camera.camera2.internal.Camera2CapturePipeline.ResultListener.Checker
    public final boolean check(TotalCaptureResult totalCaptureResult) {
        switch (this.a) {
            case 0:
                return Camera2CapturePipeline.Pipeline.e(totalCaptureResult);
            default:
                return Camera2CapturePipeline.TorchTask.d(totalCaptureResult);
        }
    }
}
