/*
 * Holds a leaf category's id, name, pid and sid; @Parcelize generates its Parcelable
 * implementation.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryChildren(
    val id : Int,
    val name : String,
    val pid : Int,
    val sid : Int,
) : Parcelable
