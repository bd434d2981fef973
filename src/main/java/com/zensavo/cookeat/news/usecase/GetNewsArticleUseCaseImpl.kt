/*
 * Fetches the article, then passes it on only if its domain is null or among the user's domains.
 * Otherwise it fails with InvalidDomainException carrying that domain. Repository errors pass
 * through unchanged.
 */
package com.zensavo.cookeat.news.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.modnews.api.NewsRepository
import com.zensavo.modnews.api.model.News
import com.zensavo.modrecipes.api.GetSelectedApplianceUseCase
import io.reactivex.Single

/**
 * The user's domains are the app's own and those of the selected appliances.
 */
class GetNewsArticleUseCaseImpl(
    private val newsRepository: NewsRepository,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val appConfigurationApi: AppConfigurationApi
) : GetNewsArticleUseCase {

    override fun invoke(newsId: String): Single<News> =
        newsRepository.getNews(newsId).flatMap { news ->
            val domain = news.domain
            // Recomputed for each article. For example, appliances in domains A and B with app
            // domain C let articles in A, B or C through, while one in D fails.
            val userDomains = getSelectedAppliance().map { it.domain } + appConfigurationApi.getCurrentDomainKey()
            if (domain == null || domain in userDomains) {
                Single.just(news)
            } else {
                Single.error(GetNewsArticleUseCase.InvalidDomainException(domain))
            }
        }
}
