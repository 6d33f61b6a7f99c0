/*
 * Settings sheet for navigation. A three-column grid offers six route preferences, and two buttons
 * set a car direction. Choices are saved in MMKV under "RoutePreference" and "CAR_DIRECTION" and
 * sent on EventBus as GaoDeMessageWrap messages. Every selection, and the overlay or back press,
 * finishes the activity.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ContentListBinding2
import app.util.StatusBarUtils
import com.welmero.tmap.entity.RoutePreferenceEntity
import com.welmero.tmap.ui.adapter.RoutePreferenceAdapter2
import com.tencent.mmkv.MMKV
import com.quadato.ad.R
import com.jalvinor.map.GaoDeMessageWrap
import org.greenrobot.eventbus.EventBus
import top.lormeren.base.view.activity.SimpleActivity

class NavigationGdSetingActivity : SimpleActivity() {
    private lateinit var binding: ContentListBinding2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentListBinding2.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        setContentView(binding.root)
        // Called here by hand after setContentView because initData uses binding, which must be
        // inflated first.
        initData(savedInstanceState)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.list.layoutManager = GridLayoutManager(this, 3)
        // Defaults to 0 when nothing has been saved yet, which marks the first entry as selected.
        var selectNumber = MMKV.defaultMMKV().decodeInt("RoutePreference", 0)
        val routeAdapter = RoutePreferenceAdapter2()
        val datas: MutableList<RoutePreferenceEntity> = ArrayList()
        // datas.size before each add equals the new entry's index, so only the entry at the saved
        // position is selected; for example, a saved 2 selects the third entry.
        datas.add(RoutePreferenceEntity("智能推荐", R.drawable.gd_img1, selectNumber == datas.size))
        datas.add(RoutePreferenceEntity("时间优先", R.drawable.gd_img2, selectNumber == datas.size))
        datas.add(RoutePreferenceEntity("少收费", R.drawable.gd_img3, selectNumber == datas.size))
        datas.add(RoutePreferenceEntity("躲避拥堵", R.drawable.gd_img4, selectNumber == datas.size))
        datas.add(RoutePreferenceEntity("不走高速", R.drawable.gd_img5, selectNumber == datas.size))
        datas.add(RoutePreferenceEntity("高速优先", R.drawable.gd_img6, selectNumber == datas.size))
        routeAdapter.setList(datas)
        binding.list.adapter = routeAdapter
        // Marks only the tapped item as selected and saves its position. The position is then
        // mapped to a code sent as the second GaoDeMessageWrap argument with type 54.
        routeAdapter.setOnItemClickListener { adapter1, view, position ->
            var num: Int
            routeAdapter.data.forEachIndexed { index, any ->
                any as RoutePreferenceEntity
                any.select = index == position
            }
            routeAdapter.notifyDataSetChanged()
            MMKV.defaultMMKV().encode("RoutePreference", position)
            when (position) {
                0 -> {
                    num = 16
                }
                1 -> {
                    num = 17
                }
                2 -> {
                    num = 19
                }
                3 -> {
                    num = 9
                }
                4 -> {
                    num = 21
                }
                5 -> {
                    num = 20
                }
                else -> {
                    num = 16
                }
            }

            EventBus.getDefault().post(GaoDeMessageWrap(54, num))
            finish()
        }

        binding.overlay.setOnClickListener {
            finish()
        }
        binding.textTwo.setOnClickListener {
            // The saved value is what updateDirectionButtons reads, so it must be written before
            // that call.
            MMKV.defaultMMKV().encode("CAR_DIRECTION", 0)
            updateDirectionButtons()
            EventBus.getDefault().post(GaoDeMessageWrap(55, 0))
            finish()
        }

        binding.textThree.setOnClickListener {
            MMKV.defaultMMKV().encode("CAR_DIRECTION", 1)
            updateDirectionButtons()
            EventBus.getDefault().post(GaoDeMessageWrap(55, 1))
            finish()
        }

        updateDirectionButtons()
    }

    /**
     * Back goes through the overlay's click listener, which just finishes the activity.
     */
    override fun onBackPressed() {
        binding.overlay.performClick()
    }

    /**
     * 0 highlights textTwo; any other stored value highlights textThree. Also runs at the end of
     * initData so the buttons match the saved choice when the screen opens.
     */
    fun updateDirectionButtons() {
        val carDirection = MMKV.defaultMMKV().decodeInt("CAR_DIRECTION", 0)
        if (carDirection == 0) {
            binding.textTwo.setTextColor(resources.getColor(R.color.white))
            binding.textTwo.setBackgroundResource(R.drawable.button_bg_selected)

            binding.textThree.setTextColor(resources.getColor(R.color.black))
            binding.textThree.setBackgroundResource(R.drawable.button_bg_normal)
        } else {
            binding.textThree.setTextColor(resources.getColor(R.color.white))
            binding.textThree.setBackgroundResource(R.drawable.button_bg_selected)

            binding.textTwo.setTextColor(resources.getColor(R.color.black))
            binding.textTwo.setBackgroundResource(R.drawable.button_bg_normal)
        }
    }
}
