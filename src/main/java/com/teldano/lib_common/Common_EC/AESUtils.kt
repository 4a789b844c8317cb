/*
 * Symmetric encryption for the API exchange. encrypt and decrypt each build a fresh cipher, and
 * decrypt reverses encrypt when given the same key.
 */
package com.teldano.lib_common.Common_EC

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES (ECB, PKCS5 padding) with a 16-character key; the cipher text travels as Base64 text.
 */
object AESUtils {
    /**
     * Output is Base64 without line breaks, so it can travel as a single plain-text request body.
     */
    fun encrypt(text: String, key: String): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)

    fun decrypt(text: String, key: String): String =
        String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text.trim(), Base64.DEFAULT)), Charsets.UTF_8)

    private fun cipher(mode: Int, key: String): Cipher {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        // The key's UTF-8 bytes are the AES key itself, so 16 ASCII characters give AES-128.
        // Lengths other than 16, 24 or 32 bytes make init throw.
        cipher.init(mode, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return cipher
    }
}
