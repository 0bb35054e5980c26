/*
 * Maps a response's numeric status code to either a success wrapper or a typed exception carrying
 * the response message. returnResult wraps the response in RepoSuccess for 200 and otherwise wraps
 * an exception in RepoFailure, while returnException builds the bare exception from the same code
 * table. Because the two tables repeat each other, a new code must be added to both to keep them
 * consistent. The JvmName annotation sets the class name Java callers use.
 */
@file:JvmName("BaseResponseDataKt")

package com.belberix.shield.police.data.remote.entity

import com.belberix.shield.police.utils.AuthException
import com.belberix.shield.police.utils.BindPhoneException
import com.belberix.shield.police.utils.ForewarnException
import com.belberix.shield.police.utils.NothingException
import com.belberix.shield.police.utils.RefreshAccountException
import com.belberix.shield.police.utils.ScanCodeException
import com.belberix.shield.police.utils.SwitchException
import com.belberix.shield.police.utils.UnBindException

/**
 * The type bound lets success hand back the caller's own type, e.g. a BankruptResponse with code
 * 200 becomes RepoSuccess holding that same object.
 */
fun <T : BaseResponseData> returnResult(t: T): RepoResult<T> {
    return when (t.code) {
        200 -> RepoResult.RepoSuccess(t)
        9527 -> {
            RepoResult.RepoFailure(BindPhoneException(t.message))
        }
        9998 -> {
            RepoResult.RepoFailure(NothingException(t.message))
        }
        10229 -> {
            RepoResult.RepoFailure(RefreshAccountException(t.message))
        }
        // Codes 401, 10231 and 10228 all produce AuthException, so callers cannot tell them apart
        // by type.
        10231, 401 -> {
            RepoResult.RepoFailure(AuthException(t.message))
        }
        10228 -> {
            RepoResult.RepoFailure(AuthException(t.message))
        }
        10230 -> {
            RepoResult.RepoFailure(SwitchException(t.message))
        }
        10250 -> {
            RepoResult.RepoFailure(UnBindException(t.message))
        }
        10921 -> {
            RepoResult.RepoFailure(ScanCodeException(t.message))
        }
        50000 -> {
            RepoResult.RepoFailure(ForewarnException(t.message))
        }
        else -> RepoResult.RepoFailure(Exception(t.message))
    }
}

/**
 * There is no 200 branch here: a success code falls to else and yields a plain Exception, so pass
 * only responses already known to have failed.
 */
fun <T : BaseResponseData> returnException(t: T): Exception {
    return when (t.code) {
        9527 -> {
            BindPhoneException(t.message)
        }
        9998 -> {
            NothingException(t.message)
        }
        10229 -> {
            RefreshAccountException(t.message)
        }
        10231, 401 -> {
            AuthException(t.message)
        }
        10228 -> {
            AuthException(t.message)
        }
        10230 -> {
            SwitchException(t.message)
        }
        10250 -> {
            UnBindException(t.message)
        }
        10921 -> {
            ScanCodeException(t.message)
        }
        50000 -> {
            ForewarnException(t.message)
        }
        else -> Exception(t.message)
    }
}
