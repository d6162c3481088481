/*
 * Shows the user's saved addresses as a single-choice list and returns the chosen one to the host
 * activity as its result. The list comes from the activity-scoped OrderViewModel: initData
 * requests it, and the observer on addressListLiveData refills the adapter and reconciles the
 * adapter's selectedId with the new data. The title-bar button and each row's edit icon both open
 * addFragment, after setting viewModel.id to null or to that row's id. Confirm looks up the
 * selected row and finishes the activity with it.
 */
package com.zenvobex.lawyer.ui.order.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseFragment
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentAddressListBinding
import com.zenvobex.lawyer.entity.AddressInfo
import com.zenvobex.lawyer.vm.OrderViewModel
import com.zenvobex.library.common.event.AddressEvent
import com.zenvobex.library.common.event.LiveDataBus
import com.zenvobex.library.common.extension.toast
import com.zenvobex.library.common.widget.TitleBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressListFragment : BaseFragment(R.layout.fragment_address_list),
    ViewModelDelegate {

    private val navController: NavController by lazy { findNavController() }

    private val mAdapter = object : BaseQuickAdapter<AddressInfo, BaseViewHolder>(R.layout.item_address) {
        // An empty string means nothing is selected. convert compares this with each item's id to
        // set the ivStatus selected state, so a change shows only after the rows are rebound.
        var selectedId: String = ""

        override fun convert(holder: BaseViewHolder, item: AddressInfo) {
            holder.setText(R.id.tvName, item.name)
                .setText(R.id.tvMobile, item.mobile)
                .setText(R.id.tvAddress, item.specificAddress)
                .setVisible(R.id.tvDefault, item.isDefault == "1")
                .getView<ImageView>(R.id.ivStatus)
                .isSelected = selectedId == item.id
        }
    }

    private val binding: FragmentAddressListBinding by FragmentBindingDelegate(FragmentAddressListBinding::class.java)

    /**
     * Scoped to the activity, so addFragment can read the same id and list after navigating.
     */
    override val viewModel: OrderViewModel by activityViewModels()

    override val needInitBasicObserver: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any AddressEvent reloads the whole list, also one posted while the add screen covers
        // this one. Observed once per fragment, not once per view, so events do not pile up.
        // The list observer then reconciles the selection.
        LiveDataBus.toObserve(AddressEvent::class.java).observe(this) {
            initData()
        }
    }

    override fun initUI(savedInstanceState: Bundle?) {
        // The title bar belongs to the host activity's layout, not this fragment's, so the host
        // must contain R.id.titleBar.
        requireActivity().findViewById<TitleBar>(R.id.titleBar).run {
            setShowRight(true)
            setRightClickListener {
                // Set to null here, while the edit icon sets it to a row's id. Both routes then
                // open addFragment.
                viewModel.id = null
                navController.navigate(R.id.addFragment)
            }
        }
        binding.tvConfirm.setOnClickListener {
            if (mAdapter.selectedId.isEmpty()) {
                toast("请选择地址")
                return@setOnClickListener
            }
            // Linear search by id. If no row matches, the click does nothing, but the list
            // observer normally clears a stale id first.
            for (info in mAdapter.data) {
                if (info.id == mAdapter.selectedId) {
                    val intent = Intent()
                    intent.putExtra("EXTRA_KEY", info)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                    break
                }
            }
        }
        initRecyclerView()
    }

    override fun initData() {
        viewModel.getAddressList()
    }

    override fun initObserver() {
        viewModel.addressListLiveData.observe(viewLifecycleOwner) {
            mAdapter.setNewInstance(it?.toMutableList())
            binding.tvConfirm.isVisible = it.isNotEmpty()
            // An empty selection preselects viewModel.addressId if that id is in the list. For
            // example, addressId "7" and a row with id "7" select it. A non-empty selection is
            // kept only while its id is still present, so a deleted address resets it to "".
            when (mAdapter.selectedId.orEmpty().length) {
                0 -> {
                    viewModel.addressId?.let { id ->
                        run found@{
                            it.forEach { info ->
                                if (info.id == id) {
                                    mAdapter.selectedId = info.id
                                    return@found
                                }
                            }
                        }
                    }
                }
                else -> {
                    // 选择的地址不在列表中
                    run exit@{
                        it.forEach { info ->
                            if (info.id == mAdapter.selectedId) {
                                return@exit
                            }
                        }
                        mAdapter.selectedId = ""
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            // Only registered child views trigger the child click listener below, so the edit icon
            // must be added here.
            mAdapter.addChildClickViewIds(R.id.ivEdit)
            mAdapter.setOnItemClickListener { _, _, position ->
                mAdapter.selectedId = mAdapter.data[position].id.orEmpty()
                mAdapter.notifyDataSetChanged()
            }
            mAdapter.setOnItemChildClickListener { _, _, position ->
                viewModel.id = mAdapter.data[position].id
                navController.navigate(R.id.addFragment)
            }
            // The adapter lives as long as the fragment but this runs on every view creation, so
            // the check keeps the empty view from being replaced each time.
            if (!mAdapter.hasEmptyView()) {
                val emptyView = layoutInflater.inflate(R.layout.layout_empty, null)
                emptyView.findViewById<TextView>(R.id.tvContent).text = "您暂未添加地址"
                mAdapter.setEmptyView(emptyView)
            }
            adapter = mAdapter
        }
    }

    companion object {
        fun newInstance(): AddressListFragment = AddressListFragment()
    }
}
