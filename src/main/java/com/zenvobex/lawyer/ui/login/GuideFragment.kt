/*
 * Renders one page of the three-page guide: the position argument picks the cover image, and only
 * position 2 shows the start button. That button opens the main screen and closes the hosting
 * activity.
 */
package com.zenvobex.lawyer.ui.login

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.databinding.FragmentGuideBinding
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.extension.loadCropImage

class GuideFragment : BaseFragment(R.layout.fragment_guide) {

    private val binding: FragmentGuideBinding by FragmentBindingDelegate(FragmentGuideBinding::class.java)

    /**
     * Null only when the fragment has no arguments; newInstance always sets them, with a default
     * of 0.
     */
    private val position: Int?
        get() = arguments?.getInt("EXTRA_KEY")

    override fun initUI(savedInstanceState: Bundle?) {
        // Position 2 is the last of the three pages supplied by GuidePageActivity.
        binding.ivStart.isVisible = position == 2
        binding.ivCover.loadCropImage(
            when (position) {
                1 -> R.mipmap.guide_page2
                2 -> R.mipmap.guide_page3
                else -> R.mipmap.guide_page1
            }
        )
        binding.ivStart.setOnClickListener {
            // Clears Constant.versionLoad before opening MainActivity with false, then finishes
            // the host so Back does not return to the guide.
            Constant.versionLoad = false
            MainActivity.startActivity(requireContext(), false)
            requireActivity().finish()
        }
    }

    companion object {
        fun newInstance(position: Int = 0): GuideFragment {
            return GuideFragment().apply {
                arguments = bundleOf("EXTRA_KEY" to position)
            }
        }
    }
}
