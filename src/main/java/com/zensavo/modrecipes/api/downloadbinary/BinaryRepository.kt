package com.zensavo.modrecipes.api.downloadbinary

import io.reactivex.Single

/**
 * Downloads the binary (the appliance program) of a recipe.
 */
interface BinaryRepository {
    fun downloadBinary(url: String): Single<ByteArray>
}
