/*
 * Decrypts by handing the bytes straight to the shared EncryptStringService.
 */
package com.zensavo.cookeat.encryption

class DecryptStringUseCaseImpl(private val encryptStringService: EncryptStringService) : DecryptStringUseCase {

    override fun invoke(value: ByteArray): String = encryptStringService.decrypt(value)
}
