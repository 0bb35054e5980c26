/*
 * Holds the list of case types under the field fraud_type.
 */
package com.belberix.shield.police.data.remote.entity

import java.util.ArrayList

data class CaseTypeData(val fraud_type: ArrayList<CaseType>)
