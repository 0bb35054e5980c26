/*
 * Groups a tip-off's items: a required phone, plus nullable web_url and nullable lists of
 * messages, apps, social, trad and img_ls.
 */
package com.belberix.shield.police.data.remote.entity.tipoff

data class TipOffContent(
    val phone: String,
    val message: List<TipOffMsg>?,
    val apps: List<TipOffApp>?,
    val web_url: String?,
    val social: List<Social>?,
    val trad: List<Trad>?,
    val img_ls: List<TipOffIMG>?,
)
