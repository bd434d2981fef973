package com.zensavo.cookeat.comments.api.model

/**
 * A comment on a recipe, as the content platform answers it for the signed-in user: [isOwner]
 * tells whether it is theirs; [rating] is its author's rating of the recipe, when they gave one.
 */
data class Comment(
    val identifier: Identifier,
    val recipeId: String,
    val content: String,
    val status: String,
    val rating: Float?,
    val author: Author,
    val creationDate: String,
    val isOwner: Boolean
) {
    data class Identifier(val functionalId: String)

    data class Author(val functionalId: String, val displayName: String)
}

/**
 * A page of a recipe's comments, with the number of all its comments.
 */
data class CommentPage(val content: List<Comment>, val totalElements: Int)

/**
 * A recipe's rating: the average of its [count] ratings and the signed-in user's own, if any.
 */
data class Rating(val recipeId: String, val average: Float, val count: Int, val userRating: Float?)
