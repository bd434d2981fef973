/*
 * Receives the outcome of reporting a comment, reporting a user or blocking a user.
 */
package com.zensavo.modrecipes.ui.ugc

interface OnUGCActionCallback {
    fun onCommentReported()
    fun onUserReported(username: String)
    fun onUserBlocked(username: String)
}
