/*
 * Describes one shareholder, with investment ratio and contributed fund kept as strings.
 */
package com.belberix.shield.police.data.local

data class ShareHolder (
    val name: String,
    val ratioInvestment: String,
    val contributionFund: String,
    val shareHolderType: String,
    val id: String
)
