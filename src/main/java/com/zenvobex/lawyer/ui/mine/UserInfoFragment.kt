/*
 * Shows the user's profile and lets them edit it, working through the activity-scoped
 * MineViewModel. initData requests the user info, and the userInfoLiveData observer fills the
 * views from it. Text fields open UserInfoChangeActivity with a type code and the current value.
 * Sex goes through a picker popup and userModify. An avatar is picked, compressed and uploaded,
 * and the returned file reference is then saved with userModify. A UserInfoEvent on LiveDataBus
 * makes the screen reload the user info.
 */
package com.zenvobex.lawyer.ui.mine

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentUserInfoBinding
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.event.UserInfoEvent
import com.zenvobex.library.common.extension.compress
import com.zenvobex.library.common.extension.loadRoundCornerImage
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.utils.PhotoUtils
import com.zenvobex.library.entity.OptionInfo
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : BaseFragment(R.layout.fragment_user_info), ViewModelDelegate {

    internal val binding: FragmentUserInfoBinding by FragmentBindingDelegate(FragmentUserInfoBinding::class.java)

    /**
     * Scoped to the host activity, so this fragment shares the view model instance and its
     * LiveData with anything else in that activity.
     */
    override val viewModel: MineViewModel by activityViewModels()

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.run {
            viewUserName.setOnClickListener {
                // The type codes 0 to 3 tell UserInfoChangeActivity which field it is editing, and
                // the current text is passed as the initial content.
                skipChange("更改姓名", 0, tvUserName.text.toString())
            }
            frameSex.setOnClickListener { }
            frameSex.setOnClickListener {
                pickerPopupWindow.setData(R.string.sex_option, viewModel.getOptionList(requireContext(), "contract_sex.json"))
                pickerPopupWindow.showPopupWindow()
            }
            viewIdentityCardNo.setOnClickListener {
                // Passes the raw idCard rather than the masked text on screen, or an empty string
                // if no user info has arrived yet.
                skipChange("更改身份证号", 1, viewModel.userInfoLiveData.value?.idCard ?: "")
            }
            viewWechatNo.setOnClickListener {
                skipChange("更改微信号", 2, tvWechatNo.text.toString())
            }
            viewEmail.setOnClickListener {
                skipChange("更改邮箱", 3, tvEmail.text.toString())
            }
            tvChangeAvatar.setOnClickListener {
                choose()
            }
            ivAvatar.setOnClickListener {
                binding.tvChangeAvatar.performClick()
            }
        }
    }

    /**
     * Lazy, so the popup is built on the first tap on sex, when a context exists. A selection that
     * is not an OptionInfo sets the label to null and submits nothing.
     */
    private val pickerPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(requireContext()) {
            binding.tvSex.text = (it as? OptionInfo)?.content
            (it as? OptionInfo)?.id?.let { id ->
                submit(id)
            }

        }
    }

    internal fun skipChange(title: String, type: Int, content: String) {
        UserInfoChangeActivity.startActivity(requireContext(), title, type, content)
    }

    //选择头像
    private fun choose() {
        PhotoUtils.selectPicture(this, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>?) {
                // Only the first picked item is used, and a null result does nothing.
                val media = result?.get(0) ?: return
                val path = media.realPath ?: media.path
                viewModel.uploadFile(File(path).compress())
            }

            override fun onCancel() {
            }

        })
    }

    override fun initData() {
        viewModel.getUserInfo()
    }

    override fun initObserver() {
        viewModel.userInfoLiveData.observe(this) { userInfo ->
            binding.run {
                // When isRealname is "1", the name and ID rows are disabled and their end
                // drawables are removed, so these fields cannot be changed.
                viewUserName.isEnabled = !(userInfo.isRealname == "1")
                viewIdentityCardNo.isEnabled = !(userInfo.isRealname == "1")
                if (userInfo.isRealname == "1") {
                    tvUserName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    tvIdentityCardNo.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                // An empty avatar leaves the current image in place.
                if (!userInfo.avatar.isNullOrEmpty()) {
                    ivAvatar.loadRoundCornerImage(
                        userInfo.avatar,
                        R.mipmap.mine_avatar_default
                    )
                }
                tvUserName.text = userInfo.realName
                // The server uses sex codes "1" and "2", and any other value shows as unknown.
                tvSex.text = when (userInfo.sex) {
                    "1" -> "男"
                    "2" -> "女"
                    else -> "未知"
                }
                tvIdentityCardNo.text = userInfo.idCardForHidden
                tvWechatNo.text = userInfo.wechatNo
                tvEmail.text = userInfo.email
            }
        }

        // The avatar is saved and displayed as soon as the upload returns, without waiting for
        // userModify to confirm.
        viewModel.fileLiveData.observe(this) { url ->
            viewModel.userModify(hashMapOf("avatar" to url))
            binding.ivAvatar.loadRoundCornerImage(
                "https://files.example/$url",
                10
            )
        }
        viewModel.userInfoUpLiveData.observe(this) {
            toast("修改成功")
        }
        // Any UserInfoEvent, such as one after an edit in another screen, makes the screen fetch
        // the user info again.
        LiveDataBus.toObserve(UserInfoEvent::class.java).observe(this) {
            viewModel.getUserInfo()
        }
    }

    /**
     * The picker id is sent as a string under the "sex" key, matching the codes mapped in the
     * observer.
     */
    internal fun submit(id: Int) {
        viewModel.userModify(hashMapOf("sex" to id.toString()))
    }
}
