package com.zensavo.cookeat.encryption

/**
 * Decodes a text a sibling app encoded; throws when the bytes are not an encoded value.
 */
interface DecryptStringUseCase {
    operator fun invoke(value: ByteArray): String
}
