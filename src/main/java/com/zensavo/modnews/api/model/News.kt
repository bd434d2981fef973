package com.zensavo.modnews.api.model

import com.google.gson.annotations.SerializedName

/**
 * A news of the app: an article about the app, its recipes or its appliances.
 *
 * @property type what the news is about ("ARTICLE", "RECIPE", "PACK", "VIDEO", "LINK", "UPDATE")
 * @property domain the domain (appliance family) it is about; null when it is about every domain
 * @property publicationDate ISO-8601 date of publication
 */
data class News(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("domain") val domain: String?,
    @SerializedName("publicationDate") val publicationDate: String?
)
