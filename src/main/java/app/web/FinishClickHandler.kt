/*
 * A View click callback that ignores the view and finishes the activity.
 */
package app.web

import android.view.View
import com.example.earthwebad.ADEarthActivity

public class FinishClickHandler(private val activity: ADEarthActivity) : (View) -> Unit {
    public override fun invoke(view: View) {
        activity.finish()
    }
}
