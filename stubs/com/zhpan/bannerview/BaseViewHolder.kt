// Stand-in for zhpan's BaseViewHolder (com.zhpan.bannerview), which is not served here: the view
// holder of one banner page.
package com.zhpan.bannerview

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun <V : View> findViewById(@IdRes viewId: Int): V = itemView.findViewById(viewId)
}
