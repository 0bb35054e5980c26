/*
 * Wraps the remote tool endpoints of a Retrofit `UserService` so that callers get a `RepoResult`
 * instead of handling exceptions. Every method follows the same path: build the call arguments,
 * await the suspend service call, hand the response to `returnResult`, and turn any thrown
 * `Exception` into `RepoResult.RepoFailure`. Most tools send a `ToolRequestEntity` serialized by
 * `GsonHelper.objToBody` as the request body, while the enterprise, shell, bankrupt and limit
 * lookups pass a plain string argument. The only shared state is the lazily created service.
 */
package com.belberix.shield.police.data.remote

import com.belberix.shield.police.data.RetrofitManager
import com.belberix.shield.police.data.local.ToolRequestEntity
import com.belberix.shield.police.data.remote.api.UserService
import com.belberix.shield.police.data.remote.entity.BankruptResponse
import com.belberix.shield.police.data.remote.entity.EnterpriseResponse
import com.belberix.shield.police.data.remote.entity.EnterpriseSummaryResponse
import com.belberix.shield.police.data.remote.entity.ICPToolResponse
import com.belberix.shield.police.data.remote.entity.IPToolResponse
import com.belberix.shield.police.data.remote.entity.IdToolResponse
import com.belberix.shield.police.data.remote.entity.PhoneToolResponse
import com.belberix.shield.police.data.remote.entity.RepoResult
import com.belberix.shield.police.data.remote.entity.ShellCorpResponse
import com.belberix.shield.police.data.remote.entity.ShortCodeResponse
import com.belberix.shield.police.data.remote.entity.ToolLimitResponse
import com.belberix.shield.police.data.remote.entity.ToolboxResponse
import com.belberix.shield.police.data.remote.entity.WhoisToolResponse
import com.belberix.shield.police.data.remote.entity.returnResult
import com.belberix.shield.police.utils.GsonHelper
import javax.inject.Inject

class ToolRepository @Inject constructor() {

    /**
     * The service is created on first use rather than at injection. Kotlin's default `lazy` is
     * synchronized, so concurrent first calls share one instance.
     */
    private val userService: UserService by lazy {
        RetrofitManager.createService(UserService::class.java)
    }

    /**
     * This is the only call with no arguments. Network or parsing exceptions come back as
     * `RepoFailure`, not thrown.
     */
    suspend fun getToolbox(): RepoResult<ToolboxResponse> {
        return try {
            returnResult(userService.getToolbox() )
         } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * This method uses the service's `toolApi` endpoint. `objToBody` runs inside the `try`, so a
     * serialization failure also becomes `RepoFailure` instead of escaping.
     */
    suspend fun iPApi(entity:ToolRequestEntity): RepoResult<IPToolResponse> {
        return try {
            returnResult(userService.toolApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }



    /**
     * This has the same body-building pattern as `iPApi` but is parsed as `ICPToolResponse`.
     */
    suspend fun getICP(entity:ToolRequestEntity): RepoResult<ICPToolResponse> {
        return try {
            returnResult(userService.icpApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun whois(entity:ToolRequestEntity): RepoResult<WhoisToolResponse> {
        return try {
            returnResult(userService.whoisApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun idApi(entity:ToolRequestEntity): RepoResult<IdToolResponse> {
        return try {
            returnResult(userService.idApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * The response type comes from the service declaration. This method only wraps the call.
     */
    suspend fun shortCodeApi(entity:ToolRequestEntity): RepoResult<ShortCodeResponse> {
        return try {
            returnResult(userService.shortCodeApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }
    
    suspend fun phoneApi(entity:ToolRequestEntity): RepoResult<PhoneToolResponse> {
        return try {
            returnResult(userService.phoneApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }



    /**
     * It returns the summary type, unlike `enterprise(name)`, which takes a bare name instead of a
     * serialized entity.
     */
    suspend fun enterpriseApi(entity:ToolRequestEntity): RepoResult<EnterpriseSummaryResponse> {
        return try {
            returnResult(userService.enterpriseApi(GsonHelper.objToBody(entity)) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }


    /**
     * `name` is passed to the service unchanged, with no trimming or empty check here.
     */
    suspend fun enterprise(name:String): RepoResult<EnterpriseResponse> {
        return try {
            returnResult(userService.enterprise(name) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun shell(name:String): RepoResult<ShellCorpResponse> {
        return try {
            returnResult(userService.shell(name) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    suspend fun bankrupt(name:String): RepoResult<BankruptResponse> {
        return try {
            returnResult(userService.bankrupt(name) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }

    /**
     * A null `serviceId` is forwarded as is, and how the service treats null is decided by its
     * declaration.
     */
    suspend fun toolLimit( serviceId: String?): RepoResult<ToolLimitResponse> {
        return try {
            returnResult(userService.getLimitTimes( serviceId) )
        } catch ( e: Exception ) {
            RepoResult.RepoFailure(e)
        }
    }


}
