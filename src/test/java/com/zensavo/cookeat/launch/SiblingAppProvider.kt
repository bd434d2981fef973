package com.zensavo.cookeat.launch

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.google.gson.JsonParser
import com.zensavo.cookeat.encryption.EncryptStringUseCase
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * A sibling app installed beside this one: its content provider answers each content path (the
 * first path segment, e.g. "shopping_list") with the bytes it holds, in a "value" column.
 */
class SiblingAppProvider : ContentProvider() {

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        val value = data[uri.authority]?.get(uri.pathSegments.first()) ?: return null
        return MatrixCursor(arrayOf("value")).apply { addRow(arrayOf<Any>(value)) }
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        private val data = mutableMapOf<String, Map<String, ByteArray>>()

        /**
         * Installs the sibling app [authority] (its application id) holding these values by content path.
         */
        @JvmStatic
        fun install(authority: String, values: Map<String, ByteArray>) {
            data[authority] = values
            Robolectric.setupContentProvider(SiblingAppProvider::class.java, authority)
        }

        /**
         * Installs the sibling app [authority] with the data of sibling-app.json (an object of JSON
         * values by content path), encoded as the sibling apps encode them.
         */
        @JvmStatic
        fun installSample(authority: String) {
            val encrypt = GlobalContext.get().koin.get<EncryptStringUseCase>()
            val text = SiblingAppProvider::class.java.getResourceAsStream("sibling-app.json")!!.reader().use { it.readText() }
            install(authority, JsonParser.parseString(text).asJsonObject.entrySet().associate { (path, value) -> path to encrypt(value.toString()) })
        }
    }
}
