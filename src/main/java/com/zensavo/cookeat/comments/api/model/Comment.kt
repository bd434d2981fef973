package com.zensavo.cookeat.comments.api.model

/**
 * A comment on a recipe, as the content platform answers it for the signed-in user: [isOwner]
 * tells whether it is theirs; [rating] is its author's rating of the recipe, when they gave one.
 */
data class Comment(
    val identifier: Identifier,
    val content: String,
    val rating: Float?,
    val author: Author,
    val isOwner: Boolean
) {
    data class Identifier(val functionalId: String)

    data class Author(val functionalId: String, val displayName: String)
}

/**
 * A page of a recipe's comments.
 */
data class CommentPage(val content: List<Comment>)

/**
 * A recipe's rating: the average of its [count] ratings and the signed-in user's own, if any.
 */
data class Rating(val average: Float, val count: Int, val userRating: Float?)
