/*
 * Holds one shared string constant, "value", for migrated provider data.
 */
package com.zensavo.cookeat.crossapp.repository.contentprovider

object ContentProviderMigratedDataConstants {
    const val value = "value"
}
