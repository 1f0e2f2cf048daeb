/*
 * Stand-in for EpMedia's EpEditor (VideoHandle, not served): EpMedia runs FFmpeg to burn the
 * overlays into the video; no media engine is rebuilt here. exec copies the source video unchanged
 * to the output path (the overlays are not drawn) and reports on the listener, in the calling
 * thread as EpMedia does: onProgress(1) then onSuccess, or onFailure when the source is missing
 * or the copy fails.
 */
package VideoHandle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class EpEditor {
    private EpEditor() {
    }

    public static void exec(EpVideo epVideo, OutputOption outputOption, OnEditorListener onEditorListener) {
        File source = new File(epVideo.getVideoPath());
        File output = new File(outputOption.outPath);
        if (!source.isFile()) {
            onEditorListener.onFailure();
            return;
        }
        try {
            File parent = output.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(source.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            onEditorListener.onFailure();
            return;
        }
        onEditorListener.onProgress(1f);
        onEditorListener.onSuccess();
    }

    /** Where the edited video goes. */
    public static class OutputOption {
        public String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }
}
