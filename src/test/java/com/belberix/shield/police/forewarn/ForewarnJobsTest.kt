package com.belberix.shield.police.forewarn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.forewarn.ForewarnFootAdapter
import com.belberix.shield.police.adapter.forewarn.RescueMediaAdapter
import com.belberix.shield.police.data.remote.entity.Warning
import com.belberix.shield.police.ui.MainActivity
import com.belberix.shield.police.ui.forewarn.CallbackDetailActivity
import com.belberix.shield.police.ui.forewarn.ForewarnDetailActivity
import com.belberix.shield.police.ui.forewarn.ForewarnFragment
import com.belberix.shield.police.ui.forewarn.ForewarnListFragment
import com.belberix.shield.police.ui.forewarn.RecycleLogFragment
import com.belberix.shield.police.ui.forewarn.RescueLogActivity
import com.belberix.shield.police.ui.forewarn.SearchActivity
import com.belberix.shield.police.ui.forewarn.SuffererFamilyFragment
import com.belberix.shield.police.ui.forewarn.SuffererForewarnListFragment
import com.belberix.shield.police.ui.forewarn.SuffererLogFragment
import com.belberix.shield.police.viewmodels.forewarn.MediaPlayerViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Jobs 21 and 22: the forewarn tab's lists and phone search; a warning's detail, its tabs and dialogs, and the rescue log. */
@RunWith(RobolectricTestRunner::class)
class ForewarnJobsTest {
    private val server = AppRun.startServer()
    private val app: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun View.text(text: String): View = AppRun.find(this) { it is TextView && it.isShown && it.text.toString() == text }

    private fun View.texts() = AppRun.visibleTexts(this)

    private fun clickable(view: View): View = if (view.hasOnClickListeners()) view else clickable(view.parent as View)

