/*
 * Stand-in for EpMedia's EpVideo (VideoHandle, not served): a source video and the images to draw
 * over it. It keeps what is set; EpEditor.exec reads it.
 */
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    private final String videoPath;
    private final List<EpDraw> epDraws = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Adds an overlay image; returns this video, as EpMedia's builder calls do. */
    public EpVideo addDraw(EpDraw epDraw) {
        epDraws.add(epDraw);
        return this;
    }

    public List<EpDraw> getEpDraws() {
        return epDraws;
    }
}
