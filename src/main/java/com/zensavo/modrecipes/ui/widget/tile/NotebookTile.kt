/*
 * A card that shows one notebook entry in a list: a title, a recipe-count badge, up to three
 * preview images and an overlay marking that the current recipe is already in the notebook.
 * setNotebookItem binds only the NotebookListItem.NotebookTile subtype and passes it to four
 * helpers that each update one area of the card. The NoteBookTileImage enum pairs each image
 * slot's view id with the index it reads from the item's imageUrls. cancelImageLoading stops
 * pending loads on those three image views through the shared GSImageLoaderManager instance.
 */
package com.zensavo.modrecipes.ui.widget.tile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible

import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modimageloader.ImageLoaderUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.databinding.ItemListNotebookTileBinding
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem

class NotebookTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.cardViewStyle
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Passing true attaches the inflated tile layout directly to this CardView.
     */
    private val viewBinding: ItemListNotebookTileBinding = ItemListNotebookTileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNotebookItem(item: NotebookListItem) {
        // Any other subtype leaves every view unchanged, so the card keeps whatever it showed
        // before.
        if (item is NotebookListItem.NotebookTile) {
            viewBinding.clItemListNotebookTileTitle.tvNotebookTitle.text = item.title
            setRecipesCount(item)
            loadImages(item)
            manageInNotebookOverlay(item)
        }
    }

    fun cancelImageLoading(){
        GSImageLoaderManager.getInstance().run {
            cancelLoad(viewBinding.clItemListNotebookTileImages.ivNotebookBig)
            cancelLoad(viewBinding.clItemListNotebookTileImages.ivNotebookSmallFirst)
            cancelLoad(viewBinding.clItemListNotebookTileImages.ivNotebookSmallSecond)
        }
    }

    private fun setRecipesCount(item: NotebookListItem.NotebookTile) {
        val recipesCount = item.recipesCount

        viewBinding.clItemListNotebookTileTitle.tvNotebookRecipesCount.run {
            // The badge is hidden when the count is zero or below, and in that case its text and
            // background keep their earlier values.
            isVisible = recipesCount > 0
            if (recipesCount > 0) {
                text = recipesCount.toString()
                // The count is both the plural quantity and the format argument. For example, a
                // count of 1 selects the singular form and fills it with 1.
                contentDescription = context.resources.getQuantityString(
                    R.plurals.recipes_notebook_tile_recipes_count_accessibility,
                    recipesCount,
                    recipesCount
                )

                background = CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.background_circle,
                    R.attr.gs_accent_color_main
                )
            }
        }
    }

    private fun loadImages(item: NotebookListItem.NotebookTile) {
        val imageUrls = item.imageUrls
        val recipesCount = item.recipesCount

        // Every enum entry is visited, so each of the three slots is either loaded or cleared on
        // each bind.
        NoteBookTileImage.values().forEach { loadImage(it, imageUrls, recipesCount) }
    }

    private fun loadImage(
        noteBookTileImage: NoteBookTileImage,
        urls: List<String>,
        recipesCount: Int
    ) {
        // The slot is found by id under the binding root, and the safe call skips the slot
        // silently if the layout lacks that id.
        viewBinding.root.findViewById<ImageView>(noteBookTileImage.id)?.run {
            // A slot loads only if a URL exists at its position and that position is below
            // recipesCount. For example, with three URLs but recipesCount 1, BIG loads and both
            // small slots are cleared.
            if ((urls.size > noteBookTileImage.position) && (noteBookTileImage.position < recipesCount)) {
                // The height dimension in pixels divided by the screen density gives a dp value;
                // 120 px at density 2.0 gives 60. That value passes through
                // ImageLoaderUtils.dpToPx into the loader's last argument.
                val dimension =
                    this@NotebookTile.context.resources.getDimension(R.dimen.notebook_cardview_images_height) /
                        this@NotebookTile.context.resources.displayMetrics.density

                GSImageLoaderManager.getInstance().loadImageWithFit(
                    this@NotebookTile.context,
                    this,
                    urls[noteBookTileImage.position],
                    Fit.FILL,
                    null,
                    ImageLoaderUtils.dpToPx(dimension)
                )
            } else {
                // Clearing the drawable keeps an image from an earlier bind from showing in an
                // empty slot.
                setImageDrawable(null)
            }
        }
    }

    private fun manageInNotebookOverlay(item: NotebookListItem.NotebookTile) {
        with(viewBinding.clItemListNotebookTileOverlay) {
            // The bookmark and border drawables are tinted only when the recipe is in the
            // notebook. Otherwise the whole overlay root is hidden.
            if (item.isRecipeInNotebook){
                ivRecipeInNotebookBookmark.background = CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.background_circle,
                    R.attr.gs_accent_color_reverse
                )
                ivRecipeInNotebookBookmark.setImageDrawable(CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.ic_bookmark_in_a_book,
                    R.attr.gs_accent_color_main
                ))
                ivRecipeInNotebookOverlayOpacityBorder.setImageDrawable(CharteUtils.getTintedDrawable(
                    context,
                    R.drawable.bottom_sheet_item_selected_overlay,
                    R.attr.gs_accent_color_main
                ))
                root.isVisible = true
            } else {
                root.isVisible = false
            }
        }
    }

    /**
     * position indexes the URL list and is compared with the recipe count. The declaration order
     * BIG, SMALL_FIRST, SMALL_SECOND is the order in which loadImages processes the slots.
     */
    private enum class NoteBookTileImage(val position: Int, val id: Int) {
        BIG(0, R.id.iv_notebook_big),
        SMALL_FIRST(1, R.id.iv_notebook_small_first),
        SMALL_SECOND(2, R.id.iv_notebook_small_second)
    }
}
