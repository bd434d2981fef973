package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.search.expresssearch.ExpressSearchTheme
import com.zensavo.modrecipes.api.search.body.model.FilterType
import com.zensavo.modrecipes.api.searchexpress.remote.ExpressSearchRemoteDataSource
import com.zensavo.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import io.reactivex.Single

/**
 * Each theme opens the recipes search narrowed to the first value of its first field filter; a
 * theme without one, or whose field is not one the recipes search filters on ([FilterType]),
 * cannot be opened and is left out. The tiles take the brand's express-search picture.
 */
class GetExpressSearchThemesUseCaseImpl(
    private val expressSearchRemoteDataSource: ExpressSearchRemoteDataSource,
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase
) : GetExpressSearchThemesUseCase {

    override fun invoke(): Single<List<ExpressSearchTheme>> =
        expressSearchRemoteDataSource.getThemes().map { themes ->
            val imageResId = getSearchRecipesIllustration.invoke().expressSearchNotebookResId
            themes.mapNotNull { theme ->
                val filter = theme.query?.fieldFilters?.firstOrNull() ?: return@mapNotNull null
                val field = filter.field?.takeIf { FilterType.fromValue(it) != null } ?: return@mapNotNull null
                val value = filter.values.firstOrNull() ?: return@mapNotNull null
                ExpressSearchTheme(theme.key, theme.title, theme.count, field, value, imageResId)
            }
        }
}
