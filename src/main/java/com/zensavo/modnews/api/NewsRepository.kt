package com.zensavo.modnews.api

import com.zensavo.modnews.api.model.News
import io.reactivex.Single

/**
 * The news of the user's language and market.
 */
interface NewsRepository {

    /**
     * The news, the latest first.
     */
    fun getNewsList(): Single<List<News>>

    /**
     * The news [id]; fails when there is no such news.
     */
    fun getNews(id: String): Single<News>
}
