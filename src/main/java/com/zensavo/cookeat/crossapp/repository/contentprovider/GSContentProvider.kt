/*
 * Exposes stored byte data to other apps through Android's ContentProvider API, with one entry per
 * ContentType. Incoming URIs under the current authority are matched to a ContentType uri code.
 * Query, insert and delete then resolve that code to a ContentType, delegate to the data source,
 * and notify observers of the change. Query turns stored bytes into a Cursor, insert turns
 * ContentValues into bytes, and update does nothing. onCreate must run before any data call,
 * because the data source field is lateinit.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.ContentProviderRealmMigratedDataDataSource
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.mapper.toByteArray
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.mapper.toCursor

class GSContentProvider : ContentProvider() {

    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var contentProviderMigratedDataSource: ContentProviderDataSource

    private val uriMatcher: UriMatcher = run {
        val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.User.path, ContentType.User.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.User.path + "/*", ContentType.User.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.ShoppingLists.path, ContentType.ShoppingLists.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.ShoppingLists.path + "/*", ContentType.ShoppingLists.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.RecipeHistory.path, ContentType.RecipeHistory.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.RecipeHistory.path + "/*", ContentType.RecipeHistory.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.SearchHistory.path, ContentType.SearchHistory.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.SearchHistory.path + "/*", ContentType.SearchHistory.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.MyFridgeIngredients.path, ContentType.MyFridgeIngredients.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.MyFridgeIngredients.path + "/*", ContentType.MyFridgeIngredients.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.KitchenwareList.path, ContentType.KitchenwareList.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.KitchenwareList.path + "/*", ContentType.KitchenwareList.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.Appliances.path, ContentType.Appliances.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.Appliances.path + "/*", ContentType.Appliances.uriCode)

        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.IdentityCard.path, ContentType.IdentityCard.uriCode)
        uriMatcher.addURI(ContentProviderName.CURRENT_PROVIDER_NAME, ContentType.IdentityCard.path + "/*", ContentType.IdentityCard.uriCode)
        uriMatcher
    }

    companion object {

        fun getContentUri(providerName: String, contentType: ContentType): Uri {
            return Uri.parse("content://$providerName/${contentType.path}")
                ?: throw IllegalArgumentException("Can't parse this provider name : $providerName with type : ${contentType.path}")
        }
    }

    /**
     * A null context throws here instead of leaving the lateinit field unset for later calls.
     * Returning true reports that the provider loaded.
     */
    override fun onCreate(): Boolean {
        context?.let { context ->
            contentProviderMigratedDataSource = ContentProviderRealmMigratedDataDataSource(context)
        } ?: throw NullPointerException("Can't initialise ContentProviderRealmMigratedDataDataSource with a null context")
        return true
    }

    /**
     * Every supported type reports a directory MIME type built from its path, so shopping_list
     * gives vnd.android.cursor.dir/shopping_list. Unmatched URIs throw instead of returning null.
     */
    override fun getType(uri: Uri): String {
        return when (uriMatcher.match(uri)) {
            ContentType.User.uriCode -> "vnd.android.cursor.dir/" + ContentType.User.path
            ContentType.ShoppingLists.uriCode -> "vnd.android.cursor.dir/" + ContentType.ShoppingLists.path
            ContentType.SearchHistory.uriCode -> "vnd.android.cursor.dir/" + ContentType.SearchHistory.path
            ContentType.RecipeHistory.uriCode -> "vnd.android.cursor.dir/" + ContentType.RecipeHistory.path
            ContentType.MyFridgeIngredients.uriCode -> "vnd.android.cursor.dir/" + ContentType.MyFridgeIngredients.path
            ContentType.Appliances.uriCode -> "vnd.android.cursor.dir/" + ContentType.Appliances.path
            ContentType.KitchenwareList.uriCode -> "vnd.android.cursor.dir/" + ContentType.KitchenwareList.path
            ContentType.IdentityCard.uriCode -> "vnd.android.cursor.dir/" + ContentType.IdentityCard.path
            else -> {
                throw IllegalArgumentException("Unsupported URI: $uri")
            }
        }
    }

    /**
     * Projection, selection, arguments and sort order are ignored, so the whole stored value for
     * the matched type is returned. The result is null when the data source returns no bytes.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        ContentType.getTypeFromUriCode(uriMatcher.match(uri))?.let { contentType ->
            return queryWithUri(contentProviderMigratedDataSource, contentType, uri)
        } ?: throw IllegalArgumentException("Unsupported URI: $uri")
    }

    /**
     * A null values argument reaches the data source as null bytes; the matched type is passed
     * both as the storage key and as the type for the returned URI.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        ContentType.getTypeFromUriCode(uriMatcher.match(uri))?.let { contentType ->
            return insertWithContentType(contentProviderMigratedDataSource, contentType, values?.toByteArray(), contentType)
        } ?: throw IllegalArgumentException("Unsupported URI: $uri")
    }

    /**
     * Always returns 0 and touches no stored data.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    /**
     * Removes all data of the matched type whatever the selection, notifies observers of the exact
     * URI given, and always reports one row deleted.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        ContentType.getTypeFromUriCode(uriMatcher.match(uri))?.let { contentType ->
            contentProviderMigratedDataSource.delete(contentType)
            context?.contentResolver?.notifyChange(uri, null)
            return 1
        } ?: throw IllegalArgumentException("Unsupported URI: $uri")
    }

    /**
     * The cursor watches the queried URI and its descendants. A cursor opened on .../users
     * therefore also hears the insert notification sent for .../users/1.
     */
    private fun queryWithUri(dataSource: ContentProviderDataSource, contentType: ContentType, uri: Uri): Cursor? {
        return dataSource.query(contentType)?.toCursor()?.also {
            it.setNotificationUri(context?.contentResolver, uri)
        }
    }

    private fun insertWithContentType(dataSource: ContentProviderDataSource, contentType: ContentType, bytes: ByteArray?, type: ContentType): Uri {
        dataSource.insert(contentType, bytes)

        val contentUri: Uri = ContentUris.withAppendedId(getContentUri(ContentProviderName.CURRENT_PROVIDER_NAME, type), 1)
        context?.contentResolver?.notifyChange(contentUri, null)
        return contentUri
    }

    /**
     * Each path and uriCode must stay unique, because the matcher and getTypeFromUriCode resolve
     * types by them. A new constant also needs its own two addURI lines and a getType branch.
     */
    enum class ContentType(val path: String, val uriCode: Int) {
        User("users", 1),
        ShoppingLists("shopping_list", 2),
        MyFridgeIngredients("my_fridge", 3),
        SearchHistory("history", 4),
        RecipeHistory("SearchHistory", 5),
        Appliances("user_appliance", 6),
        KitchenwareList("user_kitchenware", 7),
        IdentityCard("app_identity_card", 8);

        companion object {
            /**
             * Scans all constants and returns the first with the given code. NO_MATCH or any
             * unlisted code gives null, which every provider caller turns into
             * IllegalArgumentException.
             */
            fun getTypeFromUriCode(uriCode: Int): ContentType? {
                ContentType.values().forEach {
                    if (it.uriCode == uriCode) {
                        return it
                    }
                }

                return null
            }
        }
    }
}
