/*
 * Wraps the case list, which is nullable and can be absent.
 */
package com.belberix.shield.police.data.remote.entity

import java.util.ArrayList

data class CaseListData(val list: ArrayList<CaseData>?)
