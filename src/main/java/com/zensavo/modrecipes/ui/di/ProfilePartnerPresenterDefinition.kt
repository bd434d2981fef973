/*
 * Koin definition for the profile partner presenter, combining two values passed at injection with
 * seven dependencies resolved from the scope.
 */
package com.zensavo.modrecipes.ui.di

import com.zensavo.modrecipes.ui.partner.ui.ProfilePartnerContract
import com.zensavo.modrecipes.ui.partner.ui.ProfilePartnerPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfilePartnerPresenterDefinition :
    (Scope, DefinitionParameters) -> ProfilePartnerContract.Presenter {
    /**
     * component1() and component2() read the first two injection parameters in order, so callers
     * must pass both. The seven scope.get() calls each resolve by the type of their constructor
     * position.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfilePartnerContract.Presenter =
        ProfilePartnerPresenter(
            parameters.component1(),
            parameters.component2(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
