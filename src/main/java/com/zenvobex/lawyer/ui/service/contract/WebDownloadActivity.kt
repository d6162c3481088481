/*
 * Shows a service document passed in the launch intent and lets the user save a copy. The document
 * appears as an image in an image view or as a page in a WebView. initUI sets the title and a
 * download button, and initData picks the display mode by file extension. download builds a local
 * path under filePath, checks that the path stays inside that directory, and then passes the URL
 * and the path to ContractViewModel. Both getIntent overloads store a ServiceDocInfo under
 * "EXTRA_KEY", and getDocInfo reads it back on each call.
 */
package com.zenvobex.lawyer.ui.service.contract

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.EncodeUtils
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.common.base.BaseActivity
import com.zenvobex.lawyer.common.base.ViewModelDelegate
import com.zenvobex.lawyer.databinding.ActivityWebBinding
import com.zenvobex.lawyer.entity.MyDocInfo
import com.zenvobex.lawyer.entity.ServiceDocInfo
import com.zenvobex.lawyer.vm.ContractViewModel
import com.zenvobex.library.common.extension.filePath
import com.zenvobex.library.common.extension.single
import com.zenvobex.library.common.extension.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class WebDownloadActivity : BaseActivity(), ViewModelDelegate {

    // Inflates the layout and sets it as the content view on first access
    private val binding: ActivityWebBinding by lazy {
        val inflated = ActivityWebBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }
    override val viewModel: ContractViewModel by viewModels()

    override val needInitBasicObserver: Boolean = true

    /**
     * If the permission is granted, the download runs at once. If it is denied, only a toast is
     * shown and there is no retry.
     */
    private val storageLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { b ->
            if (b) {
                download()
            } else {
                toast("请允许访问您设备上的文件，否则无法使用")
            }
        }

    private fun getDocInfo(): ServiceDocInfo? {
        // Returns null when the extra is missing or is not a ServiceDocInfo, so the callers skip
        // their work.
        return intent.getSerializableExtra("EXTRA_KEY") as? ServiceDocInfo
    }

    override fun initUI(savedInstanceState: Bundle?) {
        val docInfo = getDocInfo()
        docInfo?.fileName?.let {
            binding.titleBar.setTitleContent(it)
        }
        binding.titleBar.setRightContent(getString(R.string.download))
        binding.titleBar.setShowRight(true)
        binding.titleBar.setRightClickListener {
            // If the permission is already held, the download starts directly. Otherwise the
            // request is made and storageLauncher's callback continues.
            if (hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                download()
            } else {
                storageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    override fun initData() {
        val docInfo = getDocInfo() ?: return
        docInfo.docPath?.let {
            // An image path hides the WebView and loads through Coil. Any other path hides the
            // image view.
            if (isImageFile(it)) {
                val ivCover = binding.ivCover
                Coil.imageLoader(ivCover.context).enqueue(
                    ImageRequest.Builder(ivCover.context).data(it).target(ivCover).build()
                )
                binding.webView.visibility = View.GONE
                binding.ivCover.visibility = View.VISIBLE
            } else {
                binding.webView.visibility = View.VISIBLE
                binding.ivCover.visibility = View.GONE
                // The document path is Base64-encoded and passed as the url query parameter of the
                // viewer page.
                val encoded = EncodeUtils.base64Encode2String(it.encodeToByteArray())
                binding.webView.loadUrl("https://h5.docs-viewer.example/pdf.html?url=$encoded")
            }
        }
    }

    private fun isImageFile(filePath: String?): Boolean {
        var result = false
        filePath?.let {
            // The extension is the text after the last dot, in lower case, so "a/Report.JPG" gives
            // "jpg". A path with no dot yields the whole path, which matches no image type.
            val ext = filePath.split(".").last().lowercase()
            result = when (ext) {
                "png", "jpg", "jpeg", "bmp", "gif", "webp", "jfif", "tif", "tiff" -> true
                else -> false
            }
        }
        return result
    }

    private fun download() {
        val docInfo = getDocInfo() ?: return
        val fileName = docInfo.fileName
        // For example, a filePath of "/d" and a fileName of "a.pdf" give "/d/a.pdf".
        val localFileName = "$filePath/$fileName"
        // Canonical paths resolve "..", so a name such as "../a.pdf" lands outside the directory
        // and download returns without doing anything.
        if (!isInsideDirectory(File("$filePath/"), File(localFileName))) return
        docInfo.docPath?.let {
            viewModel.download(it, localFileName)
        }
    }

    private fun isInsideDirectory(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        // The separator is added so that a sibling such as "/d2/x" does not count as inside "/d".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return target.canonicalPath.startsWith(prefix)
    }

    override fun initObserver() {
        viewModel.fileLiveData.observe(this) {
            // Each value emitted on fileLiveData shows this toast, whatever the value is.
            toast("已下载至目录：Download/com.zenvobex.lawyer")
        }
    }

    companion object {
        fun getIntent(context: Context, docInfo: ServiceDocInfo): Intent {
            return Intent(context, WebDownloadActivity::class.java).single().apply {
                putExtra("EXTRA_KEY", docInfo)
            }
        }

        fun getIntent(context: Context, myDocInfo: MyDocInfo): Intent {
            // Joins the name and the extension with a dot, so "contract" and "docx" give
            // "contract.docx". The docUrl becomes the path.
            val docInfo = ServiceDocInfo(
                fileName = myDocInfo.fileName + "." + myDocInfo.fileExt,
                docPath = myDocInfo.docUrl
            )
            return getIntent(context, docInfo)
        }
    }

}
