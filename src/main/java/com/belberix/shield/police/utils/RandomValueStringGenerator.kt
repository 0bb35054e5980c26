/*
 * Builds strings of the given length, each character drawn on its own from 62 letters and digits
 * by a shared SecureRandom.
 */
package com.belberix.shield.police.utils

import java.security.SecureRandom

/**
 * 安全随机字符串：length 个字符，取自大小写字母和数字
 */
class RandomValueStringGenerator(private val length: Int) {

    private val random = SecureRandom()

    fun generate(): String {
        return String(CharArray(length) { CHARS[random.nextInt(CHARS.length)] })
    }

    companion object {
        private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    }
}
