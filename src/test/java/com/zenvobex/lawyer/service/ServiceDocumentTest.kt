/*
 * Checks two document flows of a bought service: a PDF attached to a launched task is listed,
 * opened in the download screen and saved byte for byte, and a saved legal-check answer set
 * produces a company report whose detail shows a score. Each test seeds the backend first, then
 * drives the screens and waits for their loaded text before clicking on.
 */
package com.zenvobex.lawyer.service

import com.zenvobex.lawyer.backend.Catalogue
import com.zenvobex.lawyer.ui.service.contract.MyContractActivity
import com.zenvobex.lawyer.ui.service.contract.WebDownloadActivity
import com.zenvobex.lawyer.ui.service.report.ReportActivity
import com.zenvobex.lawyer.ui.service.report.ReportDetailActivity
import com.zenvobex.library.common.extension.filePath
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The service's documents and the company's risk reports.
 */
class ServiceDocumentTest : ServiceAppTest() {

    @Test
    fun documentIsListedAndDownloadedToTheAppsDownloads() {
        val service = boughtService("13900008021")
        val pdf = Catalogue.pdf("contract")
        // The PDF is stored under the backend state's lock, and the returned URL is what the
        // launched task's attachFile points at.
        val url = synchronized(backend.state) { backend.state.store("contract.pdf", pdf, "application/pdf") }
        launched("2", "attachFile" to url)
        // The list shows the file by the last path segment of that URL, so the same segment names
        // the file read back at the end.
        val name = url.substringAfterLast('/')
        val docs = started(MyContractActivity::class.java) { MyContractActivity.startActivity(it, service) }
        waitFor("the document") { name in texts(docs) }
        click(docs, name)
        val view = next(docs, WebDownloadActivity::class.java)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
            .grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(view, "下载")
        waitShown(view, "the download") { toastText() == "已下载至目录：Download/com.zenvobex.lawyer" }
        // The saved file must match the stored PDF exactly, not merely exist.
        assertArrayEquals(pdf, File("$filePath/$name").readBytes())
    }

    @Test
    fun reportOfTheSavedCheckIsListedAndScored() {
        val service = boughtService("13900008022", name = "风险测试有限公司")
        val answers = """[{"id":1,"children":[{"id":1,"answer_content":"是"},{"id":2,"answer_content":"是"}]}]"""
        // The answers JSON marks two child questions of group 1 as answered; the detail then shows
        // 2 of 6, which is 33.3 per cent, as 33.
        call("advisercheck/save", "adviserid" to service, "data" to answers)
        val reports = started(ReportActivity::class.java) { ReportActivity.startActivity(it, service) }
        waitFor("the report") { "风险测试有限公司" in texts(reports) }
        click(reports, "风险测试有限公司")
        next(reports, WebDownloadActivity::class.java)
        val detail = started(ReportDetailActivity::class.java) { ReportDetailActivity.startActivity(it, service) }
        waitFor("the report detail") { "风险测试有限公司" in texts(detail) }
        // Two of six questions answered.
        assertEquals(true, "33" in texts(detail))
    }
}
