/*
 * Covers the case assistant opened from the tools tab, against a local server whose "cases" data
 * set is read back to confirm what each action stored. Helpers read the case list through the
 * paging adapter's snapshot, scroll a named case into view to get its row, open a case and wait
 * for its title to be bound, and take views from the latest shown dialog. The tests cover the two
 * list tabs and deletion, paging past twenty cases, creating a case with its validation toasts,
 * passing and rolling back a case, a refused rollback, and how the detail page follows the case
 * status.
 */
package com.belberix.shield.police.assistant

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.AlarmCaseAdapter
import com.belberix.shield.police.data.remote.AssistantRepository
import com.belberix.shield.police.data.remote.entity.CaseNumberResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.tools.ToolsTab
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.assistant.AssistantHomeActivity
import com.belberix.shield.police.ui.assistant.CaseCodeActivity
import com.belberix.shield.police.ui.assistant.CaseDetailActivity
import com.belberix.shield.police.ui.assistant.CreateCaseActivity
import com.belberix.shield.police.ui.assistant.RollbackResultActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 19: the case assistant, opened from the tools tab. */
@RunWith(RobolectricTestRunner::class)
class AssistantJobTest {
    /**
     * Started in the field initializer, so each test method gets its own server, shut down by
     * stop().
     */
    private val server = AppRun.startServer()

    /**
     * POST_NOTIFICATIONS is a runtime permission, so it is granted before each test.
     */
    @Before
    fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    @After
    fun stop() = server.stop()

    /**
     * The snapshot holds every loaded item, including rows scrolled off screen; an unloaded
     * placeholder gives a null name.
     */
    private fun names(a: Activity) = (a.findViewById<RecyclerView>(R.id.recyclerview).adapter as AlarmCaseAdapter).snapshot().map { it?.name }

