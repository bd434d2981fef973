package com.zensavo.modnews.api.model

import com.google.gson.annotations.SerializedName

/**
 * The news of a language and market, the latest first.
 */
data class NewsListBody(
    @SerializedName("news") val news: List<News> = emptyList()
)
