package com.zensavo.cookeat.comments.illustration

/**
 * Premium set for CommentListIllustration. The interface has no members yet, so there is nothing
 * to supply; entries arrive with the screen that reads them.
 */
object CommentListPremiumIllustration : CommentListIllustration
