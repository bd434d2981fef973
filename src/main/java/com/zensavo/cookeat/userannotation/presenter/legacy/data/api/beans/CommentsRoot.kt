package com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans

/**
 * A page of comments as the content platform answers it.
 */
data class CommentsRoot(val content: List<CommentsComment>?)

/**
 * A comment: its id and its text.
 */
data class CommentsComment(val identifier: CommentsIdentifier, val content: String)

data class CommentsIdentifier(val functionalId: String)
