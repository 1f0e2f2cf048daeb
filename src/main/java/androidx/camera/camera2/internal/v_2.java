/*
 * Chains an asynchronous pipeline step onto a prior result by forwarding that result, with a
 * stored target, to one of two helpers that return the next future.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import future.ListenableFutureHolder;

public final class v_2 implements AsyncFunction {
    // selects which async step this instance forwards to
    public final /* synthetic */ int a;
    public final /* synthetic */ Object b;

    public /* synthetic */ v_2(Object target, int type) {
        this.a = type;
        this.b = target;
    }

    /**
     * Tag 0 expects a Boolean input and a Pipeline target. Any other tag expects a Void input and
     * a TorchTask target, and a mismatch fails the cast.
     */
    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFutureHolder apply(Object input) {
        int type = this.a;
        Object target = this.b;
        switch (type) {
            case 0:
                return Camera2CapturePipeline.Pipeline.b((Camera2CapturePipeline.Pipeline) target, (Boolean) input);
            default:
                return Camera2CapturePipeline.TorchTask.a((Camera2CapturePipeline.TorchTask) target, (Void) input);
        }
    }
}
