/*
 * Draws PurchaseListViewModel states into a progress bar, a list of purchase tiles and a message.
 * It turns the ViewModel's events into navigation to a pack or into the update-profile dialog. A
 * tapped tile goes back to the ViewModel as an OnPurchaseClick intent, so the fragment never
 * decides on its own whether a pack may open.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.monetization.transaction.model.Transaction
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListEvent
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListState
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListUserIntent
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorDialogFragment
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The packs the user bought, as a list of tiles; a message when there is none or when they could
 * not be loaded.
 */
class PurchaseListFragment : AbsMviFragment<PurchaseListUserIntent, PurchaseListState, PurchaseListEvent>() {

    override val viewModel: PurchaseListViewModel by viewModel()

    /**
     * Created with the fragment, so it outlives its views and keeps its items across view
     * recreation. The lambda reads viewModel only when a tile is tapped.
     */
    private val adapter = PurchaseAdapter { viewModel.dispatchUserIntent(PurchaseListUserIntent.OnPurchaseClick(it)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_purchase_list, container, false).apply {
            // Every newly inflated RecyclerView gets the same adapter instance back, with the
            // items it already holds.
            findViewById<RecyclerView>(R.id.rvPurchaseList).let {
                it.layoutManager = LinearLayoutManager(context)
                it.adapter = adapter
            }
        }

    override fun render(state: PurchaseListState) {
        // A state that arrives while no view exists is dropped.
        val root = view ?: return
        root.findViewById<ProgressBar>(R.id.pbPurchaseList).isVisible = state.isLoading
        adapter.items = state.purchases
        root.findViewById<TextView>(R.id.tvPurchaseListMessage).apply {
            // The message shows only when loading has ended with nothing to list. An Error state
            // always has empty purchases, so it shows the error text; a successful load of zero
            // packs shows the empty text.
            isVisible = !state.isLoading && state.purchases.isEmpty()
            setText(if (state.isError) R.string.purchase_list_loading_error else R.string.purchase_list_empty)
        }
    }

    /**
     * GoToPurchasedPack opens the recipes route with the pack key as its pack id extra.
     * ShowUpdateProfileError shows the dialog on the parent fragment manager under the dialog's
     * TAG.
     */
    override fun handleEvent(event: PurchaseListEvent) {
        when (event) {
            is PurchaseListEvent.GoToPurchasedPack -> NavigationManager.getInstance().goTo(
                requireActivity(),
                CookeatNavigationDictionary.CktRecipesPath.TAG,
                NavigationParameter(CookeatNavigationDictionary.CktRecipesPath.EXTRA_PACK_ID, event.packKey)
            )
            is PurchaseListEvent.ShowUpdateProfileError ->
                PurchaseListErrorDialogFragment.newInstance(event.packId).show(parentFragmentManager, PurchaseListErrorDialogFragment.TAG)
        }
    }

    /**
     * A plain list adapter: render replaces the whole list, and each row reports its purchase back
     * through onClick.
     */
    private class PurchaseAdapter(private val onClick: (Transaction) -> Unit) : RecyclerView.Adapter<PurchaseAdapter.ViewHolder>() {

        var items: List<Transaction> = emptyList()
            set(value) {
                // The list comparison uses Transaction's data-class equality, so rendering the
                // same purchases again skips the full rebind.
                if (field != value) {
                    field = value
                    notifyDataSetChanged()
                }
            }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_purchase_list, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val purchase = items[position]
            holder.title.text = purchase.title
            // Clears the recycled holder's previous picture first, so an earlier tile's image is
            // not left showing while the new one loads.
            holder.image.setImageDrawable(null)
            GSImageLoaderManager.getInstance().loadImage(holder.image, purchase.imageUrl, Resolution.ResolutionType.HALF)
            // The listener is set again on each bind, so a recycled holder reports the purchase
            // now at its position and not the one it showed before.
            holder.itemView.setOnClickListener { onClick(purchase) }
        }

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val image: ImageView = itemView.findViewById(R.id.ivPurchaseListItemImage)
            val title: TextView = itemView.findViewById(R.id.tvPurchaseListItemTitle)
        }
    }
}
