/*
 * Holds a category with an optional list of CategoryChildren; both types use @Parcelize, so one
 * Parcel carries the category and its children.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryData (
    val children : List<CategoryChildren>?,
    val id : Int,
    val name : String,
    val pid : Int,
    val sid : Int
) : Parcelable
