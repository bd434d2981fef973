/*
 * Reads the "value" bytes out of ContentValues and wraps a byte array as a one-row cursor with a
 * single "value" column.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.mapper

import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor

fun ContentValues.toByteArray(): ByteArray = this.getAsByteArray("value")

fun ByteArray.toCursor(): Cursor = MatrixCursor(arrayOf("value")).apply {
    newRow()
        .add("value", this@toCursor)
}
