/*
 * Lets the user set a licence plate, switch a plate rule, pick a route preference and a car
 * direction, and see the chosen travel mode, saving each choice in the default MMKV store.
 * onCreate inflates the binding before calling initData, which builds the route-preference grid,
 * wires click listeners to the handler methods and restores stored values. Plate editing swaps
 * between row2 (display) and row3 (edit panel, with labelOne as the save control).
 * handleBackAction, which the back button also reaches, closes that panel first and finishes the
 * activity only when it is already hidden. onResume re-reads the travel mode each time the screen
 * comes back, so a change made in TravelModelActivity shows up here.
 */
package com.welmero.tmap.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.GridLayoutManager
import com.welmero.tmap.entity.EngineConfig
import com.welmero.tmap.entity.RoutePreferenceEntity
import com.welmero.tmap.ui.adapter.SelectableRoutePreferenceAdapter
import com.tencent.mmkv.MMKV
import com.quadato.ad.R
import top.lormeren.base.view.activity.SimpleActivity
import top.lormeren.extension.AdShownChecker
import app.util.IntentHelper
import app.util.StatusBarUtils
import app.util.ToastUtils
import app.binding.SettingsBinding2

class NavigationSetingActivity : SimpleActivity() {
    private lateinit var binding: SettingsBinding2

    /**
     * Closes the edit panel, then trims and upper-cases the input, so " ab123 " is saved as
     * "AB123". Empty input writes an empty string rather than removing the key, and puts the
     * placeholder text into labelFive.
     */
    fun savePlateNumber(v: View?) {
        binding.row2.visibility = View.VISIBLE
        binding.row3.visibility = View.GONE
        binding.labelOne.visibility = View.GONE
        val plate = binding.input.text.toString().trim().uppercase()
        if (plate.isEmpty()) {
            binding.labelFive.text = "未设置"
            MMKV.defaultMMKV().encode("PlateNumber", "")
        } else {
            binding.labelFive.text = plate
            MMKV.defaultMMKV().encode("PlateNumber", plate)
        }
        AdShownChecker.check(this)
    }

    fun clearPlateNumber(v: View?) {
        binding.input.setText("")
    }

