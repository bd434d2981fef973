package com.zensavo.modrecipes.ui.imagecelllist

import androidx.annotation.DrawableRes
import com.zensavo.modcore.ui.TextResource

/**
 * A cell of an image-cell list: a picture with a title over it, and optionally an action icon and a
 * chip.
 *
 * @property key what the cell stands for, for its click
 * @property title title over the picture
 * @property imageUrl picture to load ("thumb" in it is replaced by the size to load)
 * @property defaultImageDrawableRes picture shown while (or instead of) loading [imageUrl]
 * @property actionImageDrawableRes icon of the cell's action, none when null
 * @property chipLabel text of the chip, none when null
 */
data class ImageCellItem(
    val key: String,
    val title: String?,
    val imageUrl: String? = null,
    @DrawableRes val defaultImageDrawableRes: Int? = null,
    @DrawableRes val actionImageDrawableRes: Int? = null,
    val chipLabel: TextResource? = null
)
