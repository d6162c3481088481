package com.zenvobex.lawyer

import android.app.Activity
import com.zenvobex.lawyer.ui.login.GuidePageActivity
import com.zenvobex.lawyer.ui.login.SplashActivity
import com.zenvobex.lawyer.ui.work.MainLawyerActivity
import com.zenvobex.library.common.config.Constant
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The start: the launcher opens SplashActivity, which counts down and opens the guide on a
 * version's first run, else the client's or the lawyer's main screen. The README's start command
 * runs this class; each run prints the screen reached.
 */
class StartTest : AppTest() {

    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        advance(1600)
        return splash
    }

    private fun show(activity: Activity) {
        println("Screen reached: ${activity.javaClass.simpleName}")
        texts(activity).forEach { println("  $it") }
    }

    @Test
    fun startReachesTheHomeTabFilledFromTheBackend() {
        Constant.versionLoad = false
        Constant.firstLoad = false
        val main = next(launch(), MainActivity::class.java)
        // 基础版 is a product of the stand-in's catalogue, sent by home/index.
        waitFor("the home tab's products") { "基础版" in texts(main) }
        show(main)
    }

    @Test
    fun firstRunGoesThroughTheGuide() {
        val guide = next(launch(), GuidePageActivity::class.java)
        show(guide)
        assertTrue(guide.binding.viewPager.adapter!!.itemCount == 3)
    }

    @Test
    fun storedLawyerSessionReachesTheLawyerScreens() {
        Constant.versionLoad = false
        Constant.firstLoad = false
        backend.seedLawyer("13900000004")
        signIn("13900000004")
        val lawyer = next(launch(), MainLawyerActivity::class.java)
        show(lawyer)
    }
}
