/*
 * Keeps one process-wide token string in memory, starting empty and never written to storage here.
 */
package com.belberix.shield.police.data.push

object PushHelper {

    var token = ""
}
