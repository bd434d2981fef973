/*
 * Lists every known content provider for debugging. load reads each one on the io scheduler, then
 * submits the whole list on the main thread. A card's refresh rereads just that provider and
 * replaces its item at the same position. Every subscription is kept in one CompositeDisposable,
 * which onDestroy disposes, so no result is delivered afterwards.
 */
package com.zensavo.cookeat.crossapp.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.CookeatThemeActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.crossapp.repository.contentprovider.ContentProviderName
import com.zensavo.cookeat.databinding.ItemDebugProviderBinding
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The debug screen of the content providers the apps share their data with: for each app this
 * app knows, whether its provider answers, whether its data can be migrated here (same brand,
 * language and market) and what it holds. A card's refresh reads its provider again.
 */
class DebugContentProvidersActivity : CookeatThemeActivity() {

    private val crossAppRepository: CrossAppRepository by inject()
    private val getProvidersWithSameBrand: GetProductContentProvidersWithSameBrandUseCase by inject()
    /**
     * Collects the subscriptions from both load and refresh, so onDestroy cancels every one still
     * running.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * An inner class, so its bind code can call refresh on this activity.
     */
    private val adapter = ProvidersAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DebugContentProvidersActivity.adapter
        })
        load()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    private fun load() {
        compositeDisposable.add(Single.fromCallable {
            // Reads the same-brand list once and turns it into a set for the membership tests
            // below.
            val sameBrand = getProvidersWithSameBrand().toSet()
            // Providers are read one after the other on the io thread, in ALL_PROVIDERS_NAME
            // order. A failure in any read only logs, and the list stays as it was.
            ContentProviderName.ALL_PROVIDERS_NAME.map { readProvider(it, it in sameBrand) }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onSuccess = adapter::submit))
    }

    private fun refresh(position: Int) {
        // The provider is taken from the adapter at click time; its sameBrand flag is kept from
        // the first load, not recomputed.
        val provider = adapter.providers[position]
        // On success the new reading replaces the item at the same position; a failure only logs.
        compositeDisposable.add(Single.fromCallable { readProvider(provider.applicationId, provider.sameBrand) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e) { adapter.replace(position, it) })
    }

    /**
     * What the provider of the app [applicationId] holds, one line per kind of data.
     */
    private fun readProvider(applicationId: String, sameBrand: Boolean): DebugProvider {
        // Each repository call takes a list of names, so a one-element list limits every read to
        // this provider.
        val names = listOf(applicationId)
        // Only the first identity card is used, and whether there is one is what marks the
        // provider as answering.
        val card = crossAppRepository.getAppIdentityCards(names).firstOrNull()?.appIdentityCard
        // listOfNotNull drops a missing card and every zero count. Example: a card, 2 users and
        // nothing else gives two lines.
        val records = listOfNotNull(
            card?.let { getString(R.string.debug_provider_identity_card, it.brand, it.lang, it.market) },
            count(R.string.debug_provider_users, crossAppRepository.getUserTokens(names).size),
            count(R.string.debug_provider_shopping_lists, crossAppRepository.getShoppingLists(names).size),
            count(R.string.debug_provider_recipe_history, crossAppRepository.getRecipeHistory(names).size),
            count(R.string.debug_provider_search_history, crossAppRepository.getSearchHistory(names).size),
            count(R.string.debug_provider_fridge, crossAppRepository.getIngredients(names).size),
            count(R.string.debug_provider_appliances, crossAppRepository.getUserAppliances(names).size),
            count(R.string.debug_provider_kitchenware, crossAppRepository.getUserKitchenwareList(names).size)
        )
        return DebugProvider(applicationId, sameBrand, card != null, records)
    }

    /**
     * A zero size gives null, so empty kinds of data get no line.
     */
    private fun count(label: Int, size: Int): String? = if (size > 0) getString(label, size) else null

    private class DebugProvider(val applicationId: String, val sameBrand: Boolean, val answers: Boolean, val records: List<String>)

    private inner class ProvidersAdapter : RecyclerView.Adapter<ProviderViewHolder>() {

        /**
         * Only ever replaced with a new list, never changed in place.
         */
        var providers: List<DebugProvider> = emptyList()
            private set

        fun submit(providers: List<DebugProvider>) {
            this.providers = providers
            // The whole list changes, so every item is rebound.
            notifyDataSetChanged()
        }

        fun replace(position: Int, provider: DebugProvider) {
            // The list is copied before the one item is set, and only that position is rebound;
            // the position must exist in the current list.
            providers = providers.toMutableList().also { it[position] = provider }
            notifyItemChanged(position)
        }

        override fun getItemCount() = providers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ProviderViewHolder(ItemDebugProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ProviderViewHolder, position: Int) {
            val provider = providers[position]
            with(holder.binding) {
                // Looks only two levels down, at objects among the sealed subclasses of
                // GSApplication's sealed subclasses, and uses the matching object's class name. If
                // none matches, the application id is shown.
                tvProviderName.text = GSApplication::class.sealedSubclasses.flatMap { it.sealedSubclasses }
                    .mapNotNull { it.objectInstance }
                    .firstOrNull { it.applicationId == provider.applicationId }
                    ?.let { it::class.simpleName } ?: provider.applicationId
                tvProviderId.text = provider.applicationId
                tvProviderAccess.setText(
                    when {
                        // A provider that did not answer shows no-answer even if it is of the same
                        // brand, because this test comes first.
                        !provider.answers -> R.string.debug_provider_no_answer
                        provider.sameBrand -> R.string.debug_provider_migratable
                        else -> R.string.debug_provider_other_brand
                    }
                )
                // Exactly one of the no-record text and the data text is visible, depending on
                // whether any line was read.
                tvProviderNoRecord.isVisible = provider.records.isEmpty()
                tvProviderNoRecord.setText(R.string.debug_provider_no_record)
                data.isVisible = provider.records.isNotEmpty()
                data.text = provider.records.joinToString("\n")
                tvProviderRefresh.setText(R.string.debug_provider_refresh)
                // The position is read when the card is clicked, not when it was bound.
                // NO_POSITION, for a holder no longer bound to an item, is ignored.
                tvProviderRefresh.setOnClickListener { holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(::refresh) }
            }
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the card's views.
     */
    private class ProviderViewHolder(val binding: ItemDebugProviderBinding) : RecyclerView.ViewHolder(binding.root)
}
