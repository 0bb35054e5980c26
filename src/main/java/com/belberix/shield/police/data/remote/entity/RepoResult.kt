/*
 * Holds either a value or an exception, and sealing lets a when cover both cases exhaustively.
 */
package com.belberix.shield.police.data.remote.entity

sealed class RepoResult<out T> {

    data class RepoSuccess<out T>(val value: T) : RepoResult<T>()

    data class RepoFailure<out T>(val e: Exception) : RepoResult<T>()
}
