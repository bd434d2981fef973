/*
 * Binds ProfilePartnerContract.Presenter as a Koin factory that builds a new presenter on each
 * request.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.partner.ui.ProfilePartnerContract
import org.koin.core.module.Module

@Suppress("FunctionNaming")
internal object ProfilePartnerModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            // The injection parameters go through unchanged to the definition.
            factory<ProfilePartnerContract.Presenter> { ProfilePartnerPresenterDefinition(this, it) }
        }
    }
}
