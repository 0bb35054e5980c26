/*
 * Groups required basic info with optional execution, relationship and logo data.
 */
package com.belberix.shield.police.data.remote.entity

data class BankruptData(
    val getBasicInfo: BankruptGetBasicInfo,
    val getExecutionListByName: ExecutionData?,
    val getSuspectRelationship: RelationshipData?,
    val logo: Logo?
)
