/*
 * Custom view that draws a filled circle in one colour, sized to the largest square that fits
 * inside its padding. The colour comes from the ci_color attribute at construction and can later
 * be changed through circleColor, which rebuilds the paint and redraws. onMeasure makes the view
 * square, onSizeChanged recomputes the circle's size and centre, and onDraw paints it.
 */
package ru.selrano.productionworks.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import kotlin.math.min

import ru.selrano.productionworks.R

class CircleIndicator(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    companion object {
        private const val DEFAULT_BORDER_WIDTH = 4.0f

    }

    private val paint = Paint().apply { isAntiAlias = true }

    /**
     * Side in pixels of the square content area, set by onMeasure and by update.
     */
    private var heightCircle = 0
    private var circleCenter = 0f
    @ColorInt
    var circleColor: Int = Color.WHITE
        set(@ColorInt circleColor) {
            field = circleColor
            manageCircleColor()
            invalidate()
        }

    init {
        init(context, attributeSet)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The centre also serves as radius, so the circle fills the padded square.
        canvas?.drawCircle(paddingLeft + circleCenter, paddingTop + circleCenter, circleCenter, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = measure(widthMeasureSpec) - (paddingLeft + paddingRight)
        val height = measure(heightMeasureSpec) - (paddingTop + paddingBottom)
        // Width and height exclude padding; the padding is added back around the circle.
        heightCircle = min(width, height)
        setMeasuredDimension(heightCircle + paddingLeft + paddingRight, heightCircle + paddingTop + paddingBottom)
    }

    private fun measure(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val size = MeasureSpec.getSize(measureSpec)

        // An UNSPECIFIED spec gives no usable size, so the last heightCircle is kept; it is 0
        // before the first size change.
        return if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY)
            size
            else heightCircle
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        update()
    }

    private fun manageCircleColor() {
        // A zero-length gradient whose start and end colours are both circleColor paints the whole
        // circle in that colour.
        paint.shader = LinearGradient(0f, 0f, 0f, 0f, circleColor, circleColor, Shader.TileMode.CLAMP)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator, 0, 0)

        circleColor = typedArray.getColor(R.styleable.CircleIndicator_ci_color, Color.WHITE)

        typedArray.recycle()
    }

    private fun update() {
        // For a 100x80 view with 10 px of padding on every side, the content is 80x60, so
        // heightCircle is 60 and circleCenter is 30.
        val width = width - (paddingLeft + paddingRight)
        val height = height - (paddingTop + paddingBottom)

        heightCircle = min(width, height)
        circleCenter = (heightCircle.toFloat() / 2)

        manageCircleColor()

        invalidate()
    }
}
