/*
 * Wires the My Universe screen into Koin. Presenters are built from a view passed by the caller
 * plus dependencies resolved from the scope. Several use cases are lambdas that resolve their
 * dependencies each time they are invoked rather than when they are built. The user recipes client
 * is a single, so the creations and adaptations use cases go through one client built with the
 * signed-in user's token. The personalized adaptation presentation store and its repository are
 * also singles, and the recipes UI module's personalized adaptation definitions are added to this
 * module at the end.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.creations.list.MyCreationsRecipesListContract
import com.zensavo.cookeat.myuniverse.MyUniverseContract
import com.zensavo.cookeat.personalizedadaptation.list.PersonalizedAdaptationListContract
import com.zensavo.cookeat.myuniverse.MyUniversePresenter
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockContract
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockPresenter
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.user.CktInAppRatingService
import com.zensavo.modrecipes.api.mycreations.UserRecipesApi
import com.zensavo.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationLocalDataSource
import com.zensavo.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationLocalDataSourceImpl
import com.zensavo.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepository
import com.zensavo.modrecipes.api.personalizedadaptation.datasource.PersonalizedAdaptationPresentationRepositoryImpl
import com.zensavo.modrecipes.ui.di.PersonalizedAdaptationModule
import com.zensavo.modrecipes.ui.di.ShouldDisplayPersonalizedAdaptationPresentationUseCaseDefinition
import com.zensavo.modrecipes.ui.di.signedInUserToken
import com.zensavo.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * My Universe: the screen's presenters (each given its view), the brand's drawables, the
 * signed-in user's recipes on the content platform (their creations and personalized adaptations),
 * the lists of their creations and of their adaptations, and the personalized adaptation screen, its launcher and its
 * presentation with the user's choice not to see it again.
 */
val myUniverseModule = module {
    // The view is the caller's first parameter; the definition object resolves everything else.
    factory<MyUniverseContract.Presenter> { MyUniversePresenterDefinition(this, it) }
    factory<MyUniverseRecipesBlockContract.Presenter> { MyUniverseRecipesBlockPresenterDefinition(this, it) }
    // The get call sits inside the lambda, so the brand's illustration is read from the
    // configuration each time the use case runs, not when it is created.
    factory { GetMyUniverseIllustrationUseCase { get<AppConfigurationApi>().brand.myUniverseIllustration } }
    // Built once, with whatever signedInUserToken() provides when this single is first resolved.
    single { UserRecipesApi(get(), signedInUserToken()) }
    // a signed-out user has no creations
    factory {
        // Authentication is checked on every call, so a user who signs in later gets their
        // creations without the use case being rebuilt. A signed-out user gets a Single that emits
        // an empty list without any call to the API.
        GetMyCreationRecipesUseCase { status ->
            if (get<UserApi>().isUserAuthenticated()) get<UserRecipesApi>().getCreations(status) else Single.just(emptyList())
        }
    }
    // Delegates to the shared UserRecipesApi, which is resolved each time the service is invoked.
    factory { PersonalizedAdaptationRecipesBlockService { get<UserRecipesApi>().getPersonalizedAdaptations() } }
    // A single, so every request for InAppRatingService receives the same CktInAppRatingService.
    single<InAppRatingService> { CktInAppRatingService() }
    factory<MyCreationsRecipesListContract.Presenter> { MyCreationsRecipesListPresenterDefinition(this, it) }
    // Needs the application context, which androidContext() can supply only if Koin was started
    // with one.
    single<PersonalizedAdaptationPresentationLocalDataSource> { PersonalizedAdaptationPresentationLocalDataSourceImpl(androidContext()) }
    // Its one argument resolves to the single local data source above, so every read and write
    // goes to the same store.
    single<PersonalizedAdaptationPresentationRepository> { PersonalizedAdaptationPresentationRepositoryImpl(get()) }
    factory<ShouldDisplayPersonalizedAdaptationPresentationUseCase> { ShouldDisplayPersonalizedAdaptationPresentationUseCaseDefinition(this, it) }
    factory<PersonalizedAdaptationListContract.Presenter> { PersonalizedAdaptationListPresenterDefinition(this, it) }
    // Adds the recipes UI module's personalized adaptation definitions to this module by handing
    // over the module's receiver.
    PersonalizedAdaptationModule(this)
}

/**
 * The view is the caller's first parameter; the presenter's other three arguments are resolved by
 * type from the scope.
 */
internal object MyUniversePresenterDefinition : (Scope, DefinitionParameters) -> MyUniverseContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyUniverseContract.Presenter =
        MyUniversePresenter(parameters.component1(), scope.get(), scope.get(), scope.get())
}

/**
 * Same shape as MyUniversePresenterDefinition, for the recipes block: the view comes from the
 * caller and the other three arguments come from the scope.
 */
internal object MyUniverseRecipesBlockPresenterDefinition : (Scope, DefinitionParameters) -> MyUniverseRecipesBlockContract.Presenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MyUniverseRecipesBlockContract.Presenter =
        MyUniverseRecipesBlockPresenter(parameters.component1(), scope.get(), scope.get(), scope.get())
}
