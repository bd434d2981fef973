/*
 * Catalogue reads go through catalogue(), which waits for the gateway's base URL, HTTP client,
 * language and market. It then answers from catalogueCache, or calls the platform and caches the
 * list on success. User data is stored in Hawk as JSON strings under two keys. Each add reads the
 * stored list, appends to it, writes the whole list back and then notifies the listeners.
 * clearUserData deletes both keys, so later reads return empty lists until something is added
 * again.
 */
package com.zensavo.modapplianceselection.integration

import com.zensavo.modrecipes.api.buildContentPlatformRetrofit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modapplianceselection.integration.remote.ApplianceCatalogueRetrofitInterface
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function4
import okhttp3.OkHttpClient
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The catalogue comes from the content platform of [gateway], kept in memory per language, market
 * (and appliance group for the kitchenware) once loaded. The user's appliances and kitchenware are
 * kept on this phone (Hawk), so they survive restarts; each change is told to the registered
 * listeners.
 */
class ApplianceSelectionApiImpl(private val gateway: ApplianceSelectionGateway) : ApplianceSelectionApi {

    /**
     * Converts the user's lists to and from the JSON strings that Hawk holds.
     */
    private val gson = Gson()
    /**
     * Keys are "lang/market/name", so a change of language or market fills a new entry instead of
     * reusing the old one. Entries are typed loosely here and cast back in catalogue.
     */
    private val catalogueCache = ConcurrentHashMap<String, List<*>>()
    /**
     * addIfAbsent keeps each listener once, and a notification loop works on a snapshot, so
     * registering during it does not disturb it.
     */
    private val userAppliancesChangeListeners = CopyOnWriteArrayList<UserAppliancesChangeListener>()
    private val userKitchenwareChangeListeners = CopyOnWriteArrayList<UserKitchenwareChangeListener>()

    /**
     * The Hawk read runs at subscription, not when this method is called.
     */
    override fun getUserAppliances(): Single<List<UserAppliance>> = Single.fromCallable { storedUserAppliances() }

    override fun getAllUserKitchenware(): Single<List<UserKitchenware>> = Single.fromCallable { storedUserKitchenware() }

    override fun getAppliances(): Single<List<Appliance>> =
        catalogue("appliances") { api, lang, market -> api.getAppliances(lang, market) }

    /**
     * Filters the whole cached appliance list, so every domain reuses the same single request.
     */
    override fun getAppliancesFromDomain(domainKey: String): Single<List<Appliance>> =
        getAppliances().map { appliances -> appliances.filter { it.domain == domainKey } }

    override fun getKitchenware(applianceGroupId: String): Single<List<Kitchenware>> =
        catalogue("kitchenware/$applianceGroupId") { api, lang, market -> api.getKitchenware(lang, market, applianceGroupId) }

    /**
     * An appliance without its own [UserAppliance.id] gets a new one.
     */
    override fun addUserAppliances(userAppliances: List<UserAppliance>): Completable = Completable.fromAction {
        // Sets the ids on the caller's own objects, so the caller can read them after this
        // Completable completes.
        userAppliances.forEach { if (it.id == null) it.id = UUID.randomUUID().toString() }
        // Appends without merging: adding an appliance already stored gives a second entry.
        store(KEY_USER_APPLIANCES, storedUserAppliances() + userAppliances)
        notifyUserAppliancesChanged()
    }

    /**
     * A kitchenware the user already has for the same appliance is not added twice.
     */
    override fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable = Completable.fromAction {
        val stored = storedUserKitchenware()
        // Duplicates are judged by the pair of kitchenware key and user appliance id. The same key
        // for two different appliances is stored twice, and duplicates within the incoming list
        // are not checked against each other.
        val added = userKitchenwareList.filter { new ->
            stored.none { it.kitchenwareKey == new.kitchenwareKey && it.userApplianceId == new.userApplianceId }
        }
        store(KEY_USER_KITCHENWARE, stored + added)
        notifyUserKitchenwareChanged()
    }

