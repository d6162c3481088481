/*
 * Plays a news video and shows its foldable text. open() passes a VideoInfo under EXTRA_KEY. Its
 * pic becomes the player cover, and its id is used to request the NewsDetail. The
 * newsDetailLiveData observer loads the video, starts playback, sets the time fields and folds the
 * text. Later fold toggles read the content back from the LiveData's current value. The player is
 * paused, resumed and released with the activity lifecycle.
 */
package com.zenvobex.lawyer.ui.find

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityNewsVideoBinding
import com.zenvobex.lawyer.entity.NewsDetail
import com.zenvobex.lawyer.entity.VideoInfo
import com.zenvobex.lawyer.vm.FindViewModel
import com.zenvobex.library.common.extension.loadCropImage
import com.zenvobex.library.common.extension.newTask
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.kit.span.ClickMovementMethod
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewsVideoActivity : BaseActivity(), ViewModelDelegate {

    // Inflates the binding reflectively and makes its root the content view
    private val binding: ActivityNewsVideoBinding by lazy {
        // The static inflate is found by name and called with a null receiver. setContentView
        // therefore runs on the first read of binding, wherever that happens.
        val inflated = ActivityNewsVideoBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityNewsVideoBinding
        setContentView(inflated.root)
        inflated
    }
    override val viewModel: FindViewModel by viewModels()

    private val videoInfo: VideoInfo?
        get() {
            // Re-reads the intent on every access. It is null when the extra is missing, which
            // leaves the cover without an image and skips the detail request.
            return intent.getParcelableExtra("EXTRA_KEY")
        }

    override fun initUI(savedInstanceState: Bundle?) {
        //增加封面
        binding.videoView.apply {
            setIsTouchWiget(false)
            setIsTouchWigetFull(false)
            setNeedShowWifiTip(false)

            thumbImageView = ImageView(this@NewsVideoActivity).apply {
                loadCropImage(
                    videoInfo?.pic
                )
            }
        }
        binding.tvContent.apply {
            movementMethod = ClickMovementMethod()
            // Expanding shows the full text together with the mask and the pickup button, and
            // tvPickup folds the text back.
            setExpandClickListener {
                changeFoldStatus(true)
            }
        }

        binding.tvPickup.setOnClickListener {
            changeFoldStatus(false)
        }
    }

    override fun onResume() {
        // Playback follows the activity: it is paused when the activity leaves the foreground and
        // resumed when it returns.
        binding.videoView.currentPlayer.onVideoResume()
        super.onResume()
    }

    override fun onPause() {
        binding.videoView.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the activity is destroyed.
        binding.videoView.currentPlayer.release()
    }

    override val needInitBasicObserver: Boolean = true

    override fun initData() {
        // Without an id, no request is made, the observer never fires and no video is set up.
        videoInfo?.id?.let { viewModel.getNewsDetail(it) }
    }

    override fun initObserver() {
        viewModel.newsDetailLiveData.observe(this, object : Observer<NewsDetail> {
            override fun onChanged(detail: NewsDetail) {
                fillUI(detail)
            }
        })
    }

    private fun changeFoldStatus(isExpand: Boolean) {
        // Before any detail has arrived, value is null and the text stays unchanged, but the mask
        // and pickup visibility still toggle.
        viewModel.newsDetailLiveData.value?.content?.let {
            binding.tvContent.setFoldTextView(it, isExpand)
        }
        binding.mask.visibility = if (isExpand) View.VISIBLE else View.GONE
        binding.tvPickup.visibility = if (isExpand) View.VISIBLE else View.GONE
    }

    private fun fillUI(item: NewsDetail) {

        item.video?.let {
            // The player is set up and started only when the detail contains a video.
            binding.videoView.setUp(it, true, null)
            binding.videoView.startPlayLogic()
        }

        // Every new detail resets the text to its folded state and hides the mask and the pickup
        // button.
        changeFoldStatus(false)
        binding.tvCreateTime.text = item.createTime
        binding.tvCreateHour.text = item.createTimeHour
    }

    companion object {

        fun open(context: Context, videoInfo: VideoInfo) {
            val intent = Intent(context, NewsVideoActivity::class.java)
                .singleTop()
                .putExtra("EXTRA_KEY", videoInfo)

            // Android needs a new-task flag to start an activity from a non-Activity context, so
            // only that case calls newTask.
            if (context !is Activity) {
                intent.newTask()
            }

            context.startActivity(intent)
        }
    }
}
