package com.zensavo.cookeat.crossapp.repository.contentprovider

import com.zensavo.cookeat.crossapp.repository.contentprovider.GSContentProvider.ContentType

/**
 * Every call is keyed only by content type, with no row id or selection.
 */
interface ContentProviderDataSource {

    /**
     * Insert shared Data.
     */
    fun insert(fieldType: ContentType, value: ByteArray?)

    /**
     * Querying the shared data.
     */
    fun query(fieldType: ContentType): ByteArray?


    /**
     * Delete shared data.
     */
    fun delete(fieldType: ContentType)
}