    /**
     * Both listener kinds are notified, even when nothing was stored.
     */
    override fun clearUserData(): Completable = Completable.fromAction {
        Hawk.delete(KEY_USER_APPLIANCES)
        Hawk.delete(KEY_USER_KITCHENWARE)
        notifyUserAppliancesChanged()
        notifyUserKitchenwareChanged()
    }

    /**
     * Registering the same listener again has no effect.
     */
    override fun registerUserAppliancesChangeListener(listener: UserAppliancesChangeListener) {
        userAppliancesChangeListeners.addIfAbsent(listener)
    }

    override fun registerUserKitchenwareChangeListener(listener: UserKitchenwareChangeListener) {
        userKitchenwareChangeListeners.addIfAbsent(listener)
    }

    private fun notifyUserAppliancesChanged() {
        // Listeners get a Single whose Hawk read happens when they subscribe. Entries with a null
        // applianceId are dropped.
        val applianceIds = getUserAppliances().map { appliances -> appliances.mapNotNull { it.applianceId } }
        userAppliancesChangeListeners.forEach { it.onUserAppliancesChanged(applianceIds) }
    }

    private fun notifyUserKitchenwareChanged() {
        // Read once, and the same list goes to every kitchenware listener.
        val userKitchenware = storedUserKitchenware()
        userKitchenwareChangeListeners.forEach { it.onUserKitchenwareChange(userKitchenware) }
    }

    private fun storedUserAppliances(): List<UserAppliance> = stored(KEY_USER_APPLIANCES, object : TypeToken<List<UserAppliance>>() {})

    private fun storedUserKitchenware(): List<UserKitchenware> = stored(KEY_USER_KITCHENWARE, object : TypeToken<List<UserKitchenware>>() {})

    /**
     * A missing key gives an empty list. The TypeToken's type makes Gson build real UserAppliance
     * or UserKitchenware objects instead of maps.
     */
    private fun <T> stored(key: String, type: TypeToken<List<T>>): List<T> =
        Hawk.get<String?>(key, null)?.let { gson.fromJson<List<T>>(it, type.type) }.orEmpty()

    /**
     * The whole JSON list replaces what was stored under the key.
     */
    private fun store(key: String, values: List<Any>) {
        Hawk.put(key, gson.toJson(values))
    }

    /**
     * The catalogue list [name] of the user's language and market: from memory, else from the
     * platform through [call].
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> catalogue(
        name: String,
        call: (ApplianceCatalogueRetrofitInterface, String, String) -> Single<List<T>>
    ): Single<List<T>> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, gateway.lang, gateway.market,
            Function4<String, OkHttpClient, String, String, Single<List<T>>> { baseUrl, httpClient, lang, market ->
                val cacheKey = "$lang/$market/$name"
                // Each cacheKey is only filled by the call with the same name, so the cast list
                // holds that call's element type. firstOrError below takes the first combination
                // once all four gateway values have emitted, and fails if one completes without
                // emitting.
                val cached = catalogueCache[cacheKey] as List<T>?
                cached?.let { Single.just(it) }
                    ?: call(retrofit(baseUrl, httpClient), lang, market).doOnSuccess { catalogueCache[cacheKey] = it }
            })
            .firstOrError()
            .flatMap { it }

    /**
     * Built again on each cache miss, with the base URL and client current at that moment.
     */
    private fun retrofit(baseUrl: String, httpClient: OkHttpClient): ApplianceCatalogueRetrofitInterface =
        buildContentPlatformRetrofit(baseUrl, httpClient, ApplianceCatalogueRetrofitInterface::class.java)

    /**
     * The Hawk keys of the stored JSON; renaming one leaves the data under the old key unread.
     */
    private companion object {
        const val KEY_USER_APPLIANCES = "ApplianceSelection.userAppliances"
        const val KEY_USER_KITCHENWARE = "ApplianceSelection.userKitchenware"
    }
}
