package com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans

/**
 * A page of comments as the content platform answers it.
 */
data class CommentsRoot(val content: List<CommentsComment>?, val totalElements: Int)

/**
 * A comment: its id and its text (a personal note when its status is PRIVATE).
 */
data class CommentsComment(val identifier: CommentsIdentifier, val content: String, val status: String?)

data class CommentsIdentifier(val functionalId: String)
