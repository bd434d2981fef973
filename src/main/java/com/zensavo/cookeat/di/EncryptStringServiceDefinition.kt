/*
 * Supplies Koin with the encryption service, built from a string resource.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.R
import com.zensavo.cookeat.encryption.EncryptStringService
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition building the [EncryptStringService] with the key the sibling apps share.
 */
internal object EncryptStringServiceDefinition : Function2<Scope, DefinitionParameters, EncryptStringService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EncryptStringService {
        // The key is read from resources at each invocation. Request parameters are ignored, and
        // nothing is resolved from the scope.
        return EncryptStringService(scope.androidContext().getString(R.string.cross_app_encryption_key))
    }
}
