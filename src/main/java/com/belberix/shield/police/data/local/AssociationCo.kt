/*
 * Pairs a corporation name with an ExeItemDetail list, which stays mutable and is shared by
 * reference.
 */
package com.belberix.shield.police.data.local

import com.belberix.shield.police.data.remote.entity.ExeItemDetail

data class AssociationCo(
    val corporationName: String,
    val pubList: ArrayList<ExeItemDetail>
)
