package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.search.expresssearch.ExpressSearchTheme
import io.reactivex.Single

/**
 * The express-search themes the platform has for the user.
 */
interface GetExpressSearchThemesUseCase {
    operator fun invoke(): Single<List<ExpressSearchTheme>>
}
