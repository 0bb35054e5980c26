/*
 * Holds one domain's WHOIS fields as non-nullable strings, with dates kept as raw text.
 */
package com.belberix.shield.police.data.remote.entity

data class WhoisData(
    val ContactPerson: String,
    val CreationDate: String,
    val DnsServer: String,
    val DomainStatus: String,
    val Email: String,
    val ExpirationDate: String,
    val Phone: String,
    val Registrar: String,
    val WhoisServer: String
)
