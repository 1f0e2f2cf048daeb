/*
 * Releases the stored MediaPlayer when playback completes, so that player must not be used after
 * the completion event.
 */
package com.zenrafen.exquisite.camera.extensions;

import android.media.MediaPlayer;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    public ReleasePlayerListener(MediaPlayer mediaPlayer) {
        player = mediaPlayer;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        player.release();
    }
}
