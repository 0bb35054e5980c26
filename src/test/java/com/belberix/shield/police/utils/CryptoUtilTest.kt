package com.belberix.shield.police.utils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CryptoUtilTest {

    /**
     * {Base64 "Salted__" + 8-byte salt + AES/CFB data},{Base64 RSA-encrypted AES password}
     */
    @Test
    fun passwordIsOpenSslSaltedDataAndRsaKey() {
        val password = CryptoUtil.createKeyEncrypt("abc123")
        val parts = password.split(",")
        assertEquals(2, parts.size)

        val data = Base64.decode(parts[0], Base64.DEFAULT)
        assertEquals("Salted__", String(data, 0, 8, Charsets.US_ASCII))
        // CFB without padding keeps the length of the plain text
        assertEquals(16 + "abc123".length, data.size)
        assertEquals(256, Base64.decode(parts[1], Base64.DEFAULT).size)
        // a fresh salt and key each time
        assertNotEquals(password, CryptoUtil.createKeyEncrypt("abc123"))
    }
}
