/*
 * Binds one CaptureSession to two callbacks: creating a future's completer, and learning that a
 * burst capture sequence finished or was aborted. Both forward the session plus the callback
 * arguments to static CaptureSession helpers, so the same session sees the completer and the
 * sequence outcome.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCaptureSession;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class x_2 implements CameraBurstCaptureCallback.CaptureSequenceCallback, CallbackToFutureAdapter.Resolver {
    public final /* synthetic */ CaptureSession a;

    public /* synthetic */ x_2(CaptureSession captureSession) {
        this.a = captureSession;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CaptureSession.a(this.a, completer);
    }

    /**
     * The session, sequence id and aborted flag pass through unchanged.
     */
    @Override // androidx.camera.camera2.internal.CameraBurstCaptureCallback.CaptureSequenceCallback
    public final void onCaptureSequenceCompletedOrAborted(CameraCaptureSession cameraCaptureSession, int sequenceId, boolean aborted) {
        CaptureSession.c(this.a, cameraCaptureSession, sequenceId, aborted);
    }
}
