/*
 * Wraps the user API calls around signing out: the sign-out request, an unbind log, and sending
 * and checking SMS codes. Each call returns a RepoResult whose failure case holds any exception
 * thrown. A separate method asks the DAO to delete binding users. Request bodies are JSON built
 * from small maps of strings or numbers.
 */
package com.belberix.shield.police.data.remote

import android.content.SharedPreferences

import com.google.gson.GsonBuilder
import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.database.BindingUserDao
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.FeedbackResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.SignOutResponse
import com.belberix.shield.police.data.remote.entity.UnbindLogResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.utils.GsonHelper

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

class SignOutRepository @Inject constructor(
    private val dao: BindingUserDao,
    private val sharedPreferences: SharedPreferences
) {
    private val userService by lazy { RetrofitManager.createService(UserService::class.java) }
    suspend fun signOut(): RepoResult<SignOutResponse> {
        return try {
            returnResult(userService.signOut())
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * Unlike the other methods, this one catches nothing, so a DAO exception reaches the caller.
     */
    suspend fun deleteAllBindingUser() {
        dao.deleteAllBindingUser()
    }

    suspend fun unbindUserLog(timestamp: Long, plat: String): RepoResult<UnbindLogResponse> {
        return try {
            // Millisecond timestamp cut down to seconds, then moved back one minute
            val time = timestamp.toString().substring(0, 10).toLong() - 60
            val map = mapOf("create_time" to time, "plat" to plat)
            val reqStr = GsonBuilder().disableHtmlEscaping().create().toJson(map)
            val reqBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqStr)
            returnResult(userService.unbindLog(reqBody))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun verifyCode(phone: String, code: String, type: String): RepoResult<FeedbackResponse> {
        return try {
            val map = mapOf("phone" to phone, "code" to code, "type" to type)
            // Unlike unbindUserLog, this body is built by GsonHelper.objToBody rather than by
            // hand.
            returnResult(userService.verifyCode(GsonHelper.objToBody(map)))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun sendSms(phone: String, type: String, ip: String): RepoResult<FeedbackResponse> {
        return try {
            val map = mapOf("phone" to phone, "type" to type, "ip" to ip)
            returnResult(userService.sendSms(GsonHelper.objToBody(map)))
        } catch (e: Exception) {
            RepoResult.RepoFailure(e)
        }
    }
}
