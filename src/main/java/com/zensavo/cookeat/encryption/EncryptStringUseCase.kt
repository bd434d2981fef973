package com.zensavo.cookeat.encryption

/**
 * Encodes a text for the sibling apps.
 */
interface EncryptStringUseCase {
    operator fun invoke(value: String): ByteArray
}
