/*
 * Loads the signed-in user's bought packs as a block state and shows them as a row of tiles. load
 * emits Pending first, then Empty when the list is empty, or Succeeded with a PurchaseBlockUi that
 * holds the transactions. PurchaseBlockUi reuses the shared recipes block view holder and sets its
 * title and see-all arrow. It gives the tile row an adapter that inflates one purchase tile per
 * transaction. Tile clicks reach the OnClickListener with the transaction's digital asset key and
 * domain.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.transaction.model.Transaction
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.common.MyUniverseRecipesBlockViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.common.TileRowAdapter
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import org.koin.java.KoinJavaComponent

/**
 * The packs the signed-in user bought; left out when there are none or nobody is signed in.
 */
class PurchaseBlock(
    override val uniqueId: Int,
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase,
    private val tileWidth: Int?,
    private val clickListener: OnClickListener,
    private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase
) : Block {

    override fun load(): Observable<BlockState> {
        // UserApi is fetched from Koin on every load rather than injected, so it has to be
        // registered in Koin before load runs.
        if (!KoinJavaComponent.get(UserApi::class.java).isUserAuthenticated()) {
            // A signed-out user gets a single Empty with no Pending first, and the transactions
            // use case is never called.
            return Observable.just(BlockState.Empty())
        }
        // startWith puts Pending ahead of the mapped result, so subscribers see Pending and then
        // Empty, Succeeded or the use case's error.
        return getPackTypeTransactions()
            .map<BlockState> { if (it.isEmpty()) BlockState.Empty() else BlockState.Succeeded(PurchaseBlockUi(uniqueId, tileWidth, it, clickListener)) }
            .toObservable()
            .startWith(BlockState.Pending)
    }

    /** Told of the block's clicks. */
    interface OnClickListener {
        fun onPurchaseSeeAllTileClick()
        /**
         * packId receives the transaction's digitalAssetKey and domainKey its domain, as
         * PurchaseBlockUi passes them.
         */
        fun onPurchaseTileClick(packId: String, domainKey: String)
        fun onPurchaseSeeAllArrowClick()
    }
}

class PurchaseBlockUi(
    override val uniqueId: Int,
    private val tileWidth: Int?,
    val transactions: List<Transaction>,
    private val clickListener: PurchaseBlock.OnClickListener
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder = MyUniverseRecipesBlockViewHolder.create(parent)

    override fun bind(viewHolder: BlockViewHolder) {
        // The cast only holds for the holder made by createViewHolder; any other holder type
        // throws ClassCastException.
        val holder = viewHolder as MyUniverseRecipesBlockViewHolder
        holder.bindFrame(R.string.common_myuniverse_myrecipes_purchases_title, clickListener::onPurchaseSeeAllArrowClick)
        // The item count is transactions.size. The first lambda inflates a bare tile, and the
        // second fills the tile at a position from the transaction at that same index.
        holder.tiles.adapter = TileRowAdapter(transactions.size, tileWidth,
            { parent, _ -> LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_purchase_tile, parent, false) },
            { view, position ->
                val transaction = transactions[position]
                view.findViewById<TextView>(R.id.tvPurchaseTitle).text = transaction.title
                // The click captures this position's transaction, so each tile reports its own
                // asset key and domain.
                view.setOnClickListener { clickListener.onPurchaseTileClick(transaction.digitalAssetKey, transaction.domain) }
            })
    }
}
