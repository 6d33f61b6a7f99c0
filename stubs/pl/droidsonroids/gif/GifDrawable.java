/*
 * Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), which decodes frames in a
 * native library that does not load on the JVM. Only the members the app calls. It shows the first
 * frame of the image (decoded by the platform) and keeps the started/stopped state; frames do not
 * advance.
 */
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;

public class GifDrawable extends BitmapDrawable implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) {
        super(res, BitmapFactory.decodeResource(res, id));
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Only the first frame is decoded, so every frame index shows it. */
    public void seekToFrame(int frameIndex) {
        invalidateSelf();
    }
}
