/*
 * Wraps a remote user service and a local binding-user DAO behind suspend calls that report
 * outcomes as RepoResult values instead of throwing. Network methods share one lazily created
 * Retrofit service, and most hand the response to returnResult. The two sign-in paths instead
 * build a JSON body, read the response code themselves and map it to a BindingUser, a
 * BindPhoneException or a plain Exception. DAO writes print any exception and return normally, so
 * callers never learn that a local write failed.
 */
package com.belberix.shield.police.data.remote

import com.google.gson.GsonBuilder
import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.database.BindingUserDao
import com.belberix.shield.police.data.database.entity.BindingUser
import com.belberix.shield.police.data.local.BindUserReq
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.BindUserResponse
import com.belberix.shield.police.data.remote.entity.BindingListResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoFailure
import com.belberix.shield.police.data.remote.entity.RepoResult.RepoSuccess
import com.belberix.shield.police.data.remote.entity.SwitchUserResponse
import com.belberix.shield.police.data.remote.entity.UpdateResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.data.remote.entity.toBindingUser
import com.belberix.shield.police.utils.BindPhoneException
import com.belberix.shield.police.utils.GsonHelper
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody

class UserRepository @Inject constructor(
    private val dao: BindingUserDao,
) {

    /**
     * Built on first use, so RetrofitManager is not touched until the first network method runs.
     */
    private val userService by lazy {
        RetrofitManager.createService(UserService::class.java)
    }

    /**
     * Each call queries the dao again; nothing is cached here.
     */
    fun getBindingUserFlow(): List<BindingUser> {
        return dao.getAll()
    }

    /**
     * The explicit type argument on RepoFailure makes the catch branch match returnResult's type,
     * so the inferred return type is a single RepoResult<UpdateResponse>.
     */
    suspend fun update() = try {
        returnResult(userService.getUpdate(1))
    } catch (e: Exception) {
        RepoFailure<UpdateResponse>(e)
    }

    suspend fun signIn(
        username: String,
        password: String,
        deviceId: String,
        type: String,
    ): RepoResult<BindingUser> {

        return try {

            val map = mapOf(
                "account" to username,
                "password" to password,
                "device_id" to deviceId,
                "type" to type
            )
            val json = GsonBuilder().disableHtmlEscaping()
                .create()
                .toJson(map)
            val body =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)

            val response = userService.signIn(body)

            // The branch is chosen by the code field in the response body, not the HTTP status.
            // For example, code 9527 with message m yields RepoFailure(BindPhoneException(m)), so
            // callers can tell a missing phone binding apart by exception type, while code 500
            // yields a plain Exception(m).
            when (response.code) {
                200 -> {
                    RepoSuccess(response.toBindingUser())
                }
                // The account still has to bind a phone number
                9527 -> {
                    RepoFailure(BindPhoneException(response.message))
                }
                else -> RepoFailure(Exception(response.message))
            }



        } catch (e: Exception) {
            // Also catches I/O and parsing errors from the service call and from toBindingUser, so
            // signIn itself never throws them.
            RepoFailure(e)
        }
    }

    /**
     * A failed delete is only printed; the caller continues as though every row was removed.
     */
    suspend fun deleteAllUser() {
        try {
            dao.deleteAllBindingUser()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun unbindUser(id: Int) = try {
        returnResult(userService.unbindUser(id))
    } catch (e: Exception) {
        RepoFailure<BindUserResponse>(e)
    }

    suspend fun getBindingList(id: Int) =
        try {
            returnResult(userService.bindingUserList(id))
        } catch (e: Exception) {
            RepoFailure<BindingListResponse>(e)
        }

    /**
     * A failed insert is only printed; the caller gets no result to check.
     */
    suspend fun addBindingUser(bindingUser: BindingUser) {
        try {
            dao.addBindingUser(bindingUser)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun bindUser(req: BindUserReq): RepoResult<BindUserResponse> {
        return try {
            // Unlike signIn, this body comes from GsonHelper.objToBody rather than a locally
            // configured Gson instance.
            val body = GsonHelper.objToBody(req)
            returnResult(userService.bindUser(body))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    suspend fun switchUser(id: Int): RepoResult<SwitchUserResponse> {
        return try {
            returnResult(userService.switchUser(id))
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }

    suspend fun signInWithPhone(
        phone: String,
        code: String,
        deviceId: String,
        type: String,
    ): RepoResult<BindingUser> {

        return try {

            val map = mapOf(
                "phone" to phone,
                "sms_code" to code,
                "device_id" to deviceId,
                "type" to type
            )
            // Same response-code handling as signIn; only the field names and the body builder
            // differ.
            val body = GsonHelper.objToBody(map)

            val response = userService.signInWithPhone(body)

            when (response.code) {
                200 -> {
                    RepoSuccess(response.toBindingUser())
                }
                // The account still has to bind a phone number
                9527 -> {
                    RepoFailure(BindPhoneException(response.message))
                }
                else -> RepoFailure(Exception(response.message))
            }
        } catch (e: Exception) {
            RepoFailure(e)
        }
    }
}
