/*
 * Asks the recipes module's pack repository for the packs of each requested domain, one request
 * after another. Each result becomes the app's Pack, and packs without a key or title are dropped.
 * Everything is returned as one list sorted by title, ignoring case. If any domain's request
 * fails, the whole Single fails.
 */
package com.zensavo.cookeat.pack.api

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.modrecipes.api.beans.get.RecipesPack
import io.reactivex.Observable
import io.reactivex.Single
import com.zensavo.modrecipes.api.packs.PackRepository as RecipesPackRepository

/**
 * The packs of the recipes module's content platform, one search per domain.
 */
class PackRepositoryImpl(
    private val recipesPackRepository: RecipesPackRepository,
    private val appConfigurationApi: AppConfigurationApi
) : PackRepository {

    override fun getPackList(domains: Set<String>): Single<List<Pack>> {
        // An empty set falls back to the current domain key, so at least one request is always
        // made.
        val searched = domains.ifEmpty { setOf(appConfigurationApi.getCurrentDomainKey()) }
        // concatMapSingle waits for each domain's answer before starting the next, so requests
        // never overlap.
        return Observable.fromIterable(searched)
            .concatMapSingle { domain -> recipesPackRepository.getPacks(domain) }
            .flatMapIterable { body -> body.packs.mapNotNull { it.toPack() } }
            .toList()
            .map { packs -> packs.sortedBy { it.title.lowercase() } }
    }

    /**
     * A pack without key or title cannot be shown: it is left out.
     */
    private fun RecipesPack.toPack(): Pack? {
        val key = key ?: return null
        val title = title ?: return null
        // A cover media that has a media object wins; otherwise the first entry with any media is
        // used. Null entries are skipped, and with no match the url stays null.
        val media = resourceMedias.orEmpty().filterNotNull().let { medias ->
            medias.firstOrNull { it.isCover && it.media != null } ?: medias.firstOrNull { it.media != null }
        }?.media
        // A domain without a key becomes "". Every "thumb" in the thumbnail url becomes the size
        // marker, e.g. ".../thumb/a.jpg" gives ".../{size}/a.jpg". Without a thumbnail, the
        // original url is used with no marker.
        return Pack(
            key = key,
            title = title,
            domain = domain?.key.orEmpty(),
            imageUrl = media?.thumbnail?.replace("thumb", "{size}") ?: media?.original
        )
    }
}
