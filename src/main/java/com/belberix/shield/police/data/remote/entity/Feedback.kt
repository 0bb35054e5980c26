/*
 * Carries one feedback record, where only updated_at may be null.
 */
package com.belberix.shield.police.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable writing and reading code.
 */
@Parcelize
data class Feedback(
    val feedback_user_type:Int,
    val feedback_phone: String,
    val feedback_info: String,
    val cheated:Int,
    val cheated_amt: String,
    val created_at: String,
    val updated_at: String?,) : Parcelable
