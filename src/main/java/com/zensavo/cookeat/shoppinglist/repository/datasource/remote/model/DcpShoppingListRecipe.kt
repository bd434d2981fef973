package com.zensavo.cookeat.shoppinglist.repository.datasource.remote.model

/**
 * What a shopping list takes of a recipe of the content platform: its identity, title, cover and
 * ingredients.
 */
data class DcpShoppingListRecipe(
    val fid: DcpFunctionalId?,
    val groupingId: DcpFunctionalId?,
    val title: String?,
    val domain: DcpKey?,
    val resourceMedias: List<DcpResourceMedia>?,
    val ingredients: List<DcpIngredient>?
) {
    data class DcpFunctionalId(val functionalId: String?)

    data class DcpKey(val key: String?)

    data class DcpResourceMedia(val isCover: Boolean?, val media: DcpMedia?)

    data class DcpMedia(val thumbnail: String?)

    data class DcpIngredient(
        val applicationDescription: String?,
        val quantity: Float?,
        val unit: DcpUnit?
    )

    data class DcpUnit(val abbreviation: String?)
}
