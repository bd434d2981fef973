package com.zensavo.cookeat.comments.illustration

/**
 * Non-premium set for CommentListIllustration. The interface has no members yet, so there is
 * nothing to supply; entries arrive with the screen that reads them.
 */
object CommentListNonPremiumIllustration : CommentListIllustration
