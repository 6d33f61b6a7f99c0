package animation

import android.animation.Animator
import android.view.View

/**
 * An animation made of animators for one view (FadeAnimation).
 */
interface Animation {
    fun createAnimators(view: View): Array<Animator>
}
