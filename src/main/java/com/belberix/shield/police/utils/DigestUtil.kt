/*
 * Hashes a string with MD5 and renders the 16-byte digest as 32 lowercase hex characters.
 */
package com.belberix.shield.police.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DigestUtil {
    /**
     * 使用md5的算法进行加密
     */
    fun md5Encode(text: String): String {
        return try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val buf = messageDigest.digest(text.toByteArray())
            val sb = StringBuffer()
            (buf.indices).forEach {
                // Masking turns a negative byte into 0 to 255, e.g. -1 becomes 255, giving "ff".
                var str = Integer.toHexString(buf[it].toInt() and 0xFF)
                // Pads single digits so each byte gives two characters, e.g. 10 gives "a", which
                // becomes "0a".
                if (str.length < 2) {
                    str = "0$str"
                }
                sb.append(str)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
}
