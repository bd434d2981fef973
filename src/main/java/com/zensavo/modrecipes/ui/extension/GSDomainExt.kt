package com.zensavo.modrecipes.ui.extension

import androidx.annotation.DrawableRes
import com.zensavo.modcore.service.core.domain.GSDomain
import com.zensavo.modrecipes.ui.R

/**
 * The domain's own image, or the generic domain image when it has none.
 */
@DrawableRes
fun GSDomain.getImageOrDefault(): Int = imageResourceId ?: R.drawable.ic_unknown_domain
