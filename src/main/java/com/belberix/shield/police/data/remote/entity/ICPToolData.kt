/*
 * Holds a site registration record with the same field names as ICPData plus Owner; unlike
 * ICPData, it does not implement Parcelable.
 */
package com.belberix.shield.police.data.remote.entity

data class ICPToolData(val CompanyName: String,
                   val CompanyType: String,
                   val Domain: String,
                   val LimitAccess: String,
                   val MainPage: String,
                   val Owner: String,
                   val ServiceLicence:String,
                   val SiteLicense: String,
                   val SiteName: String,
                   val VerifyTime: String)
