/*
 * A booking screen collects a consultation direction, a date with a half-day period, a question
 * and, for way "3", an area and street address, then sends them through
 * ServiceViewModel.launchConsult. The way id and an optional LaunchInfo arrive as intent extras
 * set by the companion startActivity, and the id decides the title, which fields show and which
 * map keys are sent. Direction options come from ServiceViewModel and region options from
 * MineViewModel; both are requested in initData and asked for again on click if still empty.
 * Picker callbacks write directionId, time and areaString, which submit() reads, and a consult
 * result closes the screen.
 */
package com.zenvobex.lawyer.ui.service.launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.contrarywind.view.WheelView
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityLaunchReserveBinding
import com.zenvobex.lawyer.entity.LaunchInfo
import com.zenvobex.lawyer.entity.ProvinceUIData
import com.zenvobex.lawyer.popup.PickerPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.lawyer.vm.ServiceViewModel
import com.zenvobex.library.common.extension.delayEnable
import com.zenvobex.library.common.extension.singleTop
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.MyTimePickerBuilder
import com.zenvobex.library.common.widget.MyTimePickerView
import com.zenvobex.library.entity.OptionInfo
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import razerdp.util.KeyboardUtils

@AndroidEntryPoint
class LaunchReserveActivity : BaseActivity(), ViewModelDelegate {

    /**
     * Set only by the direction popup; submit() treats null as no direction chosen yet.
     */
    private var directionId: Int? = null

    /**
     * Full timestamp for the request, written only by the time picker callback; the label shown to
     * the user is formatted separately.
     */
    private var time: String? = null

    /**
     * Inflating also calls setContentView, so the first access to binding, in initUI, attaches the
     * layout.
     */
    private val binding: ActivityLaunchReserveBinding by lazy {
        ActivityLaunchReserveBinding.inflate(layoutInflater).run {
            setContentView(this.root)
            this
        }
    }

    private val datePatten = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * The "a" field prints the locale's AM/PM marker in place of a clock time.
     */
    private val datePattenA = SimpleDateFormat("yyyy-MM-dd a", Locale.getDefault())

    /**
     * Read again on every call rather than cached; null when the extra is missing, which falls to
     * the default title and hides all way-"3" fields.
     */
    private fun getId() : String? {
        return intent.getStringExtra("EXTRA_KEY")
    }

    private fun getLaunch(): LaunchInfo? {
        return intent.getSerializableExtra("EXTRA_KEY_SECOND") as? LaunchInfo
    }

    /**
     * The callback gets an untyped item; anything that is not an OptionInfo sets both the label
     * and directionId to null.
     */
    private val directionPopupWindow: PickerPopupWindow by lazy {
        PickerPopupWindow(this) {
            val optionInfo = it as? OptionInfo
            binding.tvDirection.text = optionInfo?.content
            directionId = optionInfo?.id
        }
    }

