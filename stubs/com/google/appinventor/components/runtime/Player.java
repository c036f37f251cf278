/* Stand-in for App Inventor's Player: an Android MediaPlayer on a sound among the assets. */
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;
import java.io.UncheckedIOException;

public class Player extends MediaPlayer implements Component {
    private final Form form;

    public Player(Form form) {
        this.form = form;
    }

    /** Loads the sound at this asset path. */
    public void Source(String path) {
        try (AssetFileDescriptor fd = form.getAssets().openFd(path)) {
            setDataSource(fd);
            prepare();
        } catch (IOException e) {
            // A missing sound throws here; App Inventor's Player reports an error event instead.
            throw new UncheckedIOException(e);
        }
    }

    public void Start() {
        start();
    }

    public boolean IsPlaying() {
        return isPlaying();
    }
}
