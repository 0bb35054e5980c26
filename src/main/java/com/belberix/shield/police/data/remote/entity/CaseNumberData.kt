/*
 * Carries only a case number string, with nothing else.
 */
package com.belberix.shield.police.data.remote.entity

data class CaseNumberData(val case_number: String)
