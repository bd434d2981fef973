package com.zensavo.cookeat.inspiration.block.pack.model

import com.zensavo.cookeat.pack.model.shared.Pack

/**
 * An item of the packs row: a pack, or the tile that leads to all packs.
 */
sealed class PackItemView {

    data class PackItem(
        val key: String,
        val title: String,
        val domain: String,
        val imageUrl: String?
    ) : PackItemView()

    object SeeAll : PackItemView()
}

fun Pack.toPackItemView(): PackItemView.PackItem = PackItemView.PackItem(key, title, domain, imageUrl)
