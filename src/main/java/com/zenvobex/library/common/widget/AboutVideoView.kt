/*
 * A NormalGSYVideoPlayer that ignores double taps, shows the start icon only while not playing,
 * and sends a tap on the video surface through the same start handling as the start button.
 */
package com.zenvobex.library.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.zenvobex.library.R
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer

class AboutVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NormalGSYVideoPlayer(context, attrs) {

    /**
     * Left empty so a double tap skips the base class's double-tap handling.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
        //nothing
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            // Any state other than playing, such as paused or error, shows the start icon; while
            // playing the button has no image.
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_start)
            } else {
                imageView.setImageDrawable(null)
            }
        }
    }

    /**
     * Runs the base click handling first, then clickStartIcon for clicks on the video surface.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v === mTextureViewContainer) clickStartIcon()
    }
}
