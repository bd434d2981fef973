package com.zensavo.modrecipes.api.packs

/**
 * How a packs search sorts its results: [key] is the field, [sortDirection] "ASC" or "DESC".
 */
enum class PacksSearchSortType(val key: String, val sortDirection: String, val type: String) {
    ALPHABETICALLY("title", "ASC", "standard")
}