    /**
     * The rule can only be switched on while labelFive holds a real plate. Otherwise the switch is
     * reset and a hint is shown. Resetting isChecked re-enters this listener with isChecked false,
     * which writes false to "license_plate_rule".
     */
    fun onPlateRuleChecked(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            // The placeholder is checked because savePlateNumber writes that text when the plate
            // is empty.
            if (binding.labelFive.text.isNotEmpty() && binding.labelFive.text != "未设置") {
                MMKV.defaultMMKV().encode("license_plate_rule", true)
            } else {
                binding.toggleOne.isChecked = false
                try {
                    runOnUiThread { this.showPlateInfoHint() }
                } catch (ignored: Throwable) {
                }
            }
        } else {
            MMKV.defaultMMKV().encode("license_plate_rule", false)
        }
    }

    private fun showPlateInfoHint() {
        try {
            ToastUtils.show(this, "请填写车辆信息")
        } catch (ignored: Throwable) {
        }
    }

    /**
     * A stored 0 highlights labelTwo and 1 highlights labelThree. refreshDirectionButtons repaints
     * both buttons from the stored value, not from the clicked view.
     */
    fun setDirectionFirst(v: View?) {
        MMKV.defaultMMKV().encode("CAR_DIRECTION", 0)
        refreshDirectionButtons()

    }

    fun setDirectionSecond(v: View?) {
        MMKV.defaultMMKV().encode("CAR_DIRECTION", 1)
        refreshDirectionButtons()
    }

    fun openVoiceSettings(v: View?) {
        IntentHelper.startActivity(this, VoiceSetingActivity::class.java)
    }

    /**
     * When the edit panel is open, this restores the same layout as savePlateNumber but saves
     * nothing, so unsaved text stays in the input field.
     */
    fun handleBackAction(view: View?) {
        if (binding.row3.visibility == View.VISIBLE) {
            binding.row3.visibility = View.GONE
            binding.row2.visibility = View.VISIBLE
            binding.labelOne.visibility = View.GONE
        } else {
            finish()
        }
    }

    fun showPlateEditPanel(view: View?) {
        binding.row3.visibility = View.VISIBLE
        binding.row2.visibility = View.GONE
        binding.labelOne.visibility = View.VISIBLE
    }

    fun openTravelModeSettings(v: View?) {
        IntentHelper.startActivity(this, TravelModelActivity::class.java)
    }

    /**
     * Sends the system back button through section2's click listener, that is handleBackAction, so
     * the activity finishes only from there.
     */
    override fun onBackPressed() {

        binding.section2.performClick()
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.list.layoutManager = GridLayoutManager(this, 3)
        val mAdapter = SelectableRoutePreferenceAdapter()

        // The stored "RoutePreference" is an index into the list below. Each entry is marked
        // selected when the index equals data.size at the moment it is added, which is its own
        // position. A stored 2 selects the third entry, and a value outside 0..5 selects none.
        val preference = MMKV.defaultMMKV().decodeInt("RoutePreference", 0)
        val number = MMKV.defaultMMKV().decodeString("PlateNumber")
        val rule = MMKV.defaultMMKV().decodeBool("license_plate_rule", false)
        val data = ArrayList<RoutePreferenceEntity>()
        data.add(
            RoutePreferenceEntity(
                "智能推荐",
                R.drawable.ic_baseline_auto_awesome_24,
                preference == data.size
            )
        )
        data.add(
            RoutePreferenceEntity(
                "时间优先",
                R.drawable.ic_baseline_watch_24,
                preference == data.size
            )
        )
        data.add(
            RoutePreferenceEntity(
                "少收费",
                R.drawable.ic_baseline_attach_money_24,
                preference == data.size
            )
        )
        data.add(
            RoutePreferenceEntity(
                "躲避拥堵",
                R.drawable.sdk_constraint_icon,
                preference == data.size
            )
        )
        data.add(RoutePreferenceEntity("不走高速", R.drawable.sdk_traffic_icon, preference == data.size))
        data.add(
            RoutePreferenceEntity(
                "高速优先",
                R.drawable.ic_baseline_local_gas_station_24,
                preference == data.size
            )
        )

        mAdapter.setList(data)
        binding.list.setAdapter(mAdapter)
        binding.section2.setOnClickListener(::handleBackAction)//返回
        binding.row5.setOnClickListener(::showPlateEditPanel)//设置车牌号
        binding.labelOne.setOnClickListener(::savePlateNumber)//保存车牌号
        binding.icon.setOnClickListener(::clearPlateNumber)//清除车牌号
        // The clear icon is visible only while the input holds text.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isEmpty()) {
                    binding.icon.visibility = View.GONE
                } else {
                    binding.icon.visibility = View.VISIBLE
                }
            }
        })
        // The stored plate fills both the label and the input, so the edit panel opens with it
        // already entered, and the text watcher shows the clear icon.
        if (number != null && number.isNotEmpty()) {
            binding.labelFive.text = number
            binding.input.setText(number)
        }
        // The stored state is applied before the listener is attached, so restoring it does not
        // run onPlateRuleChecked or show its hint.
        binding.toggleOne.isChecked = rule
        binding.toggleOne.setOnCheckedChangeListener(::onPlateRuleChecked)
        binding.labelTwo.setOnClickListener(::setDirectionFirst)
        binding.labelThree.setOnClickListener(::setDirectionSecond)
        refreshDirectionButtons()
        binding.section1.setOnClickListener(::openVoiceSettings)
        binding.panel.setOnClickListener(::openTravelModeSettings)
    }

    /**
     * Any stored value other than 0 highlights labelThree.
     */
    fun refreshDirectionButtons() {
        val direction = MMKV.defaultMMKV().decodeInt("CAR_DIRECTION", 0)
        if (direction == 0) {
            binding.labelTwo.setTextColor(resources.getColor(R.color.white))
            binding.labelTwo.setBackgroundResource(R.drawable.bg_nav_full_enhanced)
            binding.labelThree.setTextColor(resources.getColor(R.color.black))
            binding.labelThree.setBackgroundResource(R.drawable.btn_10_full_white)
        } else {
            binding.labelThree.setTextColor(resources.getColor(R.color.white))
            binding.labelThree.setBackgroundResource(R.drawable.bg_nav_full_enhanced)
            binding.labelTwo.setTextColor(resources.getColor(R.color.black))
            binding.labelTwo.setBackgroundResource(R.drawable.btn_10_full_white)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding2.inflate(layoutInflater)
        StatusBarUtils.setStatusBarColor(this, Color.WHITE)
        setContentView(binding.root)
        initData(savedInstanceState)
    }

    /**
     * Builds the five travel modes so that each list position equals its stored "TRAVEL_MODEL"
     * value, then shows the chosen entry's name followed by its humanName. It runs on every
     * resume, so the label follows changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        val travelMode = MMKV.defaultMMKV().decodeInt("TRAVEL_MODEL", 0)
        val configs: MutableList<EngineConfig?> = ArrayList()
        configs.add(EngineConfig("(1KM内步行，否则驾车)", "自动", index = 0))
        configs.add(EngineConfig("", "步行", index = 1))
        configs.add(EngineConfig("", "公交", index = 2))
        configs.add(EngineConfig("", "骑行", index = 3))
        configs.add(EngineConfig("", "驾车", index = 4))
        val engineConfig = configs[travelMode]
        binding.labelFour.text = engineConfig!!.name + engineConfig.humanName
    }
}
