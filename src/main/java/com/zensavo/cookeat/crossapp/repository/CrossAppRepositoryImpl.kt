/*
 * Shares user data between apps through content providers. Every insert turns a value into JSON
 * with Gson, encrypts it, and writes it to this app's own provider at one fixed authority. Every
 * delete clears one content type from that same provider. Every get walks a list of provider names
 * and queries each one. It reads the single "value" blob, decrypts and parses it (or falls back to
 * plain UTF-8 JSON), and tags each result with the provider name it came from. A failure in one
 * provider is logged and gives null or an empty list, so the loop goes on to the next provider.
 */
package com.zensavo.cookeat.crossapp.repository

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider
import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider.ContentType
import com.zensavo.cookeat.crossapp.repository.model.shared.AppIdentityCard
import com.zensavo.cookeat.crossapp.repository.model.shared.AuthToken
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.AppIdentityCardWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.AuthTokenWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.RecipeHistoryWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.SearchHistoryWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.SelectedIngredientWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.ShoppingListItemWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.UserApplianceWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.ContentProviderWrapper.UserKitchenwareWrapper
import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserAppliance
import com.zensavo.cookeat.crossapp.repository.model.shared.MigratedUserKitchenware
import com.zensavo.cookeat.crossapp.repository.model.shared.MyFridgeSelectedIngredient
import com.zensavo.cookeat.crossapp.repository.typeadapter.ShoppingListIngredientTypeAdapter
import com.zensavo.cookeat.encryption.DecryptStringUseCase
import com.zensavo.cookeat.encryption.EncryptStringUseCase
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import timber.log.Timber
import java.lang.reflect.Type

