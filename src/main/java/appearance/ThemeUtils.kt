package appearance

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/**
 * Drawables in the app's look for pop-up surfaces.
 */
object ThemeUtils {
    /** A white card with rounded corners (8dp), the background of list popups. */
    fun getBackground(context: Context): Drawable {
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.cornerRadius = 8 * context.resources.displayMetrics.density
        return drawable
    }
}
