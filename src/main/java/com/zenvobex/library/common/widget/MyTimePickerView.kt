package com.zenvobex.library.common.widget

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.zenvobex.library.R
import java.util.Calendar

/**
 * 底部弹出的时间选择器，照 Android-PickerView 的 TimePickerView 写法。
 * The wheels list every year, month and day between the range bounds; a day past the end of its
 * month is taken as the month's last day, and a date outside the range as the nearest bound.
 */
class MyTimePickerView internal constructor(private val builder: MyTimePickerBuilder) {

    private val context = builder.context

    private val startDate = builder.startDate ?: Calendar.getInstance().apply {
        set(1900, Calendar.JANUARY, 1, 0, 0, 0)
    }

    private val endDate = builder.endDate ?: Calendar.getInstance().apply {
        set(2100, Calendar.DECEMBER, 31, 23, 59, 59)
    }

    private val contentView: View = LayoutInflater.from(context).inflate(builder.layoutRes, null)

    private val wheelYear: WheelView = contentView.findViewById(R.id.year)
    private val wheelMonth: WheelView = contentView.findViewById(R.id.month)
    private val wheelDay: WheelView = contentView.findViewById(R.id.day)
    private val wheelHour: WheelView = contentView.findViewById(R.id.hour)
    private val wheelMinute: WheelView = contentView.findViewById(R.id.min)
    private val wheelSecond: WheelView = contentView.findViewById(R.id.second)

    private val dialog = Dialog(context)

    init {
        val firstYear = startDate.get(Calendar.YEAR)
        wheelYear.adapter = ArrayWheelAdapter((firstYear..endDate.get(Calendar.YEAR)).map { "${it}年" })
        wheelMonth.adapter = ArrayWheelAdapter((1..12).map { "${it}月" })
        wheelDay.adapter = ArrayWheelAdapter((1..31).map { "${it}日" })
        wheelHour.adapter = ArrayWheelAdapter((0..23).map { "${it}时" })
        wheelMinute.adapter = ArrayWheelAdapter((0..59).map { "${it}分" })
        wheelSecond.adapter = ArrayWheelAdapter((0..59).map { "${it}秒" })
        listOf(wheelYear, wheelMonth, wheelDay, wheelHour, wheelMinute, wheelSecond)
            .forEachIndexed { index, wheel ->
                wheel.visibility = if (builder.type.getOrElse(index) { false }) View.VISIBLE else View.GONE
            }

        // The wheels open on now, or on the nearest bound when now is outside the range.
        val now = clamp(Calendar.getInstance())
        wheelYear.currentItem = now.get(Calendar.YEAR) - firstYear
        wheelMonth.currentItem = now.get(Calendar.MONTH)
        wheelDay.currentItem = now.get(Calendar.DAY_OF_MONTH) - 1
        wheelHour.currentItem = now.get(Calendar.HOUR_OF_DAY)
        wheelMinute.currentItem = now.get(Calendar.MINUTE)
        wheelSecond.currentItem = now.get(Calendar.SECOND)

        contentView.findViewById<TextView>(R.id.tvCancel)?.apply {
            if (text.isNullOrEmpty()) text = "取消"
            builder.cancelColor?.let { setTextColor(it) }
            setOnClickListener { dismiss() }
        }
        contentView.findViewById<TextView>(R.id.tvConfirm)?.apply {
            if (text.isNullOrEmpty()) text = "确定"
            builder.submitColor?.let { setTextColor(it) }
        }
        // The caller wires the confirm button here, since only it knows what returnData gets.
        builder.customListener?.customLayout(contentView)

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            val padding = (12 * resources.displayMetrics.density).toInt()
            addView(TextView(context).apply {
                text = builder.titleText
                textSize = 16f
                gravity = Gravity.CENTER
                setPadding(padding, padding, padding, padding)
                builder.titleColor?.let { setTextColor(it) }
            })
            addView(contentView)
        }
        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    fun show() {
        dialog.show()
        // Shown after the window exists, so the width takes effect.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun dismiss() {
        dialog.dismiss()
    }

    /**
     * Sends the date on the wheels to the listener, timed at the end of the chosen half of that
     * day: halfDay 0 (上午) gives 12:00:00 and 1 (下午) gives 00:00:00 of the next day. Hidden
     * wheels count as their lowest value; the half-day hours come on top of the time wheels.
     */
    fun returnData(halfDay: Int) {
        val selected = Calendar.getInstance().apply {
            clear()
            set(startDate.get(Calendar.YEAR) + wheelYear.currentItem, wheelMonth.currentItem, 1)
            set(Calendar.DAY_OF_MONTH, minOf(wheelDay.currentItem + 1, getActualMaximum(Calendar.DAY_OF_MONTH)))
            set(Calendar.HOUR_OF_DAY, wheelHour.currentItem)
            set(Calendar.MINUTE, wheelMinute.currentItem)
            set(Calendar.SECOND, wheelSecond.currentItem)
        }
        val date = clamp(selected).apply {
            add(Calendar.HOUR_OF_DAY, 12 * (halfDay + 1))
        }.time
        builder.timeSelectListener.onTimeSelect(date, contentView)
    }

    /**
     * Drops the fields of the hidden wheels, then moves a date outside the range to the nearest
     * bound, cut the same way. With only the date wheels shown, any day from the start day on is
     * inside the range.
     */
    private fun clamp(calendar: Calendar): Calendar {
        val value = truncate(calendar)
        val start = truncate(startDate)
        val end = truncate(endDate)
        return when {
            value.before(start) -> start
            value.after(end) -> end
            else -> value
        }
    }

    private fun truncate(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
        // The year wheel is taken as always shown.
        listOf(Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND)
            .forEachIndexed { index, field ->
                if (!builder.type.getOrElse(index + 1) { false }) set(field, getActualMinimum(field))
            }
        set(Calendar.MILLISECOND, 0)
    }
}
