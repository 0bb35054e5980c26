/*
 * Holds five string fields of an ID record: birth, city, code, idcard and sex.
 */
package com.belberix.shield.police.data.remote.entity

data class IDData(val birth: String,
                  val city: String,
                  val code: String,
                  val idcard:String,
                  val sex: String)
