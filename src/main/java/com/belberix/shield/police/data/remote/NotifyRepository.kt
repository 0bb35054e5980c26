/*
 * Sends the device's push registration details to the user service, reporting a thrown Exception
 * as RepoFailure instead of propagating it.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.BaseResponseData
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.utils.GsonHelper
import javax.inject.Inject

class NotifyRepository @Inject constructor() {

    private val userService: UserService by lazy {
        RetrofitManager.createService(UserService::class.java)
    }

    suspend fun uploadDeviceName(registerId:String,ident:String,type:String): RepoResult<out BaseResponseData> = try{
        // Keys are the field names the request carries; GsonHelper serialises the map into the
        // request body before the call.
        val map = mapOf("registration_id" to registerId,  "ident" to ident, "type" to type)
        val body = GsonHelper.objToBody(map)
        returnResult(userService.notifyUpload(body))
    }catch (e:Exception){
        RepoResult.RepoFailure(e)
    }

}
