/*
 * Form screen for adding, editing or deleting one address. The id held by the shared
 * OrderViewModel chooses the mode: null or empty means a new entry, otherwise the record is loaded
 * into the form, the delete button is shown and saving sends an update. The area is picked from a
 * three-level picker fed by MineViewModel's area list and kept as a slash-joined string in
 * areaString. When OrderViewModel reports an address status, the fragment posts an AddressEvent on
 * LiveDataBus and pops back.
 */
package com.zenvobex.lawyer.ui.order.address

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentAddressEditBinding
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.popup.TipsPopupWindow
import com.zenvobex.lawyer.vm.MineViewModel
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.AddressEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.TitleBar
import dagger.hilt.android.AndroidEntryPoint
import razerdp.util.KeyboardUtils

@AndroidEntryPoint
class AddressAddFragment : BaseFragment(R.layout.fragment_address_edit), ViewModelDelegate {

    companion object {
        fun newInstance() = AddressAddFragment()
    }

    private val navController by lazy {
        findNavController()
    }

    private val binding: FragmentAddressEditBinding by FragmentBindingDelegate(FragmentAddressEditBinding::class.java)
    /**
     * Built lazily on first use. The callback indexes province, then that province's city, then
     * that city's area, so options 0, 2, 1 give "provinceTitle/cityTitle/areaTitle". If the raw
     * area list is still null, the selection is ignored.
     */
    private val areaOption: OptionsPickerView<IPickerViewData> by lazy {
        OptionsPickerBuilder(requireActivity()) { options1, options2, options3, _ ->
            mineViewModel.areaListLiveData.value?.get(options1)?.let { pro ->
                val city = pro.children[options2]
                val area = city.children[options3]
                areaString = "${pro.title}/${city.title}/${area.title}"
                binding.tvArea.text = areaString
            }
        }.setTitleText("选择地区")
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.white))
            .setCancelColor(ContextCompat.getColor(requireContext(), R.color.B99))
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.BL37))
            .build<IPickerViewData>()
    }


    /**
     * Filled either by the picker or by a loaded record. save refuses an empty value.
     */
    internal var areaString: String? = null
    override val needInitBasicObserver: Boolean = true
    private val tipsPopup by lazy { TipsPopupWindow(requireContext()) { delete() } }
    private val mineViewModel: MineViewModel by viewModels()
    /**
     * Scoped to the activity, so the id set by the previous screen is visible here.
     */
    override val viewModel: OrderViewModel by activityViewModels()
    override fun initUI(savedInstanceState: Bundle?) {
        requireActivity().findViewById<TitleBar>(R.id.titleBar).let {
            it.showRight = false
        }
        // Delete is offered only for an existing record.
        binding.tvDelete.visibility = if (viewModel.id.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.frameArea.setOnClickListener {
            KeyboardUtils.close(requireActivity())
            // If the area list has not arrived yet, a loading toast is shown and the list is
            // requested again. The user must tap again once it loads.
            if (mineViewModel.areaListLiveData.value != null) {
                areaOption.show()

            } else {
                toast(R.string.load_data)
                mineViewModel.getAreaList()
            }
        }
        binding.tvSave.setOnClickListener {
            save()
        }
        binding.tvDelete.setOnClickListener {
            tipsPopup.setContent(" 是否确定删除本条地址？")
                .showPopupWindow()
        }
        // The selected state of this view is the only source of the default flag read by save.
        binding.frameDefault.setOnClickListener { it.isSelected = !it.isSelected }
    }



    override fun initData() {
        mineViewModel.getAreaList()
        viewModel.id?.let {
            viewModel.getAddressInfo(it)
        }
    }

    override fun initObserver() {
        // Feeds the picker three parallel lists. Their nesting must match areaListLiveData, which
        // the selection callback indexes.
        mineViewModel.areaUIListLiveData.observe(this) { areaUI ->
            areaOption.setPicker(
                areaUI.provinceUIList,
                areaUI.cityUIList,
                areaUI.areaUIList
            )

        }
        // Any status emission, whether from add, update or delete, notifies listeners and leaves
        // the screen.
        viewModel.addressStatusLiveData.observe(this) {
            LiveDataBus.post(AddressEvent(it))
            navController.popBackStack()
        }
        viewModel.addressInfoLiveData.observe(this) {
            fillUI(it)

        }

    }

    private fun fillUI(item: AddressInfo) {
        binding.etName.setText(item.name)
        binding.etPhone.setText(item.mobile)
        areaString = item.area
        binding.tvArea.text = areaString
        binding.etAddress.setText(item.address)
        // Only "1" marks the address as default.
        binding.frameDefault.isSelected = item.isDefault == "1"
    }

    private fun save() {
        val name = binding.etName.text.toString().trim()
        if (name.isEmpty()) {
            // Each check returns early with a toast, using the field's hint as the message.
            return toast(binding.etName.hint.toString())
        }
        val phone = binding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            return toast(binding.etPhone.hint.toString())
        }
        if (areaString.isNullOrEmpty()) {
            return toast("请选择地区")
        }
        val address = binding.etAddress.text.toString().trim()
        if (address.isEmpty()) {
            return toast("请输入${binding.etAddress.hint}")
        }

        // Selected maps to "1", unselected to "2". Values are typed nullable because areaString is
        // declared nullable, though it was checked just above.
        val paramMap = hashMapOf<String, String?>(
            "name" to name,
            "mobile" to phone,
            "areas" to areaString,
            "address" to address,
            "isDefault" to if (binding.frameDefault.isSelected) "1" else "2"
        )
        val addressId = viewModel.id

        // The id key is sent only when editing an existing record.
        if (addressId.isNullOrEmpty().not()) {
            paramMap["id"] = addressId
        }

        if (addressId.isNullOrEmpty()) {
            viewModel.addAddress(paramMap as Map<String, String>)

        } else {
            viewModel.updateAddress(paramMap as Map<String, String>)

        }


    }

    /**
     * Called when the confirm popup is accepted. It does nothing when no id is set.
     */
    internal fun delete() {
        viewModel.id?.let {
        viewModel.deleteAddress(it)

        }
    }
}
