package com.welmero.tmap

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmero.tmap.ui.member.MyMemberEquitiesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The membership benefits (MyMemberEquitiesActivity): it opens on the benefit its "index" extra
 * names, lists them all, and shows the one tapped.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MemberBenefitsTest {

    @Test
    fun opensOnTheNamedBenefitAndShowsTheTappedOne() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(
            MyMemberEquitiesActivity::class.java,
            Intent(app, MyMemberEquitiesActivity::class.java).putExtra("index", 2)
        ).setup().get()
        val binding = activity.binding
        assertEquals("精品语音", binding.textTwo.text.toString())
        assertTrue(binding.textOne.text.toString().endsWith("“精品语音”指您可以选择精品语音在导航时使用。"))

        val list: RecyclerView = binding.list
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 600)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("海量收藏点", row.findViewById<TextView>(R.id.title).text.toString())
        row.performClick()

        assertEquals("海量收藏点", binding.textTwo.text.toString())
        assertTrue(binding.textOne.text.toString().endsWith("“收藏点特权”指会员可收藏2000个收藏点。"))
    }
}
