/*
 * Encrypts by handing the text straight to the shared EncryptStringService.
 */
package com.zensavo.cookeat.encryption

class EncryptStringUseCaseImpl(private val encryptStringService: EncryptStringService) : EncryptStringUseCase {

    override fun invoke(value: String): ByteArray = encryptStringService.encrypt(value)
}
