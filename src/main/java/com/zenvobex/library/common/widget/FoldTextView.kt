/*
 * A text view that cuts content longer than MAX_LINE lines down to a prefix, followed by "..." and
 * a clickable label. setFoldTextView measures the text with a StaticLayout sized from the screen
 * width, then either shows it whole or builds the folded span. The caller passes the wanted state.
 * The label only invokes the callback stored by setExpandClickListener, so to unfold, the caller
 * calls setFoldTextView again with expandStatus true.
 */
package com.zenvobex.library.common.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.StaticLayout
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.zenvobex.library.R
import com.zenvobex.library.common.extension.dp
import com.zenvobex.library.common.extension.screenWidth
import com.zenvobex.library.common.kit.span.CustomClickSpan

class FoldTextView(context: Context, attributeSet: AttributeSet? = null) :
    AppCompatTextView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    private var click: (() -> Unit)? = null
    /**
     * True only after long content was shown unfolded; short content always resets it to false.
     */
    private var expand = false

    fun setExpandClickListener(click: () -> Unit) {
        this.click = click
    }

    fun setFoldTextView(content: CharSequence, expandStatus: Boolean) {
        // Uses the screen width, not the view's measured width, so the fold point assumes the text
        // spans the screen minus 24dp.
        val textWidth = screenWidth - 24.dp
        val staticLayout =
            StaticLayout.Builder.obtain(content, 0, content.length, paint, textWidth).build()
        if (staticLayout.lineCount <= MAX_LINE) {
            text = content
            expand = false
        } else {
            if (!expandStatus) {
                val splitText = context.getString(R.string.show_all_content)
                val spaceWidth = paint.measureText(splitText)
                // getLineStart(2) is where the third line begins, so subtracting one gives the
                // index of the second line's last character.
                val endIndex = staticLayout.getLineStart(MAX_LINE) - 1
                var i = 0
                // step back until the cut-off text is wide enough to hold the expand label
                for (j in 0 until minOf(20, endIndex + 1)) {
                    // At j = 0 this is empty with width 0, so the loop stops at the shortest
                    // suffix of up to 20 characters that is at least as wide as the label.
                    val char = content.subSequence(endIndex - j, endIndex)
                    val width = paint.measureText(char.toString())
                    if (width >= spaceWidth) {
                        // If no suffix is wide enough, i stays 0 and the cut happens at endIndex.
                        i = j
                        break
                    }
                }
                SpannableStringBuilder().apply {
                    append(content.subSequence(0, endIndex - i))
                    append("...")
                    val customSpan = CustomClickSpan({
                        click?.invoke()
                    }, R.color.half_white)
                    val start = length
                    append(splitText)
                    val end = length
                    setSpan(customSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    text = SpannedString(this)
                    expand = false
                }
            } else {
                text = content
                expand = true
            }
        }
    }
}
