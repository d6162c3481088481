/*
 * A ClickableSpan that passes each click to the given lambda and draws its text without an
 * underline. The color argument is a color resource id, not an ARGB value, and it is resolved
 * through ContextCompat against the imported context each time the span is drawn.
 */
package com.zenvobex.lawyer.common.kit.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.zenvobex.lawyer.common.extension.context

class CustomClickSpan(private val onClick: (View) -> Unit, private val color: Int = android.R.color.black) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, color)
        ds.isUnderlineText = false
    }
}
