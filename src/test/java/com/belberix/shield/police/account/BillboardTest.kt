/*
 * Checks the user-ranking screen against the server's own ranking. The test opens the billboard
 * from the main screen and asks the server directly, with the app's token, for sort 0 and then
 * sort 1. It compares the row names, the signed-in user's rank card and the total count with what
 * the screen shows.
 */
package com.belberix.shield.police.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belberix.shield.police.App
import com.belberix.shield.police.AppRun
import com.belberix.shield.police.R
import com.belberix.shield.police.adapter.BillboardAdapter
import com.belberix.shield.police.ui.account.BillboardActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 10: the user-ranking billboard, opened from the home tab, in both sort orders. */
@RunWith(RobolectricTestRunner::class)
class BillboardTest {
    private val server = AppRun.startServer()

    @Before
    fun reset() = Session.reset()

    @After
    fun stop() = server.stop()

    /** The server's ranking in this order, asked with the app's token. */
    private fun ranking(sort: Int): JsonObject = OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl() + "police/user_ranking?sort=$sort").header("Authorization", App.token).build()
    ).execute().use { JsonParser.parseString(it.body()!!.string()).asJsonObject.getAsJsonObject("data") }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Names of the rows, top to bottom. */
    private fun names(list: RecyclerView) = (list.adapter as BillboardAdapter).currentList.map { it.name }

    private fun names(data: JsonObject) = data.getAsJsonArray("list").map { it.asJsonObject.get("name").asString }

    @Test
    fun billboardShowsTheRankingInBothOrders() {
        val main = AppRun.signIn("police01")
        main.findViewById<View>(R.id.billboard).performClick()
        val board = AppRun.follow<BillboardActivity>()
        val list = board.findViewById<RecyclerView>(R.id.recyclerview)
        // Waits until at least one row has been laid out.
        AppRun.idleUntil { list.childCount > 0 }
        val top = ranking(0)
        assertEquals(names(top), names(list))
        val me = top.getAsJsonObject("my_rank_info")
        val mine = board.findViewById<View>(R.id.mine_rank)
        // The rank card shows the user's position, name and follower total, each matched as text
        // against my_rank_info.
        assertEquals(listOf(me.get("sort").asString, "张伟", me.get("total_sub").asString),
            listOf(mine.text(R.id.rank), mine.text(R.id.name), mine.text(R.id.total_follower)))
        // The count line wraps the server's count, so a count of 6 gives 共6名宣传员.
        assertEquals("共${top.get("count").asInt}名宣传员", board.findViewById<TextView>(R.id.assistant_count).text.toString())

        // Switches the screen to the other order. The wait ends once the adapter holds sort 1's
        // names.
        board.findViewById<View>(R.id.btn_bottom_300).performClick()
        val bottom = names(ranking(1))
        AppRun.idleUntil { names(list) == bottom }
        // For this data the second order is the exact reverse of the first.
        assertEquals(names(top).reversed(), bottom)
        // The first laid-out row must show the first name, which proves the views updated as well
        // as the adapter.
        assertEquals(bottom[0], list.getChildAt(0).text(R.id.name))
    }
}
