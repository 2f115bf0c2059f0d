/*
 * A text view that draws its text with the iconfont.ttf font from the app assets, so the
 * characters it shows appear as icon glyphs.
 */
package com.velredor.kotlin.eyepetizer.common.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * 用于显示IconFont
 */
class IconFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // Every instance loads the font again, and a missing asset makes createFromAsset throw
        // while the view is being built.
        typeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
    }
}
