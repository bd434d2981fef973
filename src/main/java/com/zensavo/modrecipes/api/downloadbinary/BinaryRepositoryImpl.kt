/*
 * Turns a URL into its body bytes: it takes the gateway's current HTTP client once and runs a
 * blocking call inside map. The use block closes the response on both success and failure.
 */
package com.zensavo.modrecipes.api.downloadbinary

import com.zensavo.modrecipes.api.RecipesGateway
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import java.io.IOException

/**
 * Downloads with the content platform's HTTP client, on the io scheduler; an unsuccessful answer
 * fails with an [IOException].
 */
class BinaryRepositoryImpl(private val gateway: RecipesGateway) : BinaryRepository {

    /**
     * If the client stream completes without a value, firstOrError fails the Single. Because
     * execute blocks, subscribeOn keeps the work off the subscriber's thread.
     */
    override fun downloadBinary(url: String): Single<ByteArray> =
        gateway.httpClient.firstOrError()
            .map { client ->
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    // A successful status with no body also fails, and the exception thrown inside
                    // map reaches subscribers as onError.
                    if (!response.isSuccessful || body == null) {
                        throw IOException("Binary download failed: ${response.code()} $url")
                    }
                    body.bytes()
                }
            }
            .subscribeOn(Schedulers.io())
}