    /** Taps the forewarn tab and there the list tab [index] (0 待劝阻, 1 劝阻中, 2 已劝阻). */
    private fun list(main: MainActivity, index: Int): ForewarnListFragment {
        (AppRun.find(main.window.decorView) { it is BottomNavigationView } as BottomNavigationView).selectedItemId = R.id.action_forewarn
        page(main).findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        var shown: ForewarnListFragment? = null
        AppRun.idleUntil {
            shown = main.supportFragmentManager.fragments.filterIsInstance<ForewarnListFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getInt("index") == index }
            shown != null
        }
        return shown!!
    }

    private fun page(main: MainActivity) = main.supportFragmentManager.fragments.first { it is ForewarnFragment }.requireView()

    private fun ids(list: ForewarnListFragment) = list.forewarnAdapter.snapshot().items.map { it.id }.toSet()

    private fun days(list: ForewarnListFragment) = list.forewarnAdapter.snapshot().items.map { it.warningDate.take(10) }.toSet()

    private fun warning(id: Int) = JsonParser.parseString(server.data("warnings")).asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    private fun shownDialog(id: Int) = AppRun.run {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(id) != null }
        ShadowDialog.getLatestDialog()
    }

    /** The next screen [activity] started for a result (system requests such as permissions have no component). */
    private fun startedForResult(activity: Activity): ShadowActivity.IntentForResult? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.firstOrNull { it.requestCode >= 0 && it.intent.component != null }

    private fun ForewarnDetailActivity.tab(cls: Class<*>) = supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    /** Opens [cls] with [intent] marshalled the way the system hands it over. */
    private fun <T : Activity> launchParcelled(intent: Intent): T {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return AppRun.launch(Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(Warning::class.java.classLoader) })
    }

    @Test
    fun forewarnTabPagesEachStageForTheMonthAChosenRangeAndAPhone() {
        val today = LocalDate.now().toString()
        val added = (3000 until 3025).toSet()
        added.forEach {
            server.add("warnings", """{"id":$it,"phone":"1390000${it - 2000}","unit_id":5,"warn_level":"低","warn_type":"网络贷款",
                "fraud_means":"短信","source":1,"find_time":"$today 07:${it - 2970}:00","receiver_id":0}""")
        }
        val main = AppRun.signIn()
        val waiting = list(main, 0)
        // 27 rows for this month: a page of 20, then one of 7
        AppRun.idleUntil { ids(waiting) == setOf(1001, 1002) + added }
        assertTrue(days(waiting).all { it.startsWith(today.take(7)) })
        val shown = waiting.requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter as ConcatAdapter
        assertTrue(shown.adapters.last() is ForewarnFootAdapter)
        val stopping = list(main, 1)
        AppRun.idleUntil { ids(stopping) == setOf(1003, 1004) }
        val stopped = list(main, 2)
        AppRun.idleUntil { ids(stopped) == setOf(1005, 1009) }

        page(main).findViewById<View>(R.id.date_indicator).performClick()
        shownDialog(R.id.today).findViewById<View>(R.id.today).performClick()
        AppRun.idleUntil { 1004 in ids(stopping) && days(stopping) == setOf(today) }
        list(main, 0)
        AppRun.idleUntil { days(waiting) == setOf(today) && ids(waiting).containsAll(added + 1001) }
        val label = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"))
        assertEquals("$label - $label", page(main).findViewById<TextView>(R.id.date_indicator).text.toString())

        page(main).findViewById<View>(R.id.search_layout).performClick()
        val request = startedForResult(main)!!
        val search = AppRun.launch<SearchActivity>(request.intent)
        search.findViewById<EditText>(R.id.edittext).setText("13900000011")
        search.findViewById<View>(R.id.search).performClick()
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        AppRun.idleUntil { ids(waiting) == setOf(1001) && ids(stopping).isEmpty() }
        assertEquals("13900000011", page(main).findViewById<TextView>(R.id.input_hint).text.toString())
    }

    @Test
    fun phoneSearchRefusesANumberThatIsNot11DigitsAndKeepsItsHistory() {
        val prefs = app.getSharedPreferences("sx_preference", Context.MODE_PRIVATE)
        fun search(text: String) = AppRun.launch<SearchActivity>(SearchActivity.createIntent(app)).apply {
            findViewById<EditText>(R.id.edittext).setText(text)
            findViewById<View>(R.id.search).performClick()
        }
        search("12345")
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请输入11位号码" }
        search("13900000011")
        AppRun.idleUntil { prefs.getString("search_history", "")!!.contains("13900000011") }
        search("13900000012")
        AppRun.idleUntil { prefs.getString("search_history", "")!!.contains("13900000012") }
        search("13900000011")
        AppRun.idleUntil { prefs.getString("search_history", "")!!.startsWith("[\"13900000011") }

        val again = AppRun.launch<SearchActivity>(SearchActivity.createIntent(app))
        val history = again.findViewById<RecyclerView>(R.id.recyclerview)
        AppRun.idleUntil { history.childCount == 2 }
        assertEquals(listOf("13900000011", "13900000012"), (0 until 2).map { (history.getChildAt(it) as TextView).text.toString() })
        history.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertEquals("13900000012", shadowOf(again).resultIntent.getStringExtra(SearchActivity.PHONE))
    }

    @Test
    fun warningOpensItsDetailWithRobotCallTabsAndScriptAndIsReceived() {
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource(server.rootUrl() + "audio/call-1001-1.wav"), ShadowMediaPlayer.MediaInfo(130_000, 0)
        )
        val main = AppRun.signIn()
        val waiting = list(main, 0)
        AppRun.idleUntil { 1001 in ids(waiting) }
        clickable(waiting.requireView().text("13900000011")).performClick()
        val request = startedForResult(main)!!
        val detail = AppRun.launch<ForewarnDetailActivity>(request.intent)
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        AppRun.idleUntil { tabs.tabCount == 5 }
        assertEquals(listOf("机器人外呼", "受害人记录", "处置记录", "下发记录", "家属列表"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        val button = detail.findViewById<TextView>(R.id.receive_survive_mission)
        assertEquals("领取救助任务", button.text.toString())
        assertEquals("待劝阻", detail.findViewById<TextView>(R.id.forewarn_status).text.toString())
        assertTrue("王大爷" in detail.window.decorView.texts())
        assertTrue(detail.findViewById<View>(R.id.gender).isShown)
        assertTrue(detail.findViewById<View>(R.id.img_feedback).isShown)

        // the robot call: its log, labels and audio
        assertEquals(130, detail.findViewById<SeekBar>(R.id.seek).max)
        assertEquals("00:02:10", detail.findViewById<TextView>(R.id.play_total_time).text.toString())
        assertTrue(detail.findViewById<View>(R.id.layout_conversation_label).texts() == listOf("已提醒", "态度配合"))
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        detail.findViewById<View>(R.id.play).performClick()
        assertTrue(ViewModelProvider(detail)[MediaPlayerViewModel::class.java].mediaPlayer!!.isPlaying)

        assertTrue(detail.tab(SuffererForewarnListFragment::class.java).texts().containsAll(listOf("冒充公检法", "冒充熟人")))
        assertTrue("收到可疑来电，对方自称公安局" in detail.tab(SuffererLogFragment::class.java).texts())
        assertTrue(detail.tab(RecycleLogFragment::class.java).texts().any { "已回访" in it })
        assertTrue(detail.tab(SuffererFamilyFragment::class.java).texts().containsAll(listOf("王小明", "13900000021", "王芳")))

        detail.findViewById<View>(R.id.img_feedback).performClick()
        val script = shownDialog(R.id.layout_title)
        assertTrue(script.window!!.decorView.texts().containsAll(listOf("冒充公检法", "刷单返利")))
        assertTrue(script.window!!.decorView.texts().any { "公检法机关不会通过电话办案" in it })
        script.window!!.decorView.text("刷单返利").performClick()
        AppRun.idleUntil { script.window!!.decorView.texts().any { "前几单都返钱了" in it } }
        script.findViewById<View>(R.id.layout_disable).performClick()

        button.performClick()
        AppRun.idleUntil { button.text.toString() == "添加劝阻记录" }
        assertEquals("劝阻中", detail.findViewById<TextView>(R.id.forewarn_status).text.toString())
        assertEquals(1, warning(1001)["receiver_id"].asInt)
        detail.onBackPressed()
        shadowOf(main).receiveResult(request.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        AppRun.idleUntil { 1001 !in ids(waiting) }
        val stopping = list(main, 1)
        AppRun.idleUntil { 1001 in ids(stopping) }
    }

    @Test
    fun rescueLogWithAPhotoIsSavedAndShownInTheCallbackDetail() {
        AppRun.signIn()
        val detail = AppRun.launch<ForewarnDetailActivity>(ForewarnDetailActivity.createIntent(app, 1003, "13900000013"))
        val button = detail.findViewById<TextView>(R.id.receive_survive_mission)
        AppRun.idleUntil { button.text.toString() == "添加劝阻记录" }
        assertTrue(detail.findViewById<View>(R.id.import_text).isShown)
        button.performClick()
        val request = startedForResult(detail)!!
        val rescue = AppRun.launch<RescueLogActivity>(request.intent)

        rescue.findViewById<View>(R.id.effective_positive).performClick()
        rescue.findViewById<EditText>(R.id.forewarn_rescue_value).setText("500")
        rescue.findViewById<View>(R.id.defraud_yes).performClick()
        rescue.findViewById<EditText>(R.id.forewarn_rescue_lost).setText("120.5")
        rescue.findViewById<View>(R.id.widget_date).performClick()
        shownDialog(R.id.confirm_pick).findViewById<View>(R.id.confirm_pick).performClick()
        val cheatedTime = rescue.findViewById<TextView>(R.id.rescue_date).text.toString()
        rescue.findViewById<View>(R.id.method_chk_callback).performClick()
        rescue.findViewById<View>(R.id.download_NACA_negative).performClick()
        rescue.findViewById<EditText>(R.id.edit_defraud_phone).setText("17000000088")
        rescue.findViewById<EditText>(R.id.edit_defraud_app).setText("稳赚宝")
        rescue.findViewById<EditText>(R.id.rescue_text).setText("已上门劝阻，协助冻结账户")
        val media = rescue.findViewById<View>(R.id.rescue_exhibits).findViewById<RecyclerView>(R.id.recyclerview)
        media.getChildAt(0).performClick()
        val picker = startedForResult(rescue)!!
        assertEquals(RescueLogActivity.CHOOSE_PHOTO_REQUEST, picker.requestCode)
        val photo = File(app.cacheDir, "rescue.png").apply { writeBytes(ByteArray(700) { it.toByte() }) }
        val picked = LocalMedia().apply { path = photo.path; realPath = photo.path; fileName = photo.name; size = photo.length(); mimeType = "image/png" }
        shadowOf(rescue).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        AppRun.idleUntil { media.adapter!!.itemCount == 3 }

        rescue.findViewById<View>(R.id.add_rescue_record).performClick()
        AppRun.idleUntil { rescue.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(rescue).resultCode)
        val record = warning(1003)["dissuasion_info"].asJsonArray.single().asJsonObject
        val upload = JsonParser.parseString(server.data("uploads")).asJsonArray.single().asJsonObject
        assertTrue(upload["key"].asString.startsWith("upload/8/"))
        assertEquals(700, upload["size"].asInt)
        assertEquals(upload["link"].asString, record["pics"].asString)
        assertEquals(1, record["cheated"].asInt)
        assertEquals(500.0, record["interception_amt"].asDouble, 0.0)
        assertEquals(120.5, record["cheated_amt"].asDouble, 0.0)
        assertEquals("已上门劝阻，协助冻结账户", record["content"].asString)
        assertEquals("1", record["is_valid"].asString)
        assertEquals("电话回访", record["handle_way"].asString)
        assertEquals("2", record["antifraud_country_app_is_download"].asString)
        assertEquals(cheatedTime, record["cheated_time"].asString)
        assertEquals("0", record["is_empty"].asString)
        val tool = JsonParser.parseString(record["cheat_tool"].asString).asJsonObject
        assertEquals(listOf("17000000088", "", "", "", "稳赚宝"), listOf("phone", "qq", "wx", "url", "app").map { tool[it].asString })

        shadowOf(detail).receiveResult(request.intent, Activity.RESULT_OK, null)
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.forewarn_status).text.toString() == "已劝阻-已被骗" }
        clickable(detail.tab(SuffererForewarnListFragment::class.java).text("劝阻详情")).performClick()
        val callback = launchParcelled<CallbackDetailActivity>(AppRun.nextStarted()!!)
        val texts = { callback.window.decorView.texts() }
        AppRun.idleUntil { "劝阻情况：已上门劝阻，协助冻结账户" in texts() }
        assertTrue(texts().containsAll(listOf("劝阻人：张伟", "手机号17000000088;App稳赚宝")))
        assertEquals(1, (AppRun.find(callback.window.decorView) { it is RecyclerView && it.adapter is RescueMediaAdapter } as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun detailButtonFollowsTheServersStatusAndOpensFamilyAndFeedback() {
        AppRun.signIn()
        fun open(id: Int, phone: String) = AppRun.launch<ForewarnDetailActivity>(ForewarnDetailActivity.createIntent(app, id, phone)).also { d ->
            AppRun.idleUntil { d.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 }
        }
        // received by another officer: the button does nothing
        val other = open(1004, "13900000014")
        assertEquals("已被他人领取", other.findViewById<TextView>(R.id.receive_survive_mission).text.toString())
        assertEquals("李娜正在劝阻中", other.findViewById<TextView>(R.id.proceed_desc).text.toString())
        other.findViewById<View>(R.id.receive_survive_mission).performClick()
        AppRun.idleUntil(1000) { true }
        assertNull(startedForResult(other))
        assertEquals(2, warning(1004)["receiver_id"].asInt)

        // a family user: the contacts open in the family list dialog
        val family = open(1002, "13900000012")
        assertEquals("领取救助任务", family.findViewById<TextView>(R.id.receive_survive_mission).text.toString())
        family.findViewById<View>(R.id.contact_family).performClick()
        val contacts = shownDialog(R.id.recyclerview)
        AppRun.idleUntil { contacts.window!!.decorView.texts().containsAll(listOf("13900000031", "和平派出所", "13900000032", "和平社区")) }
        contacts.dismiss()
        server.add("residents", """{"phone":"13900000017","type":1,"unit_id":5,"user_info":{},"family_user_info":{"phone":"13900000017"},
            "family_manage_info":[{"phone":"13900000071","unit_str":"新街社区"}]}""")
        server.add("warnings", """{"id":3100,"phone":"13900000017","unit_id":5,"warn_level":"中","warn_type":"冒充客服","fraud_means":"电话",
            "find_time":"${LocalDate.now()} 08:00:00","receiver_id":0}""")
        open(3100, "13900000017").findViewById<View>(R.id.contact_family).performClick()
        val single = shownDialog(R.id.family_phone)
        assertEquals("13900000071", single.findViewById<TextView>(R.id.family_phone).text.toString())
        assertEquals("新街社区", single.findViewById<TextView>(R.id.family_guardian_org).text.toString())
        single.dismiss()

        // closed and fed back: the resident's feedback opens the callback detail on its feedback tab
        val closed = open(1005, "13900000011")
        assertEquals("已劝阻-未被骗", closed.findViewById<TextView>(R.id.forewarn_status).text.toString())
        assertEquals("已反馈", closed.findViewById<TextView>(R.id.feedback_status).text.toString())
        assertTrue(closed.findViewById<View>(R.id.victim_widget).texts().containsAll(listOf("本人反馈：13900000011", "未被骗", "感谢民警及时提醒")))
        closed.findViewById<View>(R.id.feedback_detail).performClick()
        val callback = launchParcelled<CallbackDetailActivity>(AppRun.nextStarted()!!)
        AppRun.idleUntil { callback.findViewById<ViewPager2>(R.id.viewpager).currentItem == 1 && "感谢民警及时提醒" in callback.window.decorView.texts() }
        assertEquals("已反馈", callback.findViewById<TextView>(R.id.resident_feedback).text.toString())
    }

    @Test
    fun robotManualWarningShowsTheRobotBarAndIsReceivable() {
        AppRun.signIn("police03")
        val detail = AppRun.launch<ForewarnDetailActivity>(ForewarnDetailActivity.createIntent(app, 1007, "13900000015"))
        val button = detail.findViewById<TextView>(R.id.receive_survive_mission)
        AppRun.idleUntil { detail.findViewById<TabLayout>(R.id.tabLayout).tabCount == 5 }
        assertTrue(detail.findViewById<View>(R.id.layout_robot).isShown)
        assertFalse(detail.findViewById<View>(R.id.layout_audio_player).isShown)
        assertEquals("领取救助任务", button.text.toString())
        detail.findViewById<ViewPager2>(R.id.viewpager).currentItem = 3
        detail.findViewById<View>(R.id.layout_robot).performClick()
        assertEquals(0, detail.findViewById<ViewPager2>(R.id.viewpager).currentItem)
        button.performClick()
        AppRun.idleUntil { button.text.toString() == "添加劝阻记录" }
        assertFalse(detail.findViewById<View>(R.id.layout_robot).isShown)
        assertEquals(3, warning(1007)["receiver_id"].asInt)
    }

    @Test
    fun rescueLogRefusesAMissingAmountAndSendsAnEmptyMark() {
        AppRun.signIn()
        val detail = AppRun.launch<ForewarnDetailActivity>(ForewarnDetailActivity.createIntent(app, 1003, "13900000013"))
        val button = detail.findViewById<TextView>(R.id.receive_survive_mission)
        AppRun.idleUntil { button.text.toString() == "添加劝阻记录" }
        button.performClick()
        val rescue = AppRun.launch<RescueLogActivity>(startedForResult(detail)!!.intent)
        rescue.findViewById<View>(R.id.effective_positive).performClick()
        rescue.findViewById<EditText>(R.id.forewarn_rescue_value).setText("")
        rescue.findViewById<View>(R.id.add_rescue_record).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请输入劝阻金额" }
        assertFalse(rescue.isFinishing)
        assertEquals(0, warning(1003)["dissuasion_info"].asJsonArray.size())

        rescue.findViewById<View>(R.id.mark_as_empty).performClick()
        rescue.findViewById<View>(R.id.add_rescue_record).performClick()
        AppRun.idleUntil { rescue.isFinishing }
        val record = warning(1003)["dissuasion_info"].asJsonArray.single() as JsonObject
        assertEquals("1", record["is_empty"].asString)
        assertEquals(2, record["cheated"].asInt)
        assertEquals("", warning(1003)["finish_time"].asString)
    }
}
