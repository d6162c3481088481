/*
 * Shows one contract, taken from the ContractViewModel scoped to the host activity, as a web
 * preview with a download button. Each value on contractInfoLiveData sets the button label,
 * depending on whether the expected local file exists, and loads the preview. A click checks the
 * storage permission, asking for it if missing, then calls download, which asks the view model to
 * fetch docPath into the file built by contractFile. A non-empty value on fileLiveData then marks
 * the button as downloaded.
 */
package com.zenvobex.lawyer.ui.home.contract

import com.zenvobex.lawyer.common.base.BaseFragment
import android.Manifest
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.EncodeUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.FragmentBindingDelegate
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.FragmentContractOwnedBinding
import com.zenvobex.lawyer.entity.ContractInfo
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class ContractFragmentOwned : BaseFragment(R.layout.fragment_contract_owned),
    ViewModelDelegate {
    private val binding: FragmentContractOwnedBinding by FragmentBindingDelegate(FragmentContractOwnedBinding::class.java)
    /**
     * Because of the activity scope, the contract shown here is whatever has been posted to the
     * shared view model.
     */
    override val viewModel: ContractViewModel by activityViewModels()
    override val needInitBasicObserver: Boolean = true

    override fun initUI(savedInstanceState: Bundle?) {
        binding.tvConfirm.setOnClickListener {
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                download()
            } else {
                storageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the fragment is created; a denial only
     * shows a toast.
     */
    private val storageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                download()
            } else {
                toast("请允许访问您设备上的文件，否则无法使用")
            }
        }

    /**
     * Nothing is loaded here, since the data arrives through the shared view model.
     */
    override fun initData() {}

    override fun initObserver() {
        viewModel.contractInfoLiveData.observe(this) {
            fillDownloadUI(it)
            // Preview the document in the web PDF viewer, passing its path Base64-encoded
            it.docPath?.let {
                // The UTF-8 bytes of docPath are Base64 encoded before being placed in the query.
                binding.webView.loadUrl("https://h5.lawfirm.example/pdf.html?url=${EncodeUtils.base64Encode2String(it.encodeToByteArray())}")
            }
        }
        viewModel.fileLiveData.observe(this) {
            if (it.isNotEmpty()) {
                binding.tvConfirm.text = "已下载"
            }
        }
    }

    /**
     * Builds filePath/name.fileExt, for example "a.pdf" for name "a" and fileExt "pdf"; a null
     * field becomes the text "null" in the name.
     */
    private fun contractFile(item: ContractInfo): File? {
        val baseDir = File(com.zenvobex.library.common.extension.filePath).canonicalFile
        val fileName = "${item.name}.${item.fileExt}"
        val file = File("${com.zenvobex.library.common.extension.filePath}/${fileName}")
        // Returns null when the canonical path does not sit under the canonical base directory,
        // for example when the name contains "../" and resolves outside it.
        return if (file.canonicalPath.startsWith(baseDir.path + File.separator)) file else null
    }

    private fun fillDownloadUI(item: ContractInfo) {
        val pdfFile = contractFile(item)
        // A rejected path shows the same label as a missing file.
        if (pdfFile != null && pdfFile.exists()) {
            binding.tvConfirm.text = "已下载"
        } else {
            binding.tvConfirm.text = "下载"
        }

    }

    private fun download() {
        // Does nothing until contract info has been posted.
        viewModel.contractInfoLiveData.value?.let { item ->
            val pdfFile = contractFile(item) ?: return
            val filePath = pdfFile.path
            // An existing file is not fetched again; the user only gets a toast.
            if (pdfFile.exists()) {
                toast("已下载至目录：Download/com.zenvobex.lawyer")
            } else {
                val url = item.docPath
                // Both docPath and id are required, otherwise the click does nothing.
                if (url != null && item.id != null) {
                    viewModel.download(url, filePath, item.id!!)
                }
            }
        }
    }
}