    private val timeSelectionPicket: MyTimePickerView by lazy {
        // Copies the current fields down to the minute into a fresh Calendar; it is the earliest
        // allowed date in setRangDate, so past days cannot be picked.
        val date = Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), get(Calendar.HOUR_OF_DAY), get(Calendar.MINUTE))
        }
        MyTimePickerBuilder(this@LaunchReserveActivity, OnTimeSelectListener { selectedDate, view -> // 选中事件回调
            time = datePatten.format(selectedDate)
            // Moving back one second means a picked instant of exactly 12:00:00 formats as
            // 11:59:59 and gets the AM marker, not PM.
            val sectionTime = selectedDate.time - (1000)
            binding.tvTime.text = datePattenA.format(Date(sectionTime))
        }).setTitleColor(getColor(R.color.B33))
            .setSubmitColor(getColor(R.color.BL37))
            .setCancelColor(getColor(R.color.B99))
            .setRangDate(date, null)
            .setLayoutRes(
                R.layout.pickerview_lawyer_time,
                CustomListener {
                    // A custom layout adds its own wheel next to the date wheels, so the half-day
                    // choice is not part of the picked Date.
                    val wheelViewEmpty = it.findViewById<WheelView>(R.id.empty)
                    val list = arrayListOf("上午", "下午")
                    wheelViewEmpty.isCyclic = false
                    wheelViewEmpty.adapter = ArrayWheelAdapter(list)
                    // The custom confirm button passes the index of that wheel to returnData, 0
                    // for the first label and 1 for the second, then closes the picker itself.
                    it?.findViewById<TextView>(R.id.tvConfirm)?.setOnClickListener {
                        timeSelectionPicket.returnData(wheelViewEmpty.currentItem)
                        timeSelectionPicket.dismiss()
                    }
                }
            )
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTitleText(getString(R.string.launch_service_time)).build()
    }

    private var areaString : String? = null

    private val areaOption : OptionsPickerView<IPickerViewData> by lazy {
        OptionsPickerBuilder(this,
            OnOptionsSelectListener { options1, options2, options3, v ->
                mineViewModel.areaListLiveData.value?.let {
                    // The indices come from the picker filled from areaUIListLiveData. They assume
                    // areaListLiveData has the same order. If areaListLiveData is null, the
                    // selection is ignored.
                    val firstData = it[options1]
                    // The children lists are indexed directly, so the nesting must match the three
                    // lists handed to setPicker.
                    val secondData = firstData.children[options2]
                    val thirdData = secondData.children[options3]
                    // Joined with slashes, for example three titles A, B and C give "A/B/C"; the
                    // same string goes to the label and to the "areas" field.
                    areaString = "${firstData.title}/${secondData.title}/${thirdData.title}"
                    binding.tvArea.text = areaString
                }
            })
            .apply {
                setTitleText("选择地区")
                setTitleBgColor(ContextCompat.getColor(this@LaunchReserveActivity, R.color.white))
                setCancelColor(ContextCompat.getColor(this@LaunchReserveActivity, R.color.B99))
                setSubmitColor(ContextCompat.getColor(this@LaunchReserveActivity, R.color.BL37))
            }.build()
    }

    override fun initUI(savedInstanceState: Bundle?) {
        binding.titleBar.setTitleContent(
            when (getId()) {
                "3" -> "指定地点咨询"
                "4" -> "到法帮你咨询"
                "5" -> "语音咨询"
                "6" -> "视频咨询"
                else -> "预约咨询"
            }
        )

        // Ways "3" and "4" show the tip text; only way "3" shows the area and address rows and
        // their dividers.
        binding.tvTips.visibility = if (getId() == "3" || getId() == "4") View.VISIBLE else View.GONE
        binding.frameArea.visibility = if (getId() == "3") View.VISIBLE else View.GONE
        binding.lineArea.visibility = if (getId() == "3") View.VISIBLE else View.GONE
        binding.frameAddress.visibility = if (getId() == "3") View.VISIBLE else View.GONE
        binding.lineAddress.visibility = if (getId() == "3") View.VISIBLE else View.GONE

        // Opens the popup only once directions have loaded; otherwise it toasts and fetches again,
        // so the user has to tap a second time.
        binding.frameDirection.setOnClickListener {
            viewModel.directionLiveData.value?.let {
                directionPopupWindow.setData(R.string.launch_service_direction, it)
                directionPopupWindow.showPopupWindow()
            } ?: run {
                toast(R.string.load_data)
                viewModel.getDirection()
            }
        }

        binding.frameTime.setOnClickListener {
            timeSelectionPicket.show()
        }

        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 300, for example 12 typed characters read
                // "12/300".
                binding.tvNumber.text = "${s?.length}/300"
            }
        })

        binding.tvTips.text = getLaunch()?.launchServiceTip

        binding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                submit()
            }
        })

        // Closes the soft keyboard first so it does not cover the wheel picker.
        binding.frameArea.setOnClickListener {
            KeyboardUtils.close(this@LaunchReserveActivity)
            mineViewModel.areaListLiveData.value?.let {
                areaOption.show()
            } ?: run {
                toast(R.string.load_data)
                // Uses the same fixed region path as initData, so retrying loads the same list.
                mineViewModel.getCityList("福建省/厦门市")
            }
        }
    }

    override fun initData() {
        viewModel.getDirection()
        mineViewModel.getCityList("福建省/厦门市")
    }

    override fun initObserver() {
        mineViewModel.areaUIListLiveData.observe(this, object : Observer<ProvinceUIData> {
            override fun onChanged(t: ProvinceUIData) {
                // The picker is filled from the UI list, while the selection callback reads
                // areaListLiveData, so both lists must keep one order.
                areaOption.setPicker(t.provinceUIList, t.cityUIList, t.areaUIList)
            }
        })

        // Any emission counts as success, whatever its value, and finishes the screen.
        viewModel.consultLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                toast("发起服务成功")
                finish()
            }
        })
    }

    private val mineViewModel: MineViewModel by viewModels()

    override val viewModel: ServiceViewModel by viewModels()

    override val needInitBasicObserver = true

    /**
     * Checks run in order: direction, time, then area and address for way "3", then question text;
     * only the first failure gets a toast and nothing is sent.
     */
    private fun submit() {
        directionId?.let {
            if (time.isNullOrEmpty()) {
                toast("请选择咨询时间")
            } else {
                val addressTemp = binding.etAddress.text.toString().trim()
                var areaFlag = true
                var addressFlag = true
                // Area is checked before address, so with both missing only the area hint is
                // shown.
                if (getId() == "3") {
                    if (areaString.isNullOrEmpty()) {
                        toast("请输入${binding.tvArea.hint}")
                        areaFlag = false
                    } else if (addressTemp.isEmpty()) {
                        toast("请输入${binding.etAddress.hint}")
                        addressFlag = false
                    }
                }
                if (areaFlag && addressFlag) {
                    val editTextTemp = binding.editText.text.toString()
                    if (editTextTemp.isEmpty()) {
                        toast(binding.editText.hint.toString())
                    } else {
                        // Called only once every check has passed, just before the request is
                        // sent.
                        binding.tvConfirm.delayEnable()
                        val map = hashMapOf<String, String?>(
                            "consultWay" to getId(),
                            "consultDirection" to "$it",
                            "consultTime" to time,
                            "question" to editTextTemp
                        )
                        // Area and address keys are added only for way "3"; other ways send just
                        // the four base fields.
                        if (getId() == "3") {
                            map["areas"] = areaString
                            map["address"] = addressTemp
                        }
                        viewModel.launchConsult(map as Map<String, String>)
                    }
                }
            }
        } ?: run {
            toast("请选择咨询方向")
        }
    }

    companion object {
        /**
         * The id chooses the screen variant and the way sent to the server; launch supplies the
         * tip text and may be null, leaving the tip empty.
         */
        fun startActivity(context: Context, id: String, launch: LaunchInfo? = null) {
            val intent = Intent(context, LaunchReserveActivity::class.java).singleTop().apply {
                putExtra("EXTRA_KEY", id)
                putExtra("EXTRA_KEY_SECOND", launch)
            }
            context.startActivity(intent)
        }
    }
}
