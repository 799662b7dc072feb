/*
 * Draws a half-circle angle scale with a red needle that points at the current angle. When the
 * size changes, onSizeChanged fits a 2:1 area into the view and renders the ticks and labels once
 * into a cached bitmap. onDraw then pastes that bitmap centered at the bottom of the view and
 * turns a needle about the bitmap's top-center point. Setting angle only asks for a redraw, so
 * moving the needle never rebuilds the bitmap.
 */
package com.zalvano.quickcalc.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zalvano.quickcalc.R
import kotlin.math.abs
import kotlin.math.roundToInt

class ProtractorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val textPaint =
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            textSize = resources.getDimension(R.dimen.protractor_text_size)
            typeface = ResourcesCompat.getFont(context, R.font.barlow_bold)
            textAlign = Paint.Align.CENTER
        }
    private val mainTickPaint =
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.cm_mark_width)
        }
    private val halfTickPaint =
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            strokeWidth = resources.getDimension(R.dimen.mm_mark_width)
            alpha = 200
        }
    private val degreeTickPaint =
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
            alpha = 128
            strokeWidth = resources.getDimension(R.dimen.mm_mark_width)
            strokeCap = Paint.Cap.BUTT
        }
    private val needlePaint =
        Paint().apply {
            isAntiAlias = true
            color = Color.RED
            strokeWidth = 2 * resources.getDimension(R.dimen.cm_mark_width)
        }

    private var protractor: Bitmap? = null
    /**
     * ascent is negative above the baseline, so abs gives the label height that spaces the labels
     * and the needle's outer end.
     */
    private val textHeight: Float = abs(textPaint.ascent())
    private val mainTickLength: Float = resources.getDimension(R.dimen.cm_mark_length)
    private val degreeTickLength: Float = resources.getDimension(R.dimen.mm_mark_length)
    private val needleLength: Float = 4 * mainTickLength
    private var protractorWidth: Float = 0f
    private var protractorHeight: Float = 0f
    private var startX: Float = 0f
    /**
     * Degrees on each side of zero that the scale marks and the needle may show; it is also the
     * bitmap's starting rotation.
     */
    val measureLimit = 70

    /**
     * Positive values turn the needle clockwise on screen; values beyond measureLimit hide the
     * needle rather than clamp it.
     */
    var angle: Double = 0.0
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // calculate bounds
        protractorHeight = h.toFloat()
        protractorWidth = w.toFloat()
        // Keeps a 2:1 box, the shape of a half circle whose radius is its height: a 1000x300 view
        // gives 600x300, and a 400x300 view gives 400x200.
        if (protractorWidth < 2 * protractorHeight) {
            protractorHeight = protractorWidth / 2
        } else {
            protractorWidth = 2 * protractorHeight
        }

        startX = paddingStart.toFloat()
        // A side of zero leaves no room for the scale, and a bitmap can't be empty.
        protractor = if (w > 0 && h > 0) createProtractor() else null
        invalidate()
    }

    private fun createProtractor(): Bitmap {
        val image = Bitmap.createBitmap(
            protractorWidth.roundToInt(),
            protractorHeight.roundToInt(),
            Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(image)
        // The pivot is the bitmap's top middle, so ticks drawn straight down from it hang in an
        // arc below.
        val centerX = protractorWidth / 2
        val centerY = 0f

        // draw ticks
        canvas.apply {
            save()
            // Starting at -measureLimit and turning one degree after each tick puts tick i at a
            // rotation of i degrees, the same rotation onDraw gives the needle for angle i.
            rotate(-measureLimit.toFloat(), centerX, centerY)
            // starting line
            val lineLength = protractorHeight - mainTickLength - 2 * textHeight
            for (i in -measureLimit..measureLimit) {
                // Kotlin's % keeps the dividend's sign (-15 % 10 is -5), so abs gives both sides
                // of zero the same tick style.
                when (abs(i % 10)) {
                    0 -> {
                        drawLine(centerX, lineLength, centerX, lineLength + mainTickLength, mainTickPaint)
                        // Zero gets a double-size label set further out; other labels show abs(i),
                        // so both sides read 10 up to 70.
                        if (i == 0) {
                            drawText(
                                abs(i).toString(),
                                centerX,
                                lineLength + mainTickLength + 2 * textHeight,
                                Paint(textPaint).apply {textSize = 2* textSize}
                            )
                        } else {
                            drawText(
                                abs(i).toString(),
                                centerX,
                                lineLength + mainTickLength + 1.5f * textHeight,
                                textPaint
                            )
                        }
                    }

                    5 -> {
                        // Ticks at ±5, ±15 and so on reach the average of the main and one-degree
                        // tick lengths.
                        drawLine(centerX, lineLength, centerX, lineLength + (mainTickLength + degreeTickLength) / 2, halfTickPaint)
                    }

                    else -> {
                        drawLine(centerX, lineLength, centerX, lineLength + degreeTickLength, degreeTickPaint)
                    }
                }
                rotate(1f, centerX, centerY)
            }
            restore()
        }
        return image
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        protractor?.apply bitmap@{
            // Anchors the bitmap to the bottom edge and centers it across, so its pivot sits at
            // half the view width, top pixels down.
            val top = this@ProtractorView.height.toFloat() - this.height
            val left = (this@ProtractorView.width.toFloat() - this.width) / 2

            // draw ticks
            canvas.drawBitmap(this, left, top, null)

            if (abs(angle) <= measureLimit) {
                // draw needle
                canvas.apply {
                    save()
                    // Turns about the same point as the bitmap's pivot, so for any angle the
                    // needle lies over the tick with that number.
                    rotate(angle.toFloat(), this@ProtractorView.width / 2f, this@ProtractorView.height.toFloat() - this@bitmap.height)
                    // The outer end sits two text heights above the bottom, which is where the
                    // main ticks end, and the inner end sits needleLength above the bottom.
                    drawLine(this@ProtractorView.width / 2f, this@ProtractorView.height - 2 * textHeight, this@ProtractorView.width / 2f, this@ProtractorView.height - needleLength, needlePaint)
                    restore()
                }
            }
        }
    }
}
