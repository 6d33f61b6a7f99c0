/*
 * Draws a text label centred over a standard ProgressBar. The label starts from the styled text
 * attribute and is replaced by a two-decimal percentage on every setProgress call. Colour and size
 * come from the styled attributes or the defaults, and initPaint fixes them into paint during
 * construction.
 */
package top.lormeren.widget.progressBar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import top.lormeren.R

//现在有了这个自定义的ProgressBarWithText，给她一些自己的独有的样式和行为
class ProgressBarWithText : ProgressBar {
    var text = ""
    /**
     * Used only when textColorSet is true; otherwise initPaint uses black.
     */
    private var textColor = -0x1
    private var textColorSet = false
    private var textSize = 12f
    lateinit var paint: Paint
    constructor(context: Context?) : super(context) {
        initPaint()
    }
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, android.R.attr.progressBarStyle)
    @SuppressLint("CustomViewStyleable")
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.scaffold_ProgressBarWithText, defStyle, 0)
        //获取自定义属性
        textColorSet = typedArray?.hasValue(R.styleable.scaffold_ProgressBarWithText_scaffold_textColor) == true
        textColor = typedArray?.getColor(R.styleable.scaffold_ProgressBarWithText_scaffold_textColor, -0x1)?:-0x1
        // getDimension returns pixels, while the 12f default is used as a raw pixel size.
        textSize = typedArray?.getDimension(R.styleable.scaffold_ProgressBarWithText_scaffold_textSize, 12f)?:12f
        text = typedArray?.getString(R.styleable.scaffold_ProgressBarWithText_scaffold_text)?:""
        typedArray?.recycle()
        initPaint()
    }
    //根据进度计算百分比文字
    private fun setText(progress: Int) {
        // For example, progress 37 with max 200 gives 18.50%. The number is formatted in the
        // default locale, and a max of 0 yields Infinity or NaN.
        text = String.format("%.2f%%", (progress * 100.0 / this.max))
    }
    fun initPaint() {
        paint = Paint()
        paint.textSize = textSize
        //未设置文字颜色时默认使用黑色
        paint.color = if (!textColorSet) {
            ContextCompat.getColor(context, android.R.color.black)
        } else {
            textColor
        }
    }



    //    自定义的核心逻辑，由于ProgressBar 没有绘制文字的功能，我们这里得自己添加逻辑，所以得重写onDraw(Canvas canvas)
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制文字 居中
        var rect = Rect()
                paint.getTextBounds(text, 0, text.length, rect)
        // The bounds are relative to the drawing origin, so subtracting their centre from the view
        // centre centres the text. For example, width 200 with bounds 0..60 gives x = 70, and
        // height 40 with bounds -9..3 gives y = 23.
        var x = width / 2 - rect.centerX()
        var y = height / 2 - rect.centerY()
        canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
    }
//提供setProgress方法 方便调用 ; 我们在更新进度时同时更新文本内容，即百分比
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        setText(progress)
    }
}
