package top.lormeren.web.nokernel;

import android.content.Context;
import android.widget.FrameLayout;

import c6.AdShownChecker;

/**
 * A progress indicator laid over the top of a web page. Subclasses show the progress and give the layout
 * params they are added with.
 */
public abstract class BaseIndicatorView extends FrameLayout implements AdShownChecker {

    public BaseIndicatorView(Context context) {
        super(context);
    }

    /** The layout params this indicator is added to its web layout with. */
    public abstract FrameLayout.LayoutParams offerLayoutParams();
}
