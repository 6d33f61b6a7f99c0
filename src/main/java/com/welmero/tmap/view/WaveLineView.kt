package com.welmero.tmap.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/**
 * The voice dialog's wave: a few sine lines across the view whose height follows the last volume
 * (0 to 100) and which move while the animation runs.
 */
class WaveLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
        color = Color.parseColor("#FF007AFF")
    }
    private val path = Path()
    private var volume = 0
    private var phase = 0f
    private var running = false

    fun setVolume(volume: Int) {
        this.volume = volume.coerceIn(0, 100)
        invalidate()
    }

    fun startAnim() {
        running = true
        postInvalidateOnAnimation()
    }

    fun stopAnim() {
        running = false
    }

    /** Stops the animation and forgets the volume. */
    fun release() {
        running = false
        volume = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = width.toFloat()
        val mid = height / 2f
        // A quiet wave still shows a small movement.
        val amplitude = mid * (0.1f + 0.9f * volume / 100f)
        for (line in 0 until 3) {
            path.reset()
            val scale = 1f - line * 0.3f
            paint.alpha = 255 - line * 70
            var x = 0f
            while (x <= w) {
                val y = mid + amplitude * scale * sin(2 * PI * x / w * 1.5 + phase + line).toFloat()
                if (x == 0f) path.moveTo(x, y) else path.lineTo(x, y)
                x += 4f
            }
            canvas.drawPath(path, paint)
        }
        if (running) {
            phase += 0.2f
            postInvalidateOnAnimation()
        }
    }
}
