/*
 * Plays one video from a URL passed in the launching intent, using the GSY video player in the
 * layout. The companion builds the intent with singleTop and stores the URL under "EXTRA_KEY".
 * initUI reads the URL back, hides the fullscreen and back buttons and the Wi-Fi prompt, and
 * starts playback at once. The lifecycle overrides pass resume, pause and destroy on to the
 * player's current instance.
 */
package com.zenvobex.lawyer.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityAboutVideoBinding
import com.zenvobex.lawyer.vm.FindViewModel
import com.zenvobex.library.common.extension.singleTop
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutVideoActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        fun startActivity(context: Context, url: String) {
            context.startActivity(Intent(context, AboutVideoActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", url)
            })
        }
    }

    // inflates the layout and sets it as the content view on first access
    private val binding by lazy {
        ActivityAboutVideoBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val viewModel by viewModels<FindViewModel>()

    override val needInitBasicObserver = true

    /**
     * Read fresh from the intent on each access; it is null when the extra is absent, and is
     * handed to setUp as is.
     */
    private val url: String?
        get() = intent.getStringExtra("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) = binding.run {

        // This sets the show type on GSYVideoType itself, not on this videoView.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        videoView.fullscreenButton.visibility = View.GONE
        videoView.setNeedShowWifiTip(false);
        // A plain, empty ImageView stands in as the thumbnail.
        videoView.thumbImageView = ImageView(this@AboutVideoActivity)
        videoView.backButton.visibility = View.GONE

        //设置 url
        videoView.setUp(url, true, null)

        //开始播放
        videoView.startPlayLogic()
    }

    override fun onResume() {
        binding.videoView.currentPlayer.onVideoResume()
        super.onResume()
    }

    override fun onPause() {
        binding.videoView.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after the base class has finished its own teardown.
        binding.videoView.currentPlayer.release()
    }
}
