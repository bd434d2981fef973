package com.zensavo.cookeat.news.usecase

import com.zensavo.modnews.api.model.News
import io.reactivex.Single

/**
 * A news article the user may read: it fails with [InvalidDomainException] when the article is
 * about a domain the user has no appliance of.
 */
interface GetNewsArticleUseCase {
    operator fun invoke(newsId: String): Single<News>

    class InvalidDomainException(val domain: String) : Exception("The news is about the domain $domain")
}
