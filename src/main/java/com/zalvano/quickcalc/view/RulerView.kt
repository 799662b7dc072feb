/*
 * Draws a centimeter ruler along the view's left edge, reading upward from the bottom, sized from
 * the screen's horizontal density. onSizeChanged works out how many whole centimeters fit, and
 * onDraw turns the canvas so its x axis runs up the view. It then draws each centimeter's tick,
 * nine millimeter ticks and its number.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalvano.quickcalc.R

class RulerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val textPaint =
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textSize = resources.getDimension(R.dimen.cm_mark_text_size)
            typeface = ResourcesCompat.getFont(context, R.font.barlow_bold)
            textAlign = Paint.Align.CENTER
        }
    private val cmTickPaint =
        Paint().apply {
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.cm_mark_width)
        }
    private val halfCmTickPaint =
        Paint().apply {
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.mm_mark_width)
            alpha = 200
        }
    private val mmTickPaint =
        Paint().apply {
            color = Color.WHITE
            alpha = 128
            strokeWidth = resources.getDimension(R.dimen.mm_mark_width)
            strokeCap = Paint.Cap.BUTT
        }

    private val cmTickLength: Float = resources.getDimension(R.dimen.cm_mark_length)
    private val mmTickLength: Float = resources.getDimension(R.dimen.mm_mark_length)

    private var length: Float = 0f
    private var height: Float = 0f
    private var lengthInCm: Int = 0
    private var xStep: Float = 0f
    private var xStepMm: Float = 0f
    private var startX: Float = 0f

    init {
        val metrics = context.resources.displayMetrics
        // xdpi is pixels per inch across the screen and an inch is 2.54 cm, so 400 dpi gives about
        // 157.5 px per cm and 15.75 px per mm.
        xStep = metrics.xdpi / 2.54f
        xStepMm = xStep / 10
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The ruler lies sideways, so its length comes from the view's height and its tick depth
        // from the width.
        height = w.toFloat() - paddingStart - paddingRight
        length = h.toFloat() - paddingTop - paddingBottom

        startX = paddingStart.toFloat()
        // Truncates to whole centimeters: 1000 px of length at 157.5 px per cm gives 6, and the
        // last 55 px get no ticks.
        lengthInCm = ((length - paddingStart - paddingEnd) / xStep).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // After moving the origin down by length and turning -90 degrees, canvas x points up the
        // screen and canvas y points right, so ticks drawn from y = 0 grow inward from the left
        // edge.
        canvas.translate(0f, length)
        canvas.rotate(-90f, 0f, 0f)

        // The unit name sits half a centimeter in, between the 0 and 1 marks.
        canvas.drawLabel("cm", startX + xStep / 2)
        var runningX = startX
        var i = 0
        while (i < lengthInCm) {
            canvas.drawCmTick(runningX)
            for (j in 1..9) {
                val mmRunningX = runningX + j * xStepMm
                // The fifth millimeter mark of each centimeter is the half-centimeter tick.
                if (j == 5) {
                    canvas.drawHalfCmTick(mmRunningX)
                } else {
                    canvas.drawMmTick(mmRunningX)
                }
            }
            canvas.drawLabel(i.toString(), runningX)
            runningX += xStep
            ++i
        }
        // The loop draws marks 0 to lengthInCm - 1, so the closing tick and its number are added
        // here.
        canvas.drawCmTick(runningX)
        canvas.drawLabel(i.toString(), runningX)
        canvas.restore()
    }

    private fun Canvas.drawMmTick(x: Float) =
        this.drawLine(x, 0f, x, mmTickLength, mmTickPaint)

    private fun Canvas.drawHalfCmTick(x: Float) =
        this.drawLine(x, 0f, x, (cmTickLength + mmTickLength) / 2, halfCmTickPaint)

    private fun Canvas.drawCmTick(x: Float) =
        this.drawLine(x, 0f, x, cmTickLength, cmTickPaint)

    private fun Canvas.drawLabel(label: String, x: Float) =
        this.drawText(label, x, cmTickLength - textPaint.ascent() * 1.5f, textPaint)
}
