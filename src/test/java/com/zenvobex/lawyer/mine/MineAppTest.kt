package com.zenvobex.lawyer.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvobex.lawyer.AppTest
import com.zenvobex.lawyer.MainActivity
import com.zenvobex.lawyer.R
import com.zenvobex.library.common.config.Constant
import com.zenvobex.library.common.widget.TitleBar
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the mine-tab tests share: the mine tab of a signed-in user, popups, list rows. */
abstract class MineAppTest : AppTest() {

    /** Opens the main screen as the launcher leaves it and selects the mine tab. */
    fun mineTab(): MainActivity {
        Constant.versionLoad = false
        Constant.firstLoad = false
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home tab is selected again 500 ms after the start.
        advance(600)
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(4)!!.select()
        return main
    }

    /** Signs [phone] in and opens the mine tab once it shows the user info. */
    fun signedInMineTab(phone: String): MainActivity {
        signIn(phone)
        val main = mineTab()
        waitFor("the user info") { "修改个人信息" in texts(main) }
        return main
    }

    fun <A : Activity> open(type: Class<A>): A =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()

    /** The content of the popup shown last, once it shows. */
    fun popup(): View {
        waitFor("a popup") { shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.isShowing == true }
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    /** Taps [id] in the popup and lets the popup's closing animation end. */
    fun clickInPopup(id: Int) {
        popup().findViewById<View>(id).performClick()
        advance(1000)
    }

    fun clickTitleRight(bar: TitleBar) =
        (TitleBar::class.java.getDeclaredField("tvRight").apply { isAccessible = true }.get(bar) as TextView).performClick()

    /** Taps row [position] of the list once it is laid out. */
    fun clickRow(activity: Activity, listId: Int, position: Int = 0) {
        val list = activity.findViewById<RecyclerView>(listId)
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position)?.itemView?.hasOnClickListeners() == true }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }
}
