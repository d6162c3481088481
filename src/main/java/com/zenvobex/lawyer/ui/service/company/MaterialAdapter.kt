/*
 * Binds each CheckInfo question to a row with a three-way radio group, a file area and a free-text
 * answer. The row's fileType picks which file area is visible: "1" shows a picture grid, "2" shows
 * an uploaded document and "0" shows an upload prompt. Each FileViewHolder owns a nested picture
 * adapter, and its clicks go back to MaterialFragment along with the row's layout position. Radio
 * and text listeners are detached before a row is refilled and attached again afterwards, so a
 * recycled row writes input only into the item it currently shows.
 */
package com.zenvobex.lawyer.ui.service.company

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.entity.CheckFile
import com.zenvobex.lawyer.entity.CheckInfo

class MaterialAdapter(
    private val fragment: MaterialFragment,
    layoutResId: Int
) :
    BaseQuickAdapter<CheckInfo, MaterialFragment.FileViewHolder>(layoutResId) {


    /**
     * Wires the nested picture list once per holder. The listeners read viewHolder.layoutPosition
     * at click time, so they follow whichever row the holder is showing.
     */
    override fun onItemViewHolderCreated(
        viewHolder: MaterialFragment.FileViewHolder,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.getView<RecyclerView>(R.id.rvImage).adapter = viewHolder.imageAdapter
        viewHolder.imageAdapter.apply {
            addChildClickViewIds(R.id.ivDelete)
            // The last cell is the empty add slot that showFile appends, and tapping it asks the
            // fragment to pick a picture for this row. With nine pictures there are ten entries,
            // and the nested adapter shows only nine cells, so the slot is cut off. This check
            // then keeps the ninth picture from acting as the slot.
            setOnItemClickListener { adapter, view, position ->
                if (position == adapter.itemCount - 1 && adapter.data.size <= 9) {
                    fragment.choose(viewHolder.layoutPosition)
                }
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.ivDelete -> {
                        // position indexes the row's answerFiles, and layoutPosition indexes the
                        // question rows.
                        fragment.delete(position, viewHolder.layoutPosition)
                    }
                    else -> {}
                }
            }

        }
    }


    override fun convert(holder: MaterialFragment.FileViewHolder, item: CheckInfo) {
        // answer_id 1 shows frameFile and 2 shows frameOther; any other value hides both. The
        // counter shows the stored answer length out of 300.
        holder.setGone(R.id.rvImage, item.fileType != "1")
            .setGone(R.id.gUploadDone, item.fileType != "2")
            .setGone(R.id.gUpload, item.fileType != "0")
            .setGone(R.id.frameFile, item.answer_id != 1)
            .setGone(R.id.frameOther, item.answer_id != 2)
            .setText(R.id.tvNumber, "${item.answer_content?.length}/300")
            .setText(R.id.tvQuestion, "${holder.layoutPosition + 1}.${item.question}")
            .getView<RadioGroup>(R.id.radioGroup).let {
                // Detached first so the check() calls below do not fire the user listener and
                // rewrite answer_id.
                it.setOnCheckedChangeListener(null)
                // Only answer 1 fills the file area. Null, -1 or any other value leaves no button
                // checked.
                when (item.answer_id) {
                    1 -> {
                        showFile(holder, item)
                        it.check(R.id.rbHave)
                    }
                    0 -> it.check(R.id.rbNothing)
                    2 -> it.check(R.id.rbOther)
                    else -> it.clearCheck()
                }
                // A user choice updates the item in place and toggles the frames directly, without
                // a rebind.
                it.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.rbHave -> {
                            item.answer_id = 1
                            holder.setGone(R.id.frameFile, false).setGone(R.id.frameOther, true)
                        }
                        R.id.rbNothing -> {
                            item.answer_id = 0
                            holder.setGone(R.id.frameFile, true).setGone(R.id.frameOther, true)
                        }
                        R.id.rbOther -> {
                            item.answer_id = 2
                            holder.setGone(R.id.frameFile, true).setGone(R.id.frameOther, false)
                        }
                    }
                }
            }
        // The watcher is kept as a tag keyed by R.id.editText, so the one attached for the
        // previous item can be removed before setText. Without that, setText would fire the old
        // watcher and write this text into the wrong item.
        holder.getView<EditText>(R.id.editText).let {
            (it.getTag(R.id.editText) as? TextWatcher)?.let { w -> it.removeTextChangedListener(w) }
            it.setText(item.answer_content)
            it.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The stored text is trimmed, but the counter counts the raw text. For
                    // example, typing "ab " stores "ab" and shows 3/300.
                    item.answer_content = s.toString().trim()
                    holder.setText(R.id.tvNumber, "${s?.length}/300")
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            }.also { w -> it.setTag(R.id.editText, w) })
        }


    }

    /**
     * For pictures, the row's existing files go first and one empty CheckFile is added last as the
     * add slot, so two pictures give three cells. For a document, only the first file's name is
     * shown.
     */
    private fun showFile(holder: MaterialFragment.FileViewHolder, item: CheckInfo) {
        when (item.fileType) {
            "1" -> {
                val list = mutableListOf(CheckFile())
                item.answerFiles?.let {
                    list.addAll(0, it)
                }
                holder.imageAdapter.setNewInstance(list)
            }
            "2" -> {
                holder.setText(R.id.tvFileName, item.answerFiles?.get(0)?.fileName)
            }
        }
    }


}
