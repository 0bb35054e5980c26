/*
 * Robolectric tests that drive the forewarn tab, a warning's detail screen, the phone search and
 * the rescue log against a local test server, then read the server's stored JSON back to check
 * what the app sent. Each test signs in or launches a screen, taps through it, and waits with
 * AppRun.idleUntil until lists, dialogs or statuses settle before asserting. Screens started for a
 * result never report back by themselves here, so each test takes the started intent, launches the
 * target itself and hands its result to the caller with receiveResult. Seeded rows are added to
 * the server before the screen that loads them is opened.
 */
package com.belberix.shield.police.forewarn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.EditText
import android.widget.TextView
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private fun View.texts() = AppRun.visibleTexts(this)

    private fun TextView.shown() = text.toString()

    /** Signs in as police01; what the main screen asked to start by itself (the notification permission) is passed over. */
    private fun signIn(): MainActivity = AppRun.signIn().also { while (AppRun.nextStarted() != null) Unit }

    /** Taps the forewarn tab, unless it is shown (a second tap refreshes the lists), and there the list tab [index] (0 待劝阻, 1 劝阻中, 2 已劝阻). */
    private fun list(main: MainActivity, index: Int): ForewarnListFragment {
        // The bottom bar is found by type anywhere under the decor view rather than by id.
        val bar = AppRun.find(main.window.decorView) { it is BottomNavigationView } as BottomNavigationView
        if (bar.selectedItemId != R.id.action_forewarn) bar.selectedItemId = R.id.action_forewarn
        // The non-null assertion throws for any index outside the three tabs.
        page(main).findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        var shown: ForewarnListFragment? = null
        // Other list fragments can sit in the manager at the same time, so only the resumed one
        // whose "index" argument matches counts.
        AppRun.idleUntil {
            shown = main.supportFragmentManager.fragments.filterIsInstance<ForewarnListFragment>()
                .firstOrNull { it.isResumed && it.requireArguments().getInt("index") == index }
            shown != null
        }
        // This is non-null once the wait above has ended on its condition.
        return shown!!
    }

    /**
     * This throws if no ForewarnFragment has been added or its view is not yet made, so it is only
     * called after the forewarn tab has been selected.
     */
    private fun page(main: MainActivity) = main.supportFragmentManager.fragments.first { it is ForewarnFragment }.requireView()

    /**
     * The ids a list holds once it shows them: while a new page is compared with the old one the adapter still counts the old,
     * and a refresh asked for then leaves the list out of step with its rows (the paging library drops the comparison).
     */
    private fun ids(list: ForewarnListFragment) = list.forewarnAdapter.run { snapshot().items.takeIf { it.size == itemCount } }?.map { it.id }?.toSet()

    /**
     * The server's warnings are parsed afresh on each call, so the result reflects whatever the
     * app has written since; an id that is not there throws.
     */
    private fun warning(id: Int) = JsonParser.parseString(server.data("warnings")).asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == id }

    /** Those of the seeded warnings [ids] found this month (the default range of the lists). */
    private fun thisMonth(vararg ids: Int) = ids.filter { warning(it)["find_time"].asString >= LocalDate.now().withDayOfMonth(1).toString() }.toSet()

    /**
     * Both the showing flag and the presence of [id] are required, so a dialog left over from an
     * earlier step is not taken for the one being waited for.
     */
    private fun shownDialog(id: Int) = AppRun.run {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(id) != null }
        ShadowDialog.getLatestDialog()
    }

    /** The next screen [activity] started for a result (system requests such as permissions have no component). */
    private fun startedForResult(activity: Activity): ShadowActivity.IntentForResult =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode >= 0 && it.intent.component != null }

    /** Opens a warning's detail with the intent its callers build, once the detail has arrived. */
    private fun open(id: Int, phone: String) = AppRun.launch<ForewarnDetailActivity>(ForewarnDetailActivity.createIntent(app, id, phone)).also {
        // A non-zero tab count is the sign that the detail response has arrived and the tabs have
        // been built from it.
        AppRun.idleUntil { it.findViewById<TabLayout>(R.id.tabLayout).tabCount > 0 }
    }

    /**
     * This returns the view of the first fragment that is an instance of [cls], and throws if that
     * tab has not been made.
     */
    private fun ForewarnDetailActivity.tab(cls: Class<*>) = supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    /** Opens the callback detail that was asked for, with its intent marshalled the way the system hands it over. */
    private fun callbackDetail(): CallbackDetailActivity {
        // Writing the started intent into a Parcel and reading it back forces its extras through
        // real marshalling, so a Parcelable extra must survive the round trip.
        val parcel = Parcel.obtain()
        AppRun.nextStarted()!!.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The extras class loader is set to the app's loader so that Parcelable extras such as
        // Warning can be rebuilt when the detail screen reads them.
        return AppRun.launch(Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(Warning::class.java.classLoader) })
    }

    @Test
    fun forewarnTabPagesEachStageForTheMonthAChosenRangeAndAPhone() {
        val today = LocalDate.now().toString()
        // There are 25 ids, 3000 to 3024, which is more than one page of 20.
        val added = (3000 until 3025).toSet()
        added.forEach {
            // For id 3000 the phone is 1390000 followed by 1000, giving 11 digits, and the minute
            // is 30; id 3024 gets minute 54, so every added row is found today at a distinct time.
            server.add("warnings", """{"id":$it,"phone":"1390000${it - 2000}","unit_id":5,"warn_level":"低","warn_type":"网络贷款",
                "fraud_means":"短信","source":1,"find_time":"$today 07:${it - 2970}:00","receiver_id":0}""")
        }
        val main = signIn()
        val waiting = list(main, 0)
        // more than a page of 20 this month, and the load-state footer under the list
        AppRun.idleUntil { ids(waiting) == thisMonth(1001, 1002) + added }
        // The recycler's ConcatAdapter must end with the footer adapter that shows the load state.
        assertTrue((waiting.requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter as ConcatAdapter).adapters.last() is ForewarnFootAdapter)
        val stopping = list(main, 1)
        AppRun.idleUntil { ids(stopping) == thisMonth(1003, 1004) }
        val stopped = list(main, 2)
        AppRun.idleUntil { ids(stopped) == thisMonth(1005, 1009) }

        // The date indicator opens the range dialog, and choosing today narrows all three lists at
        // once.
        page(main).findViewById<View>(R.id.date_indicator).performClick()
        shownDialog(R.id.today).findViewById<View>(R.id.today).performClick()
        // With today as the range, stage 1 keeps only 1004 and stage 2 becomes empty.
        AppRun.idleUntil { ids(stopping) == setOf(1004) && ids(stopped) == emptySet<Int>() }
        list(main, 0)
        // Tab 0 is selected again so that its list is resumed; it then holds the 25 added rows
        // plus 1001.
        AppRun.idleUntil { ids(waiting) == added + 1001 }

        page(main).findViewById<View>(R.id.search_layout).performClick()
        // The search screen is started for a result, so the test launches it itself from the
        // recorded intent.
        val request = startedForResult(main)
        val search = AppRun.launch<SearchActivity>(request.intent)
        search.findViewById<EditText>(R.id.edittext).setText("13900000011")
        search.findViewById<View>(R.id.search).performClick()
        // The search screen's result is handed back to the main screen by hand, which is what
        // triggers the filtering.
        shadowOf(main).receiveResult(request.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // A phone search filters every stage: only 1001 stays in the waiting list, and the stage 1
        // list is emptied.
        AppRun.idleUntil { ids(waiting) == setOf(1001) && ids(stopping) == emptySet<Int>() }
        assertEquals("13900000011", page(main).findViewById<TextView>(R.id.input_hint).shown())
    }

    @Test
    fun warningFromTheListIsReceivedAndItsRescueLogIsSavedAndShown() {
        // The audio is registered as 130,000 ms long, which is 130 s or 2 min 10 s, and that is
        // why the player's total later reads 00:02:10.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.rootUrl() + "audio/call-1001-1.wav"), ShadowMediaPlayer.MediaInfo(130_000, 0))
        val main = signIn()
        val waiting = list(main, 0)
        AppRun.idleUntil { ids(waiting)?.contains(1001) == true }
        // The row is tapped through the nearest clickable view that holds the phone text.
        AppRun.clickable(AppRun.shownText(waiting.requireView(), "13900000011")).performClick()
        val request = startedForResult(main)
        val detail = AppRun.launch<ForewarnDetailActivity>(request.intent)
        val tabs = detail.findViewById<TabLayout>(R.id.tabLayout)
        // The five tabs appear only after the detail has loaded.
        AppRun.idleUntil { tabs.tabCount == 5 }
        assertEquals(listOf("机器人外呼", "受害人记录", "处置记录", "下发记录", "家属列表"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        val button = detail.findViewById<TextView>(R.id.receive_survive_mission)
        assertEquals("领取救助任务", button.shown())
        assertTrue(detail.window.decorView.texts().containsAll(listOf("待劝阻", "王大爷")) && detail.findViewById<View>(R.id.gender).isShown)
        // the tabs: the robot call with its labels, log and audio; the resident's warnings, logs, recovery log and family
        assertEquals("00:02:10", detail.findViewById<TextView>(R.id.play_total_time).shown())
        assertEquals(listOf("已提醒", "态度配合"), detail.findViewById<View>(R.id.layout_conversation_label).texts())
        // The robot call's log list holds three rows.
        assertEquals(3, detail.findViewById<RecyclerView>(R.id.recyclerview).adapter!!.itemCount)
        // Each of the four resident tabs must contain the text seeded for it on the server.
        assertTrue(mapOf(SuffererForewarnListFragment::class.java to "冒充熟人", SuffererLogFragment::class.java to "收到可疑来电，对方自称公安局",
            RecycleLogFragment::class.java to "已回访，确认未转账", SuffererFamilyFragment::class.java to "王小明").all { (tab, text) -> text in detail.tab(tab).texts() })
        // the script dialog, one fraud type after another
        detail.findViewById<View>(R.id.img_feedback).performClick()
        val script = shownDialog(R.id.layout_title)
        // The fraud type's width is checked so that the item is laid out before it is tapped.
        AppRun.shownText(script.window!!.decorView, "刷单返利").also { assertTrue(it.width > 0) }.performClick()
        AppRun.idleUntil { script.window!!.decorView.texts().any { "前几单都返钱了" in it } }
        script.findViewById<View>(R.id.layout_disable).performClick()

        button.performClick()
        // Receiving the task turns the button into the entry for adding a dissuasion record and
        // moves the status to stage 1.
        AppRun.idleUntil { button.shown() == "添加劝阻记录" && detail.findViewById<TextView>(R.id.forewarn_status).shown() == "劝阻中" }
        // The receive call is checked on the server, which now holds a receiver id of 1 for the
        // warning.
        assertEquals(1, warning(1001)["receiver_id"].asInt)
        // A second tap on the same button now opens the rescue log, again for a result.
        button.performClick()
        val rescueRequest = startedForResult(detail)
        val rescue = AppRun.launch<RescueLogActivity>(rescueRequest.intent)
        val record = rescue.window.decorView
        // These taps set the choices that later come back as is_valid, cheated, handle_way and the
        // download flag.
        listOf(R.id.effective_positive, R.id.defraud_yes, R.id.method_chk_callback, R.id.download_NACA_negative).forEach { record.findViewById<View>(it).performClick() }
        mapOf(R.id.forewarn_rescue_value to "500", R.id.forewarn_rescue_lost to "120.5", R.id.edit_defraud_phone to "17000000088",
            R.id.edit_defraud_app to "稳赚宝", R.id.rescue_text to "已上门劝阻，协助冻结账户").forEach { (id, text) -> record.findViewById<EditText>(id).setText(text) }
        record.findViewById<View>(R.id.widget_date).performClick()
        // Confirming the picker without changing it fills the date, which is later compared with
        // what the date view shows.
        shownDialog(R.id.confirm_pick).findViewById<View>(R.id.confirm_pick).performClick()
        val media = record.findViewById<View>(R.id.rescue_exhibits).findViewById<RecyclerView>(R.id.recyclerview)
        // The first child of the exhibits list opens the media picker.
        media.getChildAt(0).performClick()
        val picker = startedForResult(rescue)
        // The file is 700 bytes long, which the upload's recorded size must match.
        val photo = File(app.cacheDir, "rescue.png").apply { writeBytes(ByteArray(700) { it.toByte() }) }
        val picked = LocalMedia().apply { path = photo.path; realPath = photo.path; fileName = photo.name; size = photo.length(); mimeType = "image/png" }
        // The picked photo returns to the rescue log in the picker library's own result format.
        shadowOf(rescue).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        AppRun.idleUntil { media.adapter!!.itemCount == 3 }
        record.findViewById<View>(R.id.add_rescue_record).performClick()
        // The rescue log finishes only after a successful save, so finishing is the sign that the
        // save completed.
        AppRun.idleUntil { rescue.isFinishing }

        // what was entered is what the server keeps: the photo's uploaded link, the amounts, the choices and the tool
        val saved = warning(1001)["dissuasion_info"].asJsonArray.single().asJsonObject
        val upload = JsonParser.parseString(server.data("uploads")).asJsonArray.single().asJsonObject
        // There is exactly one upload, and its key and size confirm that the 700-byte photo was
        // sent.
        assertTrue(upload["key"].asString.startsWith("upload/8/") && upload["size"].asInt == 700)
        // The amount 500 comes back as "500.0" while 120.5 is kept as entered, and the photo's
        // link is stored under pics.
        assertEquals(listOf(upload["link"].asString, "1", "500.0", "120.5", "1", "电话回访", "2", record.findViewById<TextView>(R.id.rescue_date).shown(), "0"),
            listOf("pics", "cheated", "interception_amt", "cheated_amt", "is_valid", "handle_way", "antifraud_country_app_is_download", "cheated_time", "is_empty").map { saved[it].asString })
        // cheat_tool is a JSON string nested inside the record, so it is parsed a second time; the
        // fields left blank come back empty.
        val tool = JsonParser.parseString(saved["cheat_tool"].asString).asJsonObject
        assertEquals(listOf("17000000088", "", "", "", "稳赚宝"), listOf("phone", "qq", "wx", "url", "app").map { tool[it].asString })

        // Handing the rescue log's result code back to the detail reloads it, and the status now
        // reflects the defrauded choice.
        shadowOf(detail).receiveResult(rescueRequest.intent, shadowOf(rescue).resultCode, null)
        AppRun.idleUntil { detail.findViewById<TextView>(R.id.forewarn_status).shown() == "已劝阻-已被骗" }
        AppRun.clickable(AppRun.shownText(detail.tab(SuffererForewarnListFragment::class.java), "劝阻详情")).performClick()
        // The callback detail comes from the intent the tab's link started.
        val callback = callbackDetail()
        AppRun.idleUntil { "劝阻情况：已上门劝阻，协助冻结账户" in callback.window.decorView.texts() }
        assertTrue(callback.window.decorView.texts().containsAll(listOf("劝阻人：张伟", "手机号17000000088;App稳赚宝")))
        // The callback detail shows one media item, matching the single photo that was uploaded.
        assertEquals(1, (AppRun.find(callback.window.decorView) { it is RecyclerView && it.adapter is RescueMediaAdapter } as RecyclerView).adapter!!.itemCount)

        detail.onBackPressed()
        // The detail's result is delivered to the main screen by hand, and the list then reloads
        // without 1001, which has left the waiting stage.
        shadowOf(main).receiveResult(request.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        AppRun.idleUntil { ids(waiting)?.contains(1001) == false }
    }

    @Test
    fun phoneSearchRefusesANumberThatIsNot11DigitsAndKeepsItsHistoryNewestFirst() {
        // The search history lives in this preferences file under "search_history", stored as a
        // JSON array.
        val prefs = app.getSharedPreferences("sx_preference", Context.MODE_PRIVATE)
        // "12345" must be refused, and the last number repeats the first to show that a repeat is
        // moved to the front rather than added twice.
        for (phone in listOf("12345", "13900000011", "13900000012", "13900000011")) {
            AppRun.launch<SearchActivity>(SearchActivity.createIntent(app)).apply {
                findViewById<EditText>(R.id.edittext).setText(phone)
                findViewById<View>(R.id.search).performClick()
            }
            // An accepted number is saved when the history array starts with it, which means
            // newest first; a refused one shows a toast instead.
            AppRun.idleUntil { if (phone.length == 11) prefs.getString("search_history", "")!!.startsWith("[\"$phone\"") else ShadowToast.getTextOfLatestToast() == "请输入11位号码" }
        }
        val again = AppRun.launch<SearchActivity>(SearchActivity.createIntent(app))
        val history = again.findViewById<RecyclerView>(R.id.recyclerview)
        // Three accepted searches leave two distinct entries.
        AppRun.idleUntil { history.childCount == 2 }
        assertEquals(listOf("13900000011", "13900000012"), (0 until 2).map { (history.getChildAt(it) as TextView).shown() })
        // Tapping a history row ends the search with RESULT_OK and returns that number under
        // SearchActivity.PHONE.
        history.getChildAt(1).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(again).resultCode)
        assertEquals("13900000012", shadowOf(again).resultIntent.getStringExtra(SearchActivity.PHONE))
    }

    @Test
    fun detailFollowsTheServersStatusAndTheResidentsType() {
        signIn()
        val other = open(1004, "13900000014")
        // Warning 1004 was received by another officer, so the button is disabled with that label
        // and the description names who is handling it.
        assertEquals(listOf("已被他人领取", "李娜正在劝阻中"), listOf(R.id.receive_survive_mission, R.id.proceed_desc).map { other.findViewById<TextView>(it).shown() })

        // a robot call handed over to people: the robot bar shows and the task can be received
        server.add("warnings", """{"id":3100,"phone":"13900000014","unit_id":5,"warn_level":"中","warn_type":"冒充客服","fraud_means":"电话",
            "find_time":"${LocalDate.now()} 08:00:00","robot_status":"5","receiver_id":0}""")
        val robot = open(3100, "13900000014")
        val button = robot.findViewById<TextView>(R.id.receive_survive_mission)
        // The robot bar is shown while the task is unreceived and hidden once it has been
        // received.
        assertTrue(robot.findViewById<View>(R.id.layout_robot).isShown)
        button.performClick()
        AppRun.idleUntil { button.shown() == "添加劝阻记录" }
        assertFalse(robot.findViewById<View>(R.id.layout_robot).isShown)

        // closed and fed back: the resident's feedback opens the callback detail on its feedback tab
        val closed = open(1005, "13900000011")
        // A closed warning shows its final status, and the victim card shows the resident's
        // feedback.
        assertEquals("已劝阻-未被骗", closed.findViewById<TextView>(R.id.forewarn_status).shown())
        assertTrue(closed.findViewById<View>(R.id.victim_widget).texts().containsAll(listOf("已反馈", "本人反馈：13900000011", "未被骗", "感谢民警及时提醒")))
        closed.findViewById<View>(R.id.feedback_detail).performClick()
        val callback = callbackDetail()
        // Opening the callback from the feedback lands on page 1 of its pager.
        AppRun.idleUntil { callback.findViewById<ViewPager2>(R.id.viewpager).currentItem == 1 && "感谢民警及时提醒" in callback.window.decorView.texts() }

        // a family user with two contacts: the list dialog; with one: the single dialog
        open(1002, "13900000012").findViewById<View>(R.id.contact_family).performClick()
        // A resident with two family contacts gets the list dialog, which is waited for by its
        // recycler id.
        val contacts = shownDialog(R.id.recyclerview)
        AppRun.idleUntil { contacts.window!!.decorView.texts().containsAll(listOf("13900000031", "和平派出所", "13900000032", "和平社区")) }
        contacts.dismiss()
        // This resident has one managing contact, so the single-contact dialog is shown instead of
        // the list.
        server.add("residents", """{"phone":"13900000017","type":1,"unit_id":5,"user_info":{},"family_user_info":{"phone":"13900000017"},
            "family_manage_info":[{"phone":"13900000071","unit_str":"新街社区"}]}""")
        server.add("warnings", """{"id":3101,"phone":"13900000017","unit_id":5,"warn_level":"中","warn_type":"冒充客服","fraud_means":"电话",
            "find_time":"${LocalDate.now()} 08:00:00","receiver_id":0}""")
        open(3101, "13900000017").findViewById<View>(R.id.contact_family).performClick()
        val single = shownDialog(R.id.family_phone)
        assertEquals(listOf("13900000071", "新街社区"), listOf(R.id.family_phone, R.id.family_guardian_org).map { single.findViewById<TextView>(it).shown() })
        single.dismiss()
        // an important user: the card shows the number only
        val important = open(1003, "13900000013")
        // For an important user the card shows the number text and hides the family contact
        // button.
        assertTrue(important.findViewById<View>(R.id.import_text).isShown)
        assertFalse(important.findViewById<View>(R.id.contact_family).isShown)
    }

    @Test
    fun rescueLogRefusesAMissingAmountAndSendsAnEmptyMarkThatDoesNotClose() {
        signIn()
        val detail = open(1003, "13900000013")
        val button = detail.findViewById<TextView>(R.id.receive_survive_mission)
        // Warning 1003 is already received on the server, so the button offers the record straight
        // away.
        AppRun.idleUntil { button.shown() == "添加劝阻记录" }
        button.performClick()
        val rescue = AppRun.launch<RescueLogActivity>(startedForResult(detail).intent)
        rescue.findViewById<View>(R.id.effective_positive).performClick()
        // With the effective choice set, a blank amount is refused with a toast, the screen stays
        // open and nothing is stored.
        rescue.findViewById<EditText>(R.id.forewarn_rescue_value).setText("")
        rescue.findViewById<View>(R.id.add_rescue_record).performClick()
        AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == "请输入劝阻金额" }
        assertFalse(rescue.isFinishing)
        assertEquals(0, warning(1003)["dissuasion_info"].asJsonArray.size())

        // Marking the record as empty lets it be sent without the amount.
        rescue.findViewById<View>(R.id.mark_as_empty).performClick()
        rescue.findViewById<View>(R.id.add_rescue_record).performClick()
        AppRun.idleUntil { rescue.isFinishing }
        val saved = warning(1003)["dissuasion_info"].asJsonArray.single().asJsonObject
        // The stored record carries is_empty "1" and cheated "2".
        assertEquals(listOf("1", "2"), listOf("is_empty", "cheated").map { saved[it].asString })
        // finish_time stays empty, so the empty record does not close the warning.
        assertEquals("", warning(1003)["finish_time"].asString)
    }
}
