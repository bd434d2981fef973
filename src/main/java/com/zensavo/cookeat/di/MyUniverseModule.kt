package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.myuniverse.MyUniverseContract
import com.zensavo.cookeat.myuniverse.MyUniversePresenter
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockContract
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockPresenter
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.user.CktInAppRatingService
import com.zensavo.modrecipes.api.mycreations.UserRecipesApi
import com.zensavo.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.modrecipes.ui.service.RecipesUserInformationService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * My Universe: the screen's presenters (each given its view), the brand's drawables, and the
 * signed-in user's recipes on the content platform (their creations and personalized adaptations).
 */
val myUniverseModule = module {
    factory<MyUniverseContract.Presenter> { MyUniversePresenterDefinition(this, it) }
    factory<MyUniverseRecipesBlockContract.Presenter> { MyUniverseRecipesBlockPresenterDefinition(this, it) }
    factory { GetMyUniverseIllustrationUseCase { get<AppConfigurationApi>().brand.myUniverseIllustration } }
    single {
        val userInformationService = get<RecipesUserInformationService>()
        UserRecipesApi(get()) { if (userInformationService.isUserAuthenticated()) userInformationService.getUserToken() else null }
    }
    factory { GetMyCreationRecipesUseCase { status -> get<UserRecipesApi>().getCreations(status) } }
    factory { PersonalizedAdaptationRecipesBlockService { get<UserRecipesApi>().getPersonalizedAdaptations() } }
    single<InAppRatingService> { CktInAppRatingService() }
}

internal object MyUniversePresenterDefinition : (Scope, DefinitionParameters) -> MyUniverseContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyUniverseContract.Presenter =
        MyUniversePresenter(parameters.component1(), scope.get(), scope.get(), scope.get())
}

internal object MyUniverseRecipesBlockPresenterDefinition : (Scope, DefinitionParameters) -> MyUniverseRecipesBlockContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyUniverseRecipesBlockContract.Presenter =
        MyUniverseRecipesBlockPresenter(parameters.component1(), scope.get(), scope.get(), scope.get())
}