class CrossAppRepositoryImpl(
    private val contentResolver: ContentResolver,
    private val encryptString: EncryptStringUseCase,
    private val decryptString: DecryptStringUseCase,
) : CrossAppRepository {
    /**
     * One shared instance does both serializing and parsing, so stored JSON and parsed JSON agree.
     * The hierarchy adapter sends ShoppingListIngredient and every subtype through
     * ShoppingListIngredientTypeAdapter. That adapter is built with its own plain Gson, not with
     * this configured one.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeHierarchyAdapter(ShoppingListIngredient::class.java, ShoppingListIngredientTypeAdapter(Gson()))
        .create()

    /**
     * The three tokens are packed into one AuthToken and stored as a single JSON object, not a
     * list. That is why getUserTokens reads them back with queryIntoContentProvider rather than
     * the list helper.
     */
    override fun insertUserTokens(accessToken: String, refreshToken: String, openIdToken: String) {
        insertIntoCurrentContentProvider(
            ContentType.User,
            AuthToken(accessToken, refreshToken, openIdToken),
        )
    }

    override fun deleteUserTokens() {
        deleteIntoCurrentContentProvider(ContentType.User)
    }

    /**
     * Adds one wrapper for each provider that returned a token. A provider whose query fails or
     * has no "value" column is skipped. For example, three names with one unreachable provider
     * give two wrappers.
     */
    override fun getUserTokens(contentProvidersNames: List<String>): List<AuthTokenWrapper> {
        val userTokens = mutableListOf<AuthTokenWrapper>()
        contentProvidersNames.forEach { packageName ->
            queryIntoContentProvider<AuthToken>(packageName, ContentType.User)?.let {
                userTokens.add(AuthTokenWrapper(it, packageName))
            }
        }
        return userTokens
    }

    /**
     * The whole list is written as one JSON array in a single insert call. It is not split into
     * one row per item.
     */
    override fun insertShoppingLists(shoppingListItems: List<ShoppingListItem>) {
        insertIntoCurrentContentProvider(ContentType.ShoppingLists, shoppingListItems)
    }

    override fun deleteShoppingLists() {
        deleteIntoCurrentContentProvider(ContentType.ShoppingLists)
    }

    override fun getShoppingLists(
        contentProvidersNames: List<String>,
    ): List<ShoppingListItemWrapper> {
        // The mapping keeps the order of contentProvidersNames, and flatten joins the per-provider
        // lists. For example, if provider A gives two items and provider B gives none, the result
        // is two wrappers, both tagged with A's package name.
        return contentProvidersNames.map { packageName ->
            queryListIntoContentProvider<ShoppingListItem>(packageName, ContentType.ShoppingLists)
                .map { ShoppingListItemWrapper(it, packageName) }
        }.flatten()
    }

    override fun insertIngredients(selectedIngredients: List<MyFridgeSelectedIngredient>) {
        insertIntoCurrentContentProvider(ContentType.MyFridgeIngredients, selectedIngredients)
    }

    override fun deleteIngredients() {
        deleteIntoCurrentContentProvider(ContentType.MyFridgeIngredients)
    }

    override fun getIngredients(
        contentProvidersNames: List<String>,
    ): List<SelectedIngredientWrapper> {
        // Follows the same per-provider query, tag and flatten pattern as getShoppingLists. A
        // provider that fails adds nothing instead of failing the whole call.
        return contentProvidersNames.map { packageName ->
            queryListIntoContentProvider<MyFridgeSelectedIngredient>(
                packageName,
                ContentType.MyFridgeIngredients,
            ).map { SelectedIngredientWrapper(it, packageName) }
        }.flatten()
    }

    override fun insertSearchHistory(searchHistories: List<SearchHistory>) {
        insertIntoCurrentContentProvider(ContentType.SearchHistory, searchHistories)
    }

    override fun deleteSearchHistory() {
        deleteIntoCurrentContentProvider(ContentType.SearchHistory)
    }

    override fun getSearchHistory(
        contentProvidersNames: List<String>,
    ): List<SearchHistoryWrapper> {
        // Each SearchHistory element is parsed through the list TypeToken, so the entries come
        // back typed rather than as raw maps.
        return contentProvidersNames.map { packageName ->
            queryListIntoContentProvider<SearchHistory>(packageName, ContentType.SearchHistory)
                .map { SearchHistoryWrapper(it, packageName) }
        }.flatten()
    }

    override fun insertRecipeHistory(recipeHistories: List<RecipeHistory>) {
        insertIntoCurrentContentProvider(ContentType.RecipeHistory, recipeHistories)
    }

    override fun deleteRecipeHistory() {
        deleteIntoCurrentContentProvider(ContentType.RecipeHistory)
    }

    override fun getRecipeHistory(
        contentProvidersNames: List<String>,
    ): List<RecipeHistoryWrapper> {
        // A provider that stored an unparseable blob adds no entries here. The parse error is only
        // logged inside the query helper.
        return contentProvidersNames.map { packageName ->
            queryListIntoContentProvider<RecipeHistory>(packageName, ContentType.RecipeHistory)
                .map { RecipeHistoryWrapper(it, packageName) }
        }.flatten()
    }

    override fun insertUserAppliances(userAppliances: List<MigratedUserAppliance>) {
        insertIntoCurrentContentProvider(ContentType.Appliances, userAppliances)
    }

    override fun deleteUserAppliances() {
        deleteIntoCurrentContentProvider(ContentType.Appliances)
    }

    override fun getUserAppliances(
        contentProvidersNames: List<String>,
    ): List<UserApplianceWrapper> {
        // Wraps each MigratedUserAppliance with the package name it came from, so callers can tell
        // which app supplied each appliance.
        return contentProvidersNames.map { packageName ->
            queryListIntoContentProvider<MigratedUserAppliance>(packageName, ContentType.Appliances)
                .map { UserApplianceWrapper(it, packageName) }
        }.flatten()
    }

    override fun insertUserKitchenwareList(userKitchenwareList: List<MigratedUserKitchenware>) {
        insertIntoCurrentContentProvider(ContentType.KitchenwareList, userKitchenwareList)
    }

    override fun deleteUserKitchenware() {
        deleteIntoCurrentContentProvider(ContentType.KitchenwareList)
    }

    override fun getUserKitchenwareList(
        contentProvidersNames: List<String>,
    ): List<UserKitchenwareWrapper> {
        // Same pattern as the other list getters, with the ContentType.KitchenwareList content
        // type.
        return contentProvidersNames.map { packageName ->
            queryListIntoContentProvider<MigratedUserKitchenware>(
                packageName,
                ContentType.KitchenwareList,
            ).map { UserKitchenwareWrapper(it, packageName) }
        }.flatten()
    }

    override fun deleteCurrentAppIdentityCard() {
        deleteIntoCurrentContentProvider(ContentType.IdentityCard)
    }

    /**
     * lang, market and brand are stored together as one AppIdentityCard object, which
     * getAppIdentityCards reads back with the single-value helper.
     */
    override fun insertCurrentAppIdentityCard(lang: String, market: String, brand: String) {
        insertIntoCurrentContentProvider(ContentType.IdentityCard, AppIdentityCard(lang, market, brand))
    }

    /**
     * Like getUserTokens, this returns only the providers that gave back a card, so the list can
     * be shorter than the input names.
     */
    override fun getAppIdentityCards(contentProvidersNames: List<String>): List<AppIdentityCardWrapper> {
        val appIdentityCards = mutableListOf<AppIdentityCardWrapper>()
        contentProvidersNames.forEach { packageName ->
            queryIntoContentProvider<AppIdentityCard>(packageName, ContentType.IdentityCard)?.let {
                appIdentityCards.add(AppIdentityCardWrapper(it, packageName))
            }
        }
        return appIdentityCards
    }

    /**
     * Generic method to insert a value of type [T] in current application content provider.
     */
    private fun <T> insertIntoCurrentContentProvider(contentType: ContentType, value: T) {
        // Writes always go to this fixed authority, whatever provider names the getters are given.
        // The delete helper repeats the same string, and the two must stay identical for deletes
        // to reach what inserts wrote.
        val currentProviderAuthority = "com.zensavo.moulinex.food"
        val contentUri: Uri = GSContentProvider.getContentUri(currentProviderAuthority, contentType)

        val contentValues = ContentValues()
        // The JSON is encrypted before storage, so a stored blob is normally ciphertext. The
        // "value" key must match the column name that the query helpers look up.
        contentValues.put("value", toEncrypted(gson.toJson(value)))
        // The Uri returned by insert is not checked, so a failed insert gives no signal to the
        // caller.
        contentResolver.insert(contentUri, contentValues)
    }

    /**
     * Deletes the value of the given content type from the current application content provider.
     */
    private fun deleteIntoCurrentContentProvider(contentType: ContentType) {
        val currentProviderAuthority = "com.zensavo.moulinex.food"
        val contentUri: Uri = GSContentProvider.getContentUri(currentProviderAuthority, contentType)
        // API 30 added delete(Uri, Bundle). Older versions only have the selection and args
        // overload. Both branches pass null, meaning no selection, so the provider gets the whole
        // content-type Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            contentResolver.delete(contentUri, null)
        } else {
            contentResolver.delete(contentUri, null, null)
        }
    }

    /**
     * Retrieves a value from a GSContentProvider implementation
     *
     * @param [T] The type of the element to get
     * @param [providerName] The name of the GSContentProvider to query on
     * @param [contentType] The content type to select
     */
    private inline fun <reified T> queryIntoContentProvider(
        providerName: String,
        contentType: ContentType,
    ): T? {
        // The anonymous TypeToken subclass keeps the full type of T. This works because the
        // function is inline with a reified T, so each call site has the concrete type.
        val type = object : TypeToken<T>() {}.type
        // value stays null if the cursor is null, the column is missing, or anything in the try
        // throws.
        var value: T? = null
        try {
            val contentUri: Uri = GSContentProvider.getContentUri(providerName, contentType)
            // use closes the cursor even on exceptions. Only the first row of the result is ever
            // read.
            contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val index = cursor.getColumnIndex("value")
                if (index != -1) {
                    // A SQL NULL becomes a null byteArray. checkNotNull then throws
                    // IllegalStateException, which the outer catch logs, and the result is null.
                    val byteArray = if (cursor.isNull(index)) null else cursor.getBlob(index)
                    checkNotNull(byteArray) { "The byte array value is null" }
                    // The first attempt decrypts and then parses. If decryption or parsing throws,
                    // the error is logged and the raw bytes are parsed as UTF-8 JSON instead. If
                    // that fallback also throws, the outer catch logs it and value stays null.
                    value = try {
                        // Encrypted content
                        gson.fromJson(toDecrypted(byteArray), type)
                    } catch (e: Exception) {
                        Timber.e(e)
                        // Fall back to plain UTF-8 content
                        gson.fromJson(String(byteArray), type)
                    }
                }
            }
        } catch (e: Exception) {
            // Swallowing the error here lets getters that loop over several providers keep going
            // past one bad provider.
            Timber.e(e)
        }
        return value
    }

    /**
     * Retrieves a list from a GSContentProvider implementation
     *
     * @param [T] The type of the elements to get
     * @param [providerName] The name of the GSContentProvider to query on
     * @param [contentType] The content type to select
     */
    private inline fun <reified T> queryListIntoContentProvider(
        providerName: String,
        contentType: ContentType,
    ): List<T> {
        // Using List<T> rather than a raw List makes Gson build real T elements instead of generic
        // maps.
        val type = object : TypeToken<List<T>>() {}.type
        var value: List<T>? = null
        try {
            val contentUri: Uri = GSContentProvider.getContentUri(providerName, contentType)
            contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val index = cursor.getColumnIndex("value")
                if (index != -1) {
                    val byteArray = if (cursor.isNull(index)) null else cursor.getBlob(index)
                    checkNotNull(byteArray) { "The byte array value is null" }
                    value = try {
                        // Encrypted content
                        gson.fromJson(toDecrypted(byteArray), type)
                    } catch (e: Exception) {
                        Timber.e(e)
                        // Fall back to plain UTF-8 content
                        gson.fromJson(String(byteArray), type)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Null is turned into an empty list, so callers can map and flatten without null checks.
        return value ?: emptyList()
    }

    /**
     * Retrieves a value from a GSContentProvider implementation
     *
     * @param [T] The type of the element to get
     * @param [providerName] The name of the GSContentProvider to query on
     * @param [contentType] The content type to select
     * @param [typeOfT] The type of the Object to deserialize to
     */
    private fun <T> queryIntoContentProviderWithClassType(
        providerName: String,
        contentType: ContentType,
        typeOfT: Type,
    ): T? {
        // Same read, decrypt and fallback flow as queryIntoContentProvider, but the Type is passed
        // in by the caller. It therefore needs no reified parameter and can be called from
        // non-inline code. Any failure gives null.
        var value: T? = null
        try {
            val contentUri: Uri = GSContentProvider.getContentUri(providerName, contentType)
            contentResolver.query(contentUri, null, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val index = cursor.getColumnIndex("value")
                if (index != -1) {
                    val byteArray = if (cursor.isNull(index)) null else cursor.getBlob(index)
                    checkNotNull(byteArray) { "The byte array value is null" }
                    value = try {
                        // Encrypted content
                        gson.fromJson(toDecrypted(byteArray), typeOfT)
                    } catch (e: Exception) {
                        Timber.e(e)
                        // Fall back to plain UTF-8 content
                        gson.fromJson(String(byteArray), typeOfT)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return value
    }

    /**
     * A thin wrapper around the injected EncryptStringUseCase. Its output is what the insert
     * helper stores.
     */
    private fun toEncrypted(value: String): ByteArray {
        return encryptString(value)
    }

    /**
     * Must reverse toEncrypted for stored values to round-trip. When it throws, the query helpers
     * treat the blob as plain UTF-8 JSON instead.
     */
    private fun toDecrypted(byteArray: ByteArray): String {
        return decryptString(byteArray)
    }
}
