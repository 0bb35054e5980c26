/*
 * Exercises the data layer without any UI against an OkHttp MockWebServer, with a Retrofit service
 * built on the server's root URL and Gson conversion. Replies are queued in advance and served one
 * per request in order. One test maps reply codes to result types, and one drives the paging
 * source through a full page, a short page and an auth failure. The last signs in and stores the
 * account row in an in-memory Room database.
 */
package com.belberix.shield.police.data

import androidx.paging.PagingSource
import androidx.room.Room
import com.belberix.shield.police.data.database.AppDatabase
import com.belberix.shield.police.data.remote.UserRepository
import com.belberix.shield.police.data.remote.api.StatisticsService
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.data.remote.entity.toBindingUser
import com.belberix.shield.police.data.remote.statistics.NACAPagingSource
import com.belberix.shield.police.utils.AuthException
import com.belberix.shield.police.utils.BindPhoneException
import com.belberix.shield.police.utils.ForewarnException
import com.belberix.shield.police.utils.GsonHelper
import com.belberix.shield.police.utils.RefreshAccountException
import com.belberix.shield.police.utils.SwitchException
import com.belberix.shield.police.utils.UnBindException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The data layer against a local server: the reply-code table, the paging key rule and the account
 * row that sign-in stores.
 */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    /**
     * A new server per test instance, started before each test and shut down after it.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()

    private fun <T> service(c: Class<T>): T = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(c)

    /**
     * Each queued reply is served to one request, in enqueue order, with HTTP 200; a failure is
     * carried in the JSON code field.
     */
    private fun reply(json: String) = server.enqueue(MockResponse().setBody(json))

    @Test
    fun returnResultMapsEachCode() {
        // Every listed code maps to its own exception type, and a code not in the table, e.g.
        // 12345, gives a plain Exception; the message is the reply's message.
        val failures = mapOf(
            401 to AuthException::class.java,
            9527 to BindPhoneException::class.java,
            10229 to RefreshAccountException::class.java,
            10230 to SwitchException::class.java,
            10250 to UnBindException::class.java,
            50000 to ForewarnException::class.java,
            12345 to Exception::class.java,
        )
        val ok = FeedbackResponse(200, "ok", "")
        // A 200 reply comes back as success wrapping the very same response object.
        assertSame(ok, (returnResult(ok) as RepoResult.RepoSuccess).value)
        failures.forEach { (code, type) ->
            val e = (returnResult(FeedbackResponse(code, "msg $code", "")) as RepoResult.RepoFailure).e
            assertEquals("code $code", type, e.javaClass)
            assertEquals("msg $code", e.message)
        }
    }

    @Test
    fun pagingAsksForTheNextPageOnlyAfterAFullPage() = runBlocking {
        val item = """{"download":1,"install":1,"unit_path":"1","name":"u","id":1,"my":false,"type":0,"pid":0}"""
        // Total 23 with pages of 20: the first reply is full, the second holds the remaining 3,
        // and the third reply is a 401.
        reply("""{"code":200,"message":"ok","data":{"total":23,"list":[${List(20) { item }.joinToString(",")}]}}""")
        reply("""{"code":200,"message":"ok","data":{"total":23,"list":[${List(3) { item }.joinToString(",")}]}}""")
        reply("""{"code":401,"message":"登录失效","data":{"total":0,"list":[]}}""")
        val source = NACAPagingSource(service(StatisticsService::class.java), "1", 0, "-1", "")

        val first = source.load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        // A refresh with a null key returns a full page of 20, so it has no previous key and next
        // key 2.
        assertEquals(listOf(null, 2, 20), listOf(first.prevKey, first.nextKey, first.data.size))
        val last = source.load(PagingSource.LoadParams.Append(2, 20, false)) as PagingSource.LoadResult.Page
        // Only 3 items came back when 20 were asked for, so this page gets no next key; its
        // previous key is 1.
        assertEquals(listOf(1, null, 3), listOf(last.prevKey, last.nextKey, last.data.size))
        val denied = source.load(PagingSource.LoadParams.Append(3, 20, false))
        // The 401 reply is returned as a LoadResult.Error holding AuthException instead of being
        // thrown.
        assertTrue((denied as PagingSource.LoadResult.Error).throwable is AuthException)
        // takeRequest gives the first recorded request, the refresh, which asked for page 1.
        assertTrue(server.takeRequest().path!!.contains("page=1"))
    }

    @Test
    fun signInStoresTheAccountRow() = runBlocking(Dispatchers.IO) {
        reply(
            """{"code":200,"message":"ok","data":{"token":"tok-1","user":{"email":"a@b.c","id":7,"name":"张三",""" +
                """"token":"user-tok","type":2,"username":"zhangsan","phone":"13800000000"}}}"""
        )
        // The database lives in memory only and is gone once closed.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val repository = UserRepository(db.bindingUserDao())

        val response = service(UserService::class.java).signIn(GsonHelper.objToBody(mapOf("account" to "zhangsan")))
        repository.addBindingUser(response.toBindingUser())

        val row = repository.getBindingUserFlow().single()
        // The row takes the top-level token rather than the user's own, turns type 2 into its role
        // text, and has groupId 0 because the reply has no group field.
        assertEquals(listOf<Any>(7L, 0L, "tok-1", "单位管理员", "13800000000"), listOf(row.userId, row.groupId, row.token, row.role, row.phone))
        db.close()
    }
}
