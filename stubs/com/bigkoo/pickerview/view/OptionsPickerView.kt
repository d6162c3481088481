// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which is not served
// here: up to three linked wheels, each column showing the children of the item chosen in the
// column before it. Confirming reports the three indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.contrarywind.view.WheelView

class OptionsPickerView<T> internal constructor(builder: OptionsPickerBuilder) : BasePickerView(
    builder.context, builder.titleText, builder.titleColor, builder.titleBgColor,
    builder.submitColor, builder.cancelColor
) {

    private val listener = builder.listener
    private val wheel1 = column()
    private val wheel2 = column()
    private val wheel3 = column()
    private var options2Items: List<List<T>>? = null
    private var options3Items: List<List<List<T>>>? = null

    init {
        wheel1.setOnItemSelectedListener { index ->
            fillSecond(index)
        }
        wheel2.setOnItemSelectedListener { index ->
            fillThird(wheel1.currentItem, index)
        }
    }

    private fun column() = WheelView(context).apply {
        isCyclic = false
        addWheel(this)
    }

    /**
     * New data starts every column at its first item; a null list leaves its column out.
     */
    fun setPicker(options1Items: List<T>, options2Items: List<List<T>>?, options3Items: List<List<List<T>>>?) {
        this.options2Items = options2Items
        this.options3Items = options3Items
        wheel1.adapter = ArrayWheelAdapter(options1Items)
        wheel1.currentItem = 0
        wheel2.visibility = if (options2Items == null) View.GONE else View.VISIBLE
        wheel3.visibility = if (options3Items == null) View.GONE else View.VISIBLE
        fillSecond(0)
    }

    private fun fillSecond(index1: Int) {
        wheel2.adapter = ArrayWheelAdapter(options2Items?.getOrNull(index1).orEmpty())
        wheel2.currentItem = 0
        fillThird(index1, 0)
    }

    private fun fillThird(index1: Int, index2: Int) {
        wheel3.adapter = ArrayWheelAdapter(options3Items?.getOrNull(index1)?.getOrNull(index2).orEmpty())
        wheel3.currentItem = 0
    }

    override fun onSubmit(v: View) {
        listener.onOptionsSelect(wheel1.currentItem, wheel2.currentItem, wheel3.currentItem, v)
        dismiss()
    }
}
