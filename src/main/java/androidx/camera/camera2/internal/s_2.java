/*
 * Turns a capture-pipeline input into an output through one of three helper steps chosen by the
 * tag in a: 0 takes a Void, 1 takes a List, and any other value takes a TotalCaptureResult. No
 * target object is held, so every instance with the same tag behaves identically.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;

import androidx.arch.core.util.Function;

import java.util.List;

public final class s_2 implements Function {
    // selects which pipeline step this instance forwards to
    public final /* synthetic */ int a;

    public /* synthetic */ s_2(int type) {
        this.a = type;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        switch (this.a) {
            case 0:
                return Camera2CapturePipeline.AePreCaptureTask.b((Void) input);
            case 1:
                return Camera2CapturePipeline$Pipeline$1.a((List) input);
            default:
                return Camera2CapturePipeline.TorchTask.c((TotalCaptureResult) input);
        }
    }
}
