/*
 * Lets the user edit one profile field and submit it through MineViewModel.userModify. Callers use
 * startActivity, which stores the title, field type and current value as intent extras. initUI
 * puts the title and value into the title bar and edit box. The title bar's right button sends a
 * one-entry map keyed by the field type. When userInfoUpLiveData emits, a toast is shown and the
 * screen closes.
 */
package com.zenvobex.lawyer.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentUserInfoChangeBinding
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoChangeActivity : BaseActivity(), ViewModelDelegate {
    companion object {
        fun startActivity(context: Context, title: String, type: Int, content: String) {
            // The three extra keys set here must match the ones initUI reads back; singleTop() is
            // the library's intent extension.
            val intent = Intent(context, UserInfoChangeActivity::class.java).singleTop()
            intent.putExtra("EXTRA_KEY_SECOND", title)
            intent.putExtra("EXTRA_KEY", type)
            intent.putExtra("EXTRA_KEY_THIRD", content)
            context.startActivity(intent)
        }
    }

    // Inflates the layout through the generated binding and sets it as content view on first access
    private val binding: FragmentUserInfoChangeBinding by lazy {
        val inflated = FragmentUserInfoChangeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentUserInfoChangeBinding
        setContentView(inflated.root)
        inflated
    }

    override val viewModel: MineViewModel by ViewModelLazy(
        MineViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty strings, so null never reaches the title bar or the
        // edit box.
        binding.titleUserInfo.setTitleContent(intent.getStringExtra("EXTRA_KEY_SECOND") ?: "")
        binding.etNickname.setText(intent.getStringExtra("EXTRA_KEY_THIRD") ?: "")

        binding.titleUserInfo.setRightClickListener(View.OnClickListener {
            val content = binding.etNickname.text.toString()
            // Only an exactly empty string is refused; input of only spaces passes and is sent as
            // it is.
            if (content.isEmpty()) {
                toast("请输入")
                return@OnClickListener
            }
            // The default 0 means a missing type edits realname. A type outside 0 to 3 matches no
            // branch, so nothing is sent; for example, type 4 leaves the screen open with no
            // request.
            val type = intent.getIntExtra("EXTRA_KEY", 0)
            when (type) {
                0 -> viewModel.userModify(hashMapOf("realname" to content))
                1 -> viewModel.userModify(hashMapOf("idCard" to content))
                2 -> viewModel.userModify(hashMapOf("wechatNo" to content))
                3 -> viewModel.userModify(hashMapOf("email" to content))
            }
        })
    }

    override fun initObserver() {
        // Any emission counts as success; the observer is tied to this activity's lifecycle, so it
        // stops once the activity is destroyed.
        viewModel.userInfoUpLiveData.observe(this, Observer {
            toast("修改成功")
            finish()
        })
    }
}
