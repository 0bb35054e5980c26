/*
 * Builds a two-part hybrid ciphertext with createKeyEncrypt as the only public entry point. One
 * random password feeds two paths. pbkdf2 and getPairFromPBKDF2 derive the AES key and IV from it
 * for aes256Encode, while rsaEncode seals the same password bytes with the public key rebuilt by
 * getPublicKey. The helpers share no state, so each call works only with values made fresh for
 * that call.
 */
package com.belberix.shield.police.utils

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CryptoUtil {
    /**
     * The characters are stored in reverse order, and getPublicKey reverses them back, so the
     * constant cannot be fed to Base64 as it stands.
     */
    private const val PUBLIC_KEY = "IUQRFERJdnYK0QRNd0VSZzT0YUZR5WOQFHVI9CbTdWR1kUVsN0S242YYFkVlpGOR9CND9Ed4oHdJdUR2JVRrJVcuFVa0cVRIJUbK0QR0Jja21WeFVXaHZUVXt2bwEnNVZnT1pXUsl0akx0SBR2L39yY6RGVGZXex0WRSVGcBFFZrNXewxGeRNjY11WWK0gSQxWTCNnT082U09WemZDSDVUeWB3KmVkMNVEM4UXTtZDdxITdu9EUzpnWQlDV2gzRuhWbI52TH9SZSRzcV1WOK0AR0FESW5mNxV1V51ka2k3VHlDV3EkVRtGTT5UaMVnVvdGS1VjeWN1ZwkTcLpkemVmYRljW1JDarNUdxp3ToVzMK0gYIFVdSN1YhFmWEN3KzYjdwgneaJmSBR3QSd0LxIzQKFEV0hVR0NkR2kkWil3Ym10dycHa2p3TK5URv1Eb3M0KK0wQEd1b4JDc4cGahNUaDVnbv4kbtFURRF0QLd2QClUSNFEORF0QPFUQGVUUBJEM3lzRptGaxt2ZC5UQqlkQJlUT"
    private const val AES = "AES"
    private const val RSA_ALGORITHM = "RSA"
    private const val CIPHER_ALGORITHM = "AES/CFB/NoPadding"
    private const val PBKDF2_ALGORITHM = "PBKDF2WithHmacSHA1"
    private const val PBKDF2_ITERATIONS = 1
    /**
     * 384 bits gives exactly 48 bytes, which getPairFromPBKDF2 slices into a 32-byte key and a
     * 16-byte IV; a smaller size would make those copyOfRange calls fail.
     */
    private const val HASH_BIT_SIZE = 48 * 8


    private fun getPublicKey() =
        PUBLIC_KEY.split("").reversed().joinToString("").trim().let {
            // The decoded bytes are text that rsaEncode Base64-decodes a second time; normalising
            // CRLF to LF first keeps the CRLF pass from doubling, e.g. "a\r\nb\nc" becomes
            // "a\nb\nc", then "a\r\nb\r\nc".
            base64Decode(it).toString(Charsets.UTF_8).replace("\r\n", "\n").replace("\n", "\r\n")
        }


    /**
     * 安全随机生成器
     */
    private fun getSecureRandomString(length: Int) = RandomValueStringGenerator(length).generate()

    /**
     * 使用 AES 加密数据
     * @param key ByteArray 密钥 （32字节）
     * @param vi  ByteArray 向量 （16字节）
     * @param content String 待加密数据
     * @return ByteArray? ，如果加密失败会返回null
     */
    private fun aes256Encode(key: ByteArray, vi: ByteArray, content: String) = try {
        val secretKey = SecretKeySpec(key, AES)
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        // CFB with NoPadding acts as a stream, so the ciphertext has exactly as many bytes as the
        // UTF-8 encoding of content.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, IvParameterSpec(vi))
        cipher.doFinal(content.toByteArray(charset = Charsets.UTF_8))
    } catch (exception: Exception) {
        exception.printStackTrace()
        // A failure yields null, which createKeyEncrypt dereferences with !!, so the error
        // surfaces there as a NullPointerException.
        null
    }

    /**
     * 创建加密结果
     * 规则：使用规则来生成对应的加密数据
     * 1. AES加密使用32字节的密钥，16字节的向量，加密内容时创建新的密钥即安全随机密钥
     * 2. PBKDF2WithHmacSHA1使用 1 次循环，安全随机盐值为8字节，取得 48 字节哈希值，其中前32字节组
     * 成 AES密钥，后 16 字节组成AES向量
     * 3. 数据使用AES/CFB/NoPadding加密
     * 4. AES安全密钥 使用RSA/ECB/PKCS1Padding + 公钥加密
     * 5. AES数据的格式为OpenSSL格式，因此将使用Salted__(8字节) + 8字节随机盐值 + 数据部分
     * 6. 使用String的格式化返回 使用：{Base64 AES加密数据}，{Base64 AES安全密钥}
     * @param content String 待加密内容
     * @return String 加密结果
     */
    fun createKeyEncrypt(content: String): String {
        // These bytes are both decoded back into the PBKDF2 password and RSA-encrypted as is, so
        // the receiver can rederive the same key and IV from them.
        val secureRandomString = getSecureRandomString(32).toByteArray()
        val saltStr = getSecureRandomString(8).toByteArray()
        val (key, vi) = getPairFromPBKDF2(String(secureRandomString).toCharArray(), saltStr)
        val aesContent = aes256Encode(key, vi, content)
        val encodeRSA = rsaEncode(secureRandomString)
        val openSSLPrefix = "Salted__".toByteArray()
        // The receiver reads the salt right after the 8-byte marker and treats the rest as
        // ciphertext, so this order must not change.
        val aesContentFormat = openSSLPrefix + saltStr + aesContent!!
        // Base64.DEFAULT wraps lines every 76 characters and ends with a newline, so both parts
        // can contain line breaks, including one just before the comma.
        return "${base64Encode(aesContentFormat)},${base64Encode(encodeRSA)}"
    }


    private fun getPairFromPBKDF2(password: CharArray, salt: ByteArray): Pair<ByteArray, ByteArray> {
        val result = pbkdf2(password, salt)
        // Bytes 0 to 31 form the key and bytes 32 to 47 the IV, with no overlap.
        return Pair(result.copyOfRange(0, 32), result.copyOfRange(32, 48))
    }

    private fun rsaEncode(data: ByteArray): ByteArray {
        val keyFactory = KeyFactory.getInstance(RSA_ALGORITHM)
        val publicKeySpec = X509EncodedKeySpec(base64Decode(getPublicKey()))
        val publicKey = keyFactory.generatePublic(publicKeySpec)
        // PKCS#1 v1.5 padding caps the plaintext at the modulus size minus 11 bytes, so a 32-byte
        // password fits any key of 512 bits or more (64 − 11 = 53).
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        return cipher.doFinal(data)
    }

    private fun pbkdf2(password: CharArray, salt: ByteArray): ByteArray {
        val factory = SecretKeyFactory.getInstance(PBKDF2_ALGORITHM)
        val spec = PBEKeySpec(password, salt, PBKDF2_ITERATIONS, HASH_BIT_SIZE)
        return factory.generateSecret(spec).encoded
    }

    private fun base64Decode(data: String) = Base64.decode(data, Base64.DEFAULT)

    private fun base64Encode(byteArray: ByteArray): String = Base64.encodeToString(byteArray, Base64.DEFAULT)
}
