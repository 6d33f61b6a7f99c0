/*
 * Fades a view in: createAnimators returns one ObjectAnimator that takes the view's alpha from
 * startAlpha (0 unless given) to 1 over 300 ms at a constant rate.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 渐显动画
 */
class FadeAnimation(val startAlpha:Float = 0f) : Animation {

    override fun createAnimators(view: View): Array<Animator> {
        val createAnim = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        createAnim.duration = 300
        createAnim.interpolator = LinearInterpolator()
        return arrayOf(createAnim)
    }

    companion object
}