    /** Scrolls the case list to the case named [name] and returns its row. */
    private fun row(a: Activity, name: String): View {
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        val index = names(a).indexOf(name)
        list.scrollToPosition(index)
        // A view holder exists only once the scrolled position has been laid out, so the wait must
        // come before the lookup that the !! relies on.
        AppRun.idleUntil { list.findViewHolderForAdapterPosition(index) != null }
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /**
     * single fails unless exactly one stored case has that number, so a missing or duplicated
     * number fails the test here.
     */
    private fun case(number: String): JsonObject =
        JsonParser.parseString(server.data("cases")).asJsonArray.map { it.asJsonObject }.single { it["case_number"].asString == number }

    /**
     * The default lets a test sign in, seed data, then open the assistant from that same main
     * activity.
     */
    private fun openAssistant(main: MainActivity = AppRun.signIn()): AssistantHomeActivity {
        ToolsTab.tool(ToolsTab.open(main), "报案助手").performClick()
        return AppRun.follow()
    }

    /** Opens the case named [name] from the list and waits until its detail is bound (the layout shows its parts before). */
    private fun openCase(home: Activity, name: String): CaseDetailActivity {
        row(home, name).performClick()
        val detail = AppRun.follow<CaseDetailActivity>()
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.brief_title).text.toString() == name }
        return detail
    }

    private fun latestDialog(id: Int): View {
        // Requires the dialog to be showing and to contain id, so a closing dialog or an earlier
        // one without that view is not taken.
        AppRun.idleUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    @Test
    fun caseListShowsBothStatesAndDeletesACase() {
        val home = openAssistant()
        // The five cases seeded in the open state; the returned badge on the last one shows that
        // returned cases stay on this tab.
        val open = listOf("王某被刷单诈骗案", "孙某冒充客服诈骗案", "赵某投资理财诈骗案", "李某网络贷款诈骗案", "周某游戏交易诈骗案")
        AppRun.idleUntil { names(home).containsAll(open) }
        assertFalse("吴某冒充公检法诈骗案" in names(home))
        assertEquals("已退回", row(home, "周某游戏交易诈骗案").findViewById<TextView>(R.id.badge).text.toString())

        // The other tab lists the other status group: its cases appear and the open ones leave.
        home.findViewById<View>(R.id.alarmed).performClick()
        AppRun.idleUntil { names(home).containsAll(listOf("吴某冒充公检法诈骗案", "钱某刷单诈骗案")) && "王某被刷单诈骗案" !in names(home) }

        home.findViewById<View>(R.id.alarming).performClick()
        AppRun.idleUntil { "王某被刷单诈骗案" in names(home) }
        row(home, "王某被刷单诈骗案").findViewById<View>(R.id.case_delete).performClick()
        latestDialog(R.id.delete_confirm).performClick()
        // The sibling still listed shows the list reloaded and only the deleted case left; the
        // server keeps the row with is_del set to 1.
        AppRun.idleUntil { "王某被刷单诈骗案" !in names(home) && "孙某冒充客服诈骗案" in names(home) }
        assertEquals("1", case("AJ202401050001")["is_del"].asString)
    }

    @Test
    fun caseListPagesPastTwenty() {
        val main = AppRun.signIn()
        // Creates 21 cases straight through the repository, each with a fresh number from
        // getCaseNumber; with the 5 seeded open cases that makes 26, past one page of 20.
        runBlocking {
            val repository = AssistantRepository()
            repeat(21) {
                // The cast fails the test at once if the number request fails, and check does the
                // same for each create.
                val number = (repository.getCaseNumber() as RepoResult.RepoSuccess<CaseNumberResponse>).value.data.case_number
                check(repository.createCase("1", "批量案件$it", number) is RepoResult.RepoSuccess)
            }
        }
        val home = openAssistant(main)
        val list = home.findViewById<RecyclerView>(R.id.recyclerview)
        // 26 rows loaded means the second page was fetched, after which the no-more footer must be
        // visible.
        AppRun.idleUntil { list.adapter!!.itemCount == 26 }
        assertTrue(home.findViewById<View>(R.id.layout_no_more).visibility == View.VISIBLE)
    }

    @Test
    fun newCaseNeedsTypeAndNameAndOpensItsCodePage() {
        val home = openAssistant()
        home.findViewById<View>(R.id.create_new_case).performClick()
        val create = AppRun.follow<CreateCaseActivity>()
        // The expected number is AJ, today's date as yyyyMMdd, and 0001, since no case exists for
        // today when the test starts.
        val number = "AJ" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "0001"
        AppRun.idleUntil { create.findViewById<TextView>(R.id.case_number).text.toString() == number }

        // Submitting with no type and then with no name each gives its own toast, and the page
        // stays open until both are set.
        create.findViewById<View>(R.id.btn_commit).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请选择诈骗类型" }
        create.findViewById<View>(R.id.layout_select).performClick()
        // The type options live in a dialog; the option is found by its shown text, then the
        // dialog is confirmed.
        AppRun.shownText(latestDialog(R.id.confirm).rootView, "网络贷款").performClick()
        latestDialog(R.id.confirm).performClick()
        create.findViewById<View>(R.id.btn_commit).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请填写案件名称" }
        create.findViewById<EditText>(R.id.edt_name).setText("郑某网贷诈骗案")
        create.findViewById<View>(R.id.btn_commit).performClick()
        AppRun.idleUntil { create.isFinishing }
        val code = AppRun.follow<CaseCodeActivity>()
        AppRun.idleUntil { code.findViewById<TextView>(R.id.case_number).text.toString() == "案件编号：$number" }
        assertEquals("郑某网贷诈骗案", code.findViewById<TextView>(R.id.case_name).text.toString())
        assertEquals("网络贷款", code.findViewById<TextView>(R.id.case_type).text.toString())
        assertTrue(create.isFinishing)
        val stored = case(number)
        // A new case is stored with status 1, and the chosen type with fraud_type 5.
        assertEquals("1", stored["status"].asString)
        assertEquals(5, stored["fraud_type"].asInt)
    }

    @Test
    fun passAndRollbackAreStoredAndShownInTheList() {
        val home = openAssistant()
        AppRun.idleUntil { "赵某投资理财诈骗案" in names(home) }
        val passed = openCase(home, "赵某投资理财诈骗案")
        // The operator bar with the pass and withdraw buttons appears only once the detail has
        // loaded for this status.
        AppRun.idleUntil { passed.findViewById<View>(R.id.layout_operator).isShown }
        passed.findViewById<View>(R.id.confirm).performClick()
        latestDialog(R.id.review_confirm).performClick()
        val passResult = AppRun.follow<RollbackResultActivity>()
        assertEquals("提交成功", passResult.findViewById<TextView>(R.id.result_desc).text.toString())
        // Passing stores status 5; the rollback below stores status 4 and keeps the typed reason
        // as remark.
        assertEquals("5", case("AJ202401050003")["status"].asString)

        val rolled = openCase(home, "李某网络贷款诈骗案")
        AppRun.idleUntil { rolled.findViewById<View>(R.id.layout_operator).isShown }
        rolled.findViewById<View>(R.id.withdraw).performClick()
        (latestDialog(R.id.edit_text) as EditText).setText("受害人身份证号有误")
        latestDialog(R.id.rollback_confirm).performClick()
        val rollResult = AppRun.follow<RollbackResultActivity>()
        assertEquals("退回成功", rollResult.findViewById<TextView>(R.id.result_desc).text.toString())
        val stored = case("AJ202401050004")
        assertEquals("4", stored["status"].asString)
        assertEquals("受害人身份证号有误", stored["remark"].asString)

        // Continue returns to a reloaded list: the rolled-back case stays on the open tab with its
        // returned badge, while the passed case moves to the other tab with its passed badge.
        rollResult.findViewById<View>(R.id.result_continue).performClick()
        val back = AppRun.follow<AssistantHomeActivity>()
        AppRun.idleUntil { "李某网络贷款诈骗案" in names(back) }
        assertFalse("赵某投资理财诈骗案" in names(back))
        assertEquals("已退回", row(back, "李某网络贷款诈骗案").findViewById<TextView>(R.id.badge).text.toString())
        back.findViewById<View>(R.id.alarmed).performClick()
        AppRun.idleUntil { "赵某投资理财诈骗案" in names(back) }
        assertEquals("审核通过", row(back, "赵某投资理财诈骗案").findViewById<TextView>(R.id.badge).text.toString())
    }

    @Test
    fun aRollbackTheServerRefusesShowsTheFailureWithItsRetry() {
        val home = openAssistant()
        AppRun.idleUntil { "李某网络贷款诈骗案" in names(home) }
        val detail = openCase(home, "李某网络贷款诈骗案")
        AppRun.idleUntil { detail.findViewById<View>(R.id.layout_operator).isShown }
        detail.findViewById<View>(R.id.withdraw).performClick()
        latestDialog(R.id.rollback_confirm).performClick() // no reason: the server refuses
        val failed = AppRun.follow<RollbackResultActivity>()
        // The failure page offers retry and hides continue, and the case keeps its earlier status
        // 3.
        assertEquals("退回失败", failed.findViewById<TextView>(R.id.result_desc).text.toString())
        assertTrue(failed.findViewById<View>(R.id.result_rollback).isShown)
        assertFalse(failed.findViewById<View>(R.id.result_continue).isShown)
        assertEquals("3", case("AJ202401050004")["status"].asString)
    }

    @Test
    fun detailFollowsTheCaseStatus() {
        val home = openAssistant()
        AppRun.idleUntil { "周某游戏交易诈骗案" in names(home) }

        val claimed = openCase(home, "孙某冒充客服诈骗案")
        // This case shows the checked text but hides the detail section.
        AppRun.idleUntil { "孙女士" in AppRun.visibleTexts(claimed.window.decorView) }
        assertFalse(claimed.findViewById<View>(R.id.layout_detail).isShown)

        // A returned case shows the detail with its withdraw reason and no operator bar, so it can
        // be neither passed nor rolled back again.
        val returned = openCase(home, "周某游戏交易诈骗案")
        AppRun.idleUntil { returned.findViewById<View>(R.id.layout_detail).isShown }
        assertTrue(returned.findViewById<View>(R.id.withdraw_reason).isShown)
        assertFalse(returned.findViewById<View>(R.id.layout_operator).isShown)

        val fresh = openCase(home, "王某被刷单诈骗案")
        // A fresh case offers its code page, which shows the same number and name as the case.
        AppRun.idleUntil { fresh.findViewById<View>(R.id.layout_show_code).isShown }
        fresh.findViewById<View>(R.id.layout_show_code).performClick()
        val code = AppRun.follow<CaseCodeActivity>()
        AppRun.idleUntil { code.findViewById<TextView>(R.id.case_number).text.toString() == "案件编号：AJ202401050001" }
        assertEquals("王某被刷单诈骗案", code.findViewById<TextView>(R.id.case_name).text.toString())
    }
}
