/*
 * Collects a service evaluation: a star grade, a required text comment and optional tag
 * selections. The caller builds the launch intent with getIntent. initUI fills the lawyer header
 * from the passed service info and wires the list, the counter and the confirm button. initData
 * asks the view model for the tag options, and initObserver fills the list when they arrive. It
 * also closes the screen with a success result once an evaluation reply is emitted.
 */
package com.zenvobex.lawyer.ui.service.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityEvaluationBinding
import com.zenvobex.lawyer.entity.EvaluationOption
import com.zenvobex.lawyer.entity.ServiceDetailInfo
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.loadCircleImage
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EvaluationActivity : BaseActivity(), ViewModelDelegate {

    companion object {
        /**
         * Packs the id, type and service info under the three keys that the getters below read
         * back.
         */
        fun getIntent(
            context: Context,
            id: String,
            type: String?,
            serviceInfo: ServiceDetailInfo
        ): Intent {
            return Intent(context, EvaluationActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
                putExtra("EXTRA_KEY_SECOND", type)
                // The value is read back with a safe cast, which yields null if it is absent.
                putExtra("EXTRA_KEY_THIRD", serviceInfo)
            }
        }
    }

    override val viewModel: ServiceViewModel by viewModels()

    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityEvaluationBinding by lazy {
        ActivityEvaluationBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override val needInitBasicObserver: Boolean = true

    /**
     * Each getter reads the extra from the current intent on every access instead of caching it.
     */
    private val id: String?
        get() = intent.getStringExtra("EXTRA_KEY")
    private val type: String?
        get() = intent.getStringExtra("EXTRA_KEY_SECOND")
    private val serviceInfo: ServiceDetailInfo?
        get() = intent.getSerializableExtra("EXTRA_KEY_THIRD") as? ServiceDetailInfo

    /**
     * Each row binds its option title, and the view's selected state mirrors the option's selected
     * flag.
     */
    private val mAdapter =
        object : BaseQuickAdapter<EvaluationOption, BaseViewHolder>(R.layout.item_evaluation_option) {
            override fun convert(holder: BaseViewHolder, item: EvaluationOption) {
                holder.getView<TextView>(R.id.tvType).apply {
                    text = item.title
                    isSelected = item.selected
                }
            }
        }

    override fun initUI(savedInstanceState: Bundle?) {
        initRecyclerView()
        binding.ivAvatar.loadCircleImage(serviceInfo?.lawyerAvatar, R.mipmap.ic_launcher)
        binding.tvName.text = serviceInfo?.lawyer
        binding.tvLawyerTag.text = serviceInfo?.lawyerTag
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Recomputes the counter after every edit, e.g. 12 characters shows "12/300".
                binding.tvNumber.text = "${s?.length}/300"
            }
        })
        binding.tvConfirm.setOnClickListener {
            evaluate()
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.data[position].selected = !mAdapter.data[position].selected
                mAdapter.notifyItemChanged(position)
            }
            adapter = mAdapter
        }
    }

    override fun initData() {
        viewModel.getEvaluationOption()
    }

    override fun initObserver() {
        viewModel.optionLiveData.observe(this, Observer {
            // A fresh mutable copy of the emitted options replaces the adapter data and any
            // earlier selections.
            mAdapter.setNewInstance(it?.toMutableList())
        })
        viewModel.evaluateLiveData.observe(this, Observer {
            toast("评价成功")
            // Writes into the activity's own launch intent, so the result carries the original
            // extras, with EXTRA_KEY now replaced by "SUCCESS".
            intent.putExtra("EXTRA_KEY", "SUCCESS")
            setResult(Activity.RESULT_OK, intent)
            finish()
        })
    }

    private fun evaluate() {
        // toInt truncates the rating, so 3.5 becomes 3 and 0.5 becomes 0, which is rejected as no
        // grade.
        val grade = binding.rating.rating.toInt()
        if (grade == 0) {
            toast("请选择服务等级")
            return
        }
        // Trimming makes a comment of only spaces count as empty; the field's hint text is then
        // shown as the prompt.
        val content = binding.editText.text.toString().trim()
        if (content.isEmpty()) {
            toast(binding.editText.hint.toString())
            return
        }
        val params = hashMapOf(
            "id" to id,
            "type" to type,
            "grade" to grade.toString(),
            "content" to content
        )
        // Joins the selected option ids with commas; selecting ids 2 and 5 builds "2,5,", and the
        // trailing comma is cut to give "2,5".
        val builder = StringBuilder()
        mAdapter.data.forEach {
            if (it.selected) {
                builder.append("${it.id},")
            }
        }
        // When no option is selected, the optionIDS key is left out of the request.
        if (builder.isNotEmpty()) {
            params["optionIDS"] = builder.substring(0, builder.length - 1)
        }
        viewModel.evaluate(params as Map<String, String>)
    }

}
