package com.belberix.shield.police.account

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.ui.account.Face2CodeActivity
import com.belberix.shield.police.ui.account.Face2PropagandaActivity
import com.belberix.shield.police.ui.account.PropagandaBillboardActivity
import com.belberix.shield.police.ui.account.PropagandaStatisticsActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 27: face-to-face propaganda, from the personal tab. */
@RunWith(RobolectricTestRunner::class)
class PropagandaTest {
    private val server = AppRun.startServer()

    @After
    fun stop() = server.stop()

    private inline fun <reified T> started(): Intent {
        var next: Intent? = null
        AppRun.idleUntil { generateSequence { AppRun.nextStarted() }.firstOrNull { it.component?.className == T::class.java.name }?.also { next = it } != null }
        return next!!
    }

    private fun pause(ms: Long = 3000) = runCatching { AppRun.idleUntil(ms) { false } }

    @Test
    fun explore() {
        val main = AppRun.signIn("police01")
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.action_personal
        pause(2000)
        main.findViewById<View>(R.id.layout_face2).performClick()
        val guide = AppRun.launch<Face2PropagandaActivity>(started<Face2PropagandaActivity>())
        pause(2000)
        println("GUIDE: " + AppRun.visibleTexts(guide.window.decorView) + " appId=" + guide.intent.getStringExtra("appId"))
        guide.findViewById<View>(R.id.layout_propaganda).performClick()
        val code = AppRun.launch<Face2CodeActivity>(started<Face2CodeActivity>())
        pause()
        println("CODE: " + AppRun.visibleTexts(code.window.decorView))
        code.findViewById<View>(R.id.recycler_layout).let { rl ->
            val r = rl.findViewById<RecyclerView>(R.id.recyclerview)
            println("RL: shown=${rl.isShown} h=${rl.height} rv=${r.visibility} rvh=${r.height} count=${r.adapter?.itemCount} children=${r.childCount} nodata=${rl.findViewById<View>(R.id.no_data).visibility} err=${rl.findViewById<View>(R.id.layout_err_network).visibility} root=${code.window.decorView.height}")
        }
        code.findViewById<View>(R.id.layout_push).performClick()
        pause()
        val d = ShadowDialog.getLatestDialog()
        println("PUSHDLG: " + d?.javaClass + " " + d?.isShowing + " " + d?.window?.decorView?.let { AppRun.visibleTexts(it) })
        val rv = d!!.window!!.decorView.findViewById<RecyclerView>(R.id.recyclerview)
        rv.getChildAt(0).performClick()
        d.findViewById<View>(R.id.choose_article).performClick()
        pause()
        val d2 = ShadowDialog.getLatestDialog()
        println("USERDLG: " + d2?.javaClass + " " + d2?.isShowing + " " + d2?.window?.decorView?.let { AppRun.visibleTexts(it) })
        val rv2 = d2!!.window!!.decorView.findViewById<RecyclerView>(R.id.recyclerview)
        rv2.getChildAt(0).findViewById<View>(R.id.checkbox).performClick()
        d2.findViewById<View>(R.id.choose_article).performClick()
        pause()
        println("TOAST: " + ShadowToast.getTextOfLatestToast() + " pushes=" + server.data("pushes"))
        println("CODE2: " + AppRun.visibleTexts(code.window.decorView))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        code.findViewById<View>(R.id.save_pic_to_gallery).performClick()
        pause(5000)
        println("INSERTS: " + shadowOf(code.contentResolver).insertStatements.map { it.uri.toString() + " " + it.contentValues } + " toast=" + ShadowToast.getTextOfLatestToast())

        guide.findViewById<View>(R.id.statistics).performClick()
        val stats = AppRun.launch<PropagandaStatisticsActivity>(started<PropagandaStatisticsActivity>())
        pause()
        println("STATS: " + AppRun.visibleTexts(stats.window.decorView))
        stats.findViewById<View>(R.id.date_indicator).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.today).performClick()
        pause()
        println("STATS2: " + AppRun.visibleTexts(stats.window.decorView))
        guide.findViewById<View>(R.id.billboard).performClick()
        val board = AppRun.launch<PropagandaBillboardActivity>(started<PropagandaBillboardActivity>())
        pause()
        println("BOARD: " + AppRun.visibleTexts(board.window.decorView))
    }
}
