/*
 * Clickable span that forwards clicks to the supplied lambda and draws its text in a colour
 * resource, black by default, with no underline.
 */
package com.zenvobex.library.common.kit.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.zenvobex.library.common.extension.context

class CustomClickSpan(private val onClick:(View)->Unit, private val color:Int = android.R.color.black):
    ClickableSpan() {
    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // color is a resource id, resolved through the shared context on every redraw.
        ds.color = ContextCompat.getColor(context,color)
        ds.isUnderlineText = false
    }
}
