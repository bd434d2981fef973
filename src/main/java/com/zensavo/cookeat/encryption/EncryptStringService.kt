package com.zensavo.cookeat.encryption

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encodes the data the sibling apps exchange: AES-256 in GCM mode, with a key derived (SHA-256)
 * from the key text that all the apps share. An encoded value is a random 12-byte IV followed by the
 * cipher text and its 16-byte tag, so a value another key encoded, or plain bytes, fail to decode.
 */
class EncryptStringService(sharedKey: String) {

    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(sharedKey.toByteArray(StandardCharsets.UTF_8)),
        "AES"
    )
    private val random = SecureRandom()

    fun encrypt(value: String): ByteArray {
        val iv = ByteArray(IV_LENGTH).also(random::nextBytes)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BITS, iv))
        return iv + cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
    }

    /**
     * @throws java.security.GeneralSecurityException when [value] was not encoded with this key
     */
    fun decrypt(value: ByteArray): String {
        require(value.size > IV_LENGTH) { "Too short to be an encrypted value" }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_LENGTH_BITS, value, 0, IV_LENGTH))
        return String(cipher.doFinal(value, IV_LENGTH, value.size - IV_LENGTH), StandardCharsets.UTF_8)
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val IV_LENGTH = 12
        const val TAG_LENGTH_BITS = 128
    }
}
