/*
 * Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the library decodes
 * frames in a native library that does not load on the JVM. Here a plain ImageView, as the layouts
 * use it.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
