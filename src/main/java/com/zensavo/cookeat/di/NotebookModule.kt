/*
 * Binds the notebook feature in Koin: an API client, the naming-dialog helper, the product filter
 * use case and three presenters. The API is a single holding the signed-in user's token, so every
 * notebook screen shares it. The presenters are factories, built by definition objects from the
 * recipes UI module that receive the scope and the caller's parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.api.notebook.NotebookApiImpl
import com.zensavo.modrecipes.ui.di.NotebookDetailPresenterDefinition
import com.zensavo.modrecipes.ui.di.NotebookListForEditionBottomSheetPresenterDefinition
import com.zensavo.modrecipes.ui.di.NotebookListPresenterDefinition
import com.zensavo.modrecipes.ui.di.signedInUserToken
import com.zensavo.modrecipes.ui.notebook.detail.NotebookDetailContract
import com.zensavo.modrecipes.ui.notebook.list.NotebookListContract
import com.zensavo.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetContract
import com.zensavo.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.modrecipes.ui.usecase.GetProductFilterUseCaseImpl
import org.koin.dsl.module

/**
 * The user's notebooks: their data on the content platform (with the signed-in user's token), the
 * naming dialog, and the presenters of the list, the detail and the bookmark sheet.
 */
val notebookModule = module {
    // A single, built once with the token provider that signedInUserToken() returns when it is
    // first resolved.
    single<NotebookApi> { NotebookApiImpl(get(), signedInUserToken()) }
    factory { NotebookNameDialogHelper(get()) }
    // Both arguments of the filter use case are resolved by type when it is requested.
    factory<GetProductFilterUseCase> { GetProductFilterUseCaseImpl(get(), get()) }
    // A new presenter is built on each request. Its view and any other runtime values reach it
    // through the definition parameters.
    factory<NotebookListContract.Presenter> { NotebookListPresenterDefinition(this, it) }
    factory<NotebookDetailContract.Presenter> { NotebookDetailPresenterDefinition(this, it) }
    factory<NotebookListForEditionBottomSheetContract.Presenter> { NotebookListForEditionBottomSheetPresenterDefinition(this, it) }
}
