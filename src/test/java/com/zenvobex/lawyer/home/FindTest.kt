package com.zenvobex.lawyer.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.lawyer.backend.DAY
import com.zenvobex.lawyer.backend.News
import com.zenvobex.lawyer.ui.find.FindFragment
import com.zenvobex.lawyer.ui.find.NewsVideoActivity
import com.zenvobex.lawyer.ui.find.SearchFindActivity
import com.zenvobex.lawyer.ui.setting.WebViewActivity
import com.zenvobex.library.common.config.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The Find tab and the news search with its history, against the backend stand-in.
 */
class FindTest : AppTest() {

    private fun find(): Pair<MainActivity, FindFragment> {
        // Cleared as in StartTest, the state in which the app goes past the guide.
        Constant.versionLoad = false
        Constant.firstLoad = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // MainActivity selects its start tab again 500 ms after setup; the Find tab is chosen after that.
        advance(600)
        // Index 3 is the Find tab; the single() below fails unless exactly one FindFragment is
        // attached.
        main.switchTab(3)
        advance(100)
        return main to main.supportFragmentManager.fragments.filterIsInstance<FindFragment>().single()
    }

    private fun searchFor(screen: SearchFindActivity, key: String) {
        screen.findViewById<EditText>(R.id.etSearchKey).run {
            setText(key)
            // Sends the search action as the keyboard's search key would.
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
    }

    @Test
    fun newsTabOpensAnArticle() {
        val (main, fragment) = find()
        fragment.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // Moves the app's clock a second so that timers started by the tab switch fall due before
        // the wait on the network.
        advance(1000)
        val page = fragment.requireView()
        waitFor("the news categories and list") { texts(page).containsAll(listOf("法律资讯", "普法案例", "新公司法施行要点解读")) }
        clickRow(page, "新公司法施行要点解读")
        val web = next(main, WebViewActivity::class.java)
        assertTrue(shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl.endsWith("files/news-401.html"))
        assertTrue("法律资讯" in texts(web))
    }

    @Test
    fun recommendedVideoOpensThePlayerPage() {
        val (main, fragment) = find()
        // The Find tab opens on 推荐, the video feed.
        waitFor("the recommended list") { "企业合规线上讲座" in texts(main) }
        clickRow(fragment.requireView(), "企业合规线上讲座")
        val video = next(main, NewsVideoActivity::class.java)
        // Text in the create-time label is taken as the sign that the detail has been shown.
        waitFor("the video detail") { video.findViewById<TextView>(R.id.tvCreateTime).text.isNotEmpty() }
    }

    @Test
    fun searchFindsNewsAndKeepsTheKeyword() {
        // Cleared so that the saved history holds only this search's keyword.
        Constant.findRecord = null
        val (main, fragment) = find()
        fragment.requireView().findViewById<View>(R.id.ivSearch).performClick()
        val search = next(main, SearchFindActivity::class.java)
        searchFor(search, "劳动")
        waitFor("the results") { "劳动合同签订常见误区" in texts(search) }
        // The other article does not match 劳动, which shows the list is filtered rather than the
        // full feed.
        assertFalse("新公司法施行要点解读" in texts(search))
        assertEquals("[\"劳动\"]", Constant.findRecord)
    }

    @Test
    fun emptySearchOnlyShowsTheHint() {
        // One saved keyword, so the history panel has something to show while the blank search
        // runs.
        Constant.findRecord = "[\"合同\"]"
        val search = Robolectric.buildActivity(SearchFindActivity::class.java).setup().get()
        waitFor("the history") { "合同" in texts(search) }
        searchFor(search, "  ")
        // A key of two spaces counts as blank: the toast repeats the field's hint, the history
        // panel stays shown and nothing is saved.
        assertEquals(search.findViewById<EditText>(R.id.etSearchKey).hint.toString(), toastText())
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.frameRecord).visibility)
        assertEquals("[\"合同\"]", Constant.findRecord)
    }

    @Test
    fun historyKeepsTheEightNewestKeywords() {
        // Builds ["k1",…,"k8"], a full history of eight.
        Constant.findRecord = (1..8).joinToString(",", "[", "]") { "\"k$it\"" }
        val search = Robolectric.buildActivity(SearchFindActivity::class.java).setup().get()
        // Searching k5 again moves it to the front instead of adding a duplicate:
        // ["k5","k1","k2","k3","k4","k6","k7","k8"].
        searchFor(search, "k5")
        advance(100)
        searchFor(search, "民法")
        // Adding 民法 to a full list pushes out the oldest, k8, so eight entries remain.
        waitFor("the new history") { Constant.findRecord!!.startsWith("[\"民法\"") }
        assertEquals("[\"民法\",\"k5\",\"k1\",\"k2\",\"k3\",\"k4\",\"k6\",\"k7\"]", Constant.findRecord)
    }

    @Test
    fun newsListPagesByTen() {
        synchronized(backend.state) {
            if (backend.state.news.none { it.title.startsWith("分页资讯") }) {
                // Starting a hundred days back, each item is dated one more day earlier, so all
                // twelve have distinct dates.
                val old = System.currentTimeMillis() - 100 * DAY
                (1..12).forEach { backend.state.news.add(News("9$it", "2", "分页资讯$it", "分页", "", null, old - it * DAY)) }
            }
        }
        val search = Robolectric.buildActivity(SearchFindActivity::class.java).setup().get()
        searchFor(search, "分页资讯")
        @Suppress("UNCHECKED_CAST")
        val adapter = search.findViewById<RecyclerView>(R.id.rvResult).adapter as BaseQuickAdapter<Any, *>
        // Twelve matches at ten per page: the first page holds ten and leaves load-more on.
        waitFor("the first page") { adapter.data.size == 10 }
        assertTrue(adapter.loadMoreModule.isEnableLoadMore)
        adapter.loadMoreModule.loadMoreToLoading()
        // The second page brings the last two, and after it load-more is off.
        waitFor("the second page") { adapter.data.size == 12 }
        assertFalse(adapter.loadMoreModule.isEnableLoadMore)
    }
}
