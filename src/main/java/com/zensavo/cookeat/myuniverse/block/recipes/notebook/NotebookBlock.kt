/*
 * Builds the notebooks block for a signed-in user. load checks the sign-in state through a Koin
 * lookup, fetches the notebooks, keeps the first MAX_TILES, and puts the "new notebook" tile in
 * front. It emits Pending before the result. The UI reuses the shared recipes frame but replaces
 * its horizontal row with a two-column grid, and passes item clicks from NotebookListAdapter on to
 * the listener.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.recipes.common.MyUniverseRecipesBlockViewHolder
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modrecipes.api.notebook.NotebookApi
import com.zensavo.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

/**
 * The signed-in user's notebooks (the first [MAX_TILES]) after the tile that creates one; left
 * out while nobody is signed in.
 */
class NotebookBlock(
    override val uniqueId: Int,
    private val tileWidth: Int?,
    private val notebookApi: NotebookApi,
    private val clickListener: OnClickListener,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
) : Block {

    override fun load(): Observable<BlockState> {
        // UserApi is fetched from Koin on each call rather than taken from the constructor.
        if (!KoinJavaComponent.get(UserApi::class.java).isUserAuthenticated()) {
            return Observable.just(BlockState.Empty())
        }
        return notebookApi.getNotebooks()
            .map<BlockState> { notebooks ->
                val tiles = notebooks.take(MAX_TILES).map {
                    // Copies only the fields the list tile shows.
                    NotebookListItem.NotebookTile(it.functionalId, it.name, it.isDefaultType, it.recipesCount, it.imageUrls, it.containsRecipe)
                }
                // The new-notebook tile always comes first, so items holds at most 6 entries.
                BlockState.Succeeded(NotebookBlockUi(uniqueId, listOf(NotebookListItem.NewNotebookTile) + tiles, clickListener))
            }
            .toObservable()
            .startWith(BlockState.Pending)
    }

    /** Told of the block's clicks. */
    interface OnClickListener {
        fun onNoteBookSeeAllArrowClick()
        fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile)
        fun onNewNotebookTileClick()
        fun onNotebookSeeAllTileClick()
    }

    private companion object {
        /**
         * Caps the fetched notebooks, not counting the new-notebook tile.
         */
        const val MAX_TILES = 5
    }
}

class NotebookBlockUi(
    override val uniqueId: Int,
    val items: List<NotebookListItem>,
    private val clickListener: NotebookBlock.OnClickListener
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = MyUniverseRecipesBlockViewHolder.create(parent)

    override fun bind(viewHolder: BlockViewHolder) {
        val holder = viewHolder as MyUniverseRecipesBlockViewHolder
        holder.bindFrame(R.string.common_myuniverse_myrecipes_notebooks_title, clickListener::onNoteBookSeeAllArrowClick)
        // Overrides the horizontal manager that the holder sets up, so 6 items form 3 rows of 2.
        holder.tiles.layoutManager = GridLayoutManager(holder.itemView.context, 2)
        // The items are set on the adapter before it is returned and attached.
        holder.tiles.adapter = NotebookListAdapter(object : NotebookListAdapter.OnItemClickListener {
            override fun onItemClickListener(item: NotebookListItem) {
                // Any item that is not a NotebookTile, which here is only the new-notebook tile,
                // is reported as a creation click.
                when (item) {
                    is NotebookListItem.NotebookTile -> clickListener.onNotebookTileClick(item)
                    else -> clickListener.onNewNotebookTileClick()
                }
            }
        }).also { it.items = items }
    }
}
