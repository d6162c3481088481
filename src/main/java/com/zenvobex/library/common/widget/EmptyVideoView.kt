/*
 * A NormalGSYVideoPlayer with its own layout and an extra ProgressBar that mirrors playback
 * progress; it also ignores double taps and hides the start icon while playing. init runs the base
 * setup first, so the layout views exist before the bar is looked up and the start button's
 * listener is set. Clicks routed to onClick call clickStartIcon before the base click logic runs.
 */
package com.zenvobex.library.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import com.zenvobex.library.R
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer

class EmptyVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    NormalGSYVideoPlayer(context, attrs) {

    private var progressbar: ProgressBar? = null

    override fun init(context: Context?) {
        super.init(context)
        // If the layout has no view with this id, this stays null and setProgressAndTime skips the
        // bar through the safe call.
        progressbar = findViewById(R.id.progressbar)
        // Set after super.init, so this listener is the one left on the start button.
        mStartButton.setOnClickListener {
            clickStartIcon()
        }
    }

    override fun getLayoutId(): Int = R.layout.empty_video_view

    override fun touchDoubleUp(e: MotionEvent?) {
        //nothing
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState != CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_play_start)
            } else {
                imageView.setImageDrawable(null)
            }
        }
    }

    override fun setProgressAndTime(
        progress: Int,
        secProgress: Int,
        currentTime: Int,
        totalTime: Int,
        forceChange: Boolean
    ) {
        // Copies the same progress value into the extra bar before the base class updates its own
        // controls.
        progressbar?.progress = progress
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange)
    }

    override fun onClick(v: View?) {
        // clickStartIcon runs for every view routed here, before the base click handling.
        clickStartIcon()
        super.onClick(v)
    }
}
