/*
 * Declares the code and message pair that returnResult and returnException read.
 */
package com.belberix.shield.police.data.remote.entity

interface BaseResponseData {
    val code: Int
    val message: String
}
