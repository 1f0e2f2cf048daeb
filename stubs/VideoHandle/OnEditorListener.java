/*
 * Stand-in for EpMedia's OnEditorListener (VideoHandle, not served: EpMedia is an FFmpeg wrapper
 * with native libraries that are not published to a served registry): the three callbacks of an
 * edit, as ExportCallback implements them.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** Progress of the edit, 0 to 1. */
    void onProgress(float progress);
}
