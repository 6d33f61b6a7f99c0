/*
 * A RelativeLayout that inflates a StrokeLabelBinding into itself during construction and fills it
 * from a Now weather entry. The icon is a drawable found by name from the sky code, and the label
 * shows the temperature in °C.
 */
package com.welmero.tmap.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.binding.StrokeLabelBinding
import com.welmero.tmap.entity.Now

class WeatherView : RelativeLayout {
    var mContext: Context? = null
    private lateinit var binding: StrokeLabelBinding
    /**
     * Every constructor chains to the three-argument one, so initView runs exactly once per
     * instance.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initView(context)
    }

    /**
     * For example, code "3" gives the name "weather_ol_3" and null gives "weather_ol_null".
     * getIdentifier returns 0 for a missing name rather than throwing, so the catch covers only
     * thrown errors.
     */
    fun getWeatherIconRes(context: Context, weatherCode: String?): Int {
        return try {
            context.resources.getIdentifier(
                "weather_ol_$weatherCode",
                "drawable",
                context.packageName
            )
        } catch (ex: Throwable) {
            context.resources.getIdentifier("weather_ol_0", "drawable", context.packageName)
        }
    }

    fun initView(context: Context) {
        mContext = context
        binding = StrokeLabelBinding.inflate(LayoutInflater.from(context), this, true)
        onBindingRoot(binding.root)
    }

    /**
     * Receives the freshly inflated root right after the binding is attached. The body is empty.
     */
    fun onBindingRoot(root: View) {

    }

    fun setResource(now: Now) {
        // mContext is set in initView during construction, so this block runs unless the public
        // field is later set to null.
        mContext?.let {
            binding.icon.setImageResource(getWeatherIconRes(it, "${now.sky_code}"))
            binding.label.text = "${now.temperature}°C"

        }
    }
}
