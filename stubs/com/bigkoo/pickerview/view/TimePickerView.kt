// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which is not served
// here: one wheel per field that setType turns on (year, month, day, hour, minute, second). It
// starts at the current time or at setDate's, and confirming reports the wheels' date, held
// within the range date, to the OnTimeSelectListener. Fields without a wheel keep the start
// value.
package com.bigkoo.pickerview.view

import android.view.View
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.contrarywind.view.WheelView
import java.util.Calendar

class TimePickerView internal constructor(builder: TimePickerBuilder) : BasePickerView(
    builder.context, builder.titleText, builder.titleColor, builder.titleBgColor,
    builder.submitColor, builder.cancelColor
) {

    private val listener = builder.listener
    private val startDate = builder.startDate
    private val endDate = builder.endDate
    private val startYear = startDate?.get(Calendar.YEAR) ?: DEFAULT_START_YEAR
    private val endYear = endDate?.get(Calendar.YEAR) ?: DEFAULT_END_YEAR
    private val picked = Calendar.getInstance().apply { set(Calendar.MILLISECOND, 0) }

    // year, month, day, hour, minute, second; null where setType turned the field off
    private val wheels: List<WheelView?> = builder.type.map { on ->
        if (on) WheelView(context).apply {
            isCyclic = false
            addWheel(this)
        } else null
    }

    init {
        wheels[0]?.adapter = ArrayWheelAdapter((startYear..endYear).toList())
        wheels[1]?.adapter = ArrayWheelAdapter((1..12).toList())
        wheels[3]?.adapter = ArrayWheelAdapter((0..23).toList())
        wheels[4]?.adapter = ArrayWheelAdapter((0..59).toList())
        wheels[5]?.adapter = ArrayWheelAdapter((0..59).toList())
        // The day wheel follows the days of the chosen month.
        wheels[0]?.setOnItemSelectedListener { updateDays() }
        wheels[1]?.setOnItemSelectedListener { updateDays() }
        setDate(picked)
    }

    /**
     * Turns the wheels to date, held within the range.
     */
    fun setDate(date: Calendar) {
        picked.timeInMillis = withinRange(date.clone() as Calendar).timeInMillis
        wheels[0]?.currentItem = picked.get(Calendar.YEAR) - startYear
        wheels[1]?.currentItem = picked.get(Calendar.MONTH)
        updateDays()
        wheels[2]?.currentItem = picked.get(Calendar.DAY_OF_MONTH) - 1
        wheels[3]?.currentItem = picked.get(Calendar.HOUR_OF_DAY)
        wheels[4]?.currentItem = picked.get(Calendar.MINUTE)
        wheels[5]?.currentItem = picked.get(Calendar.SECOND)
    }

    private fun updateDays() {
        val day = wheels[2] ?: return
        val month = Calendar.getInstance().apply {
            clear()
            set(selectedYear(), selectedMonth(), 1)
        }
        day.adapter = ArrayWheelAdapter((1..month.getActualMaximum(Calendar.DAY_OF_MONTH)).toList())
        day.currentItem = day.currentItem
    }

    private fun selectedYear() = wheels[0]?.let { startYear + it.currentItem } ?: picked.get(Calendar.YEAR)

    private fun selectedMonth() = wheels[1]?.currentItem ?: picked.get(Calendar.MONTH)

    private fun withinRange(date: Calendar): Calendar = when {
        startDate != null && date.before(startDate) -> startDate.clone() as Calendar
        endDate != null && date.after(endDate) -> endDate.clone() as Calendar
        else -> date
    }

    override fun onSubmit(v: View) {
        val date = (picked.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.YEAR, selectedYear())
            set(Calendar.MONTH, selectedMonth())
            set(Calendar.DAY_OF_MONTH, wheels[2]?.let { it.currentItem + 1 }
                ?: minOf(picked.get(Calendar.DAY_OF_MONTH), getActualMaximum(Calendar.DAY_OF_MONTH)))
            wheels[3]?.let { set(Calendar.HOUR_OF_DAY, it.currentItem) }
            wheels[4]?.let { set(Calendar.MINUTE, it.currentItem) }
            wheels[5]?.let { set(Calendar.SECOND, it.currentItem) }
        }
        listener.onTimeSelect(withinRange(date).time, v)
        dismiss()
    }

    companion object {
        private const val DEFAULT_START_YEAR = 1900
        private const val DEFAULT_END_YEAR = 2100
    }
}
