/*
 * Holds one case's details as read-only properties: the case number, region and unit identifiers,
 * status and type codes with display names, member info, lists of suspect phones, pictures, URLs,
 * accounts, apps and social entries, and the victim's personal and case fields.
 */
package com.belberix.shield.police.data.remote.entity

/**
 * Only case_number is non-null, so any other field, lists included, may be null rather than empty.
 * The victim place lists are ArrayList, while the other lists are read-only List.
 */
data class CaseDetailData(
        val case_number: String,
        val city_id: String?,
        val city_path: String?,
        val created_at: String?,
        val fraud_type: String?,
        val fraud_type_name: String?,
        val is_del: String?,
        val is_sign: Int?,
        val member_info: MemberInfoData?,
        val name: String?,
        val remark: String?,
        val status: String?,
        val status_name: String?,
        val suspect_account_info: List<SuspectAccountInfo>?,
        val suspect_app_info: List<SuspectAppInfo>?,
        val suspect_phone_info: List<String>?,
        val suspect_pic_info: List<String>?,
        val suspect_social_info: List<SuspectSocialInfo>?,
        val suspect_url_info: List<String>?,
        val unionid: String?,
        val unit_id: String?,
        val unit_name: String?,
        val unit_path: String?,
        val user_id: String?,
        val victim_birthday: String?,
        val victim_case_amount: String?,
        val victim_case_begin_time: String?,
        val victim_case_end_time: String?,
        val victim_current_place: ArrayList<String>?,
        val victim_domicile_place: ArrayList<String>?,
        val victim_education: String?,
        val victim_id: String?,
        val victim_id_type: String?,
        val victim_name: String?,
        val victim_nation: String?,
        val victim_phone: String?,
        val victim_profession: String?,
        val victim_sex: String?,
        val victim_worker_place: String?
)
