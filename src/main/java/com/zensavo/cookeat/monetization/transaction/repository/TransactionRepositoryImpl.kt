/*
 * Builds a Retrofit interface for the content platform from the user gateway's base URL and HTTP
 * client. It fetches the raw transactions once and maps each one to the app's Transaction model,
 * dropping the ones it cannot key.
 */
package com.zensavo.cookeat.monetization.transaction.repository

import com.zensavo.cookeat.monetization.api.DcpTransaction
import com.zensavo.cookeat.monetization.api.MonetizationRetrofitInterface
import com.zensavo.cookeat.monetization.transaction.model.Transaction
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import okhttp3.OkHttpClient

/**
 * The content platform's transactions, asked with the user's client (which sends the access
 * token). Transactions without an asset key are left out.
 */
class TransactionRepositoryImpl(private val userApi: UserApi) : TransactionRepository {

    /**
     * combineLatest waits until both gateway streams have emitted. firstOrError keeps only the
     * first pair, so later URL or client emissions never trigger a refetch. If a gateway stream
     * completes with no value, the Single fails.
     */
    override fun getTransactions(): Single<List<Transaction>> =
        Observable.combineLatest(
            userApi.gateway.dcpBaseUrl,
            userApi.gateway.userHttpClient,
            BiFunction { baseUrl: String, httpClient: OkHttpClient -> MonetizationRetrofitInterface.create(baseUrl, httpClient) }
        )
            .firstOrError()
            .flatMap { it.getTransactions() }
            .map { answer -> answer.transactions.orEmpty().mapNotNull(::toTransaction) }

    /**
     * Returns null when the asset or its key is missing, which drops the transaction; other
     * missing texts become empty strings. For example, a thumbnail ".../thumb/p.jpg" becomes
     * ".../{size}/p.jpg". With no thumbnail the original URL is used, and the result is null if
     * both are absent.
     */
    private fun toTransaction(transaction: DcpTransaction): Transaction? {
        val asset = transaction.digitalAsset
        val key = asset?.key ?: return null
        return Transaction(
            id = transaction.id.orEmpty(),
            digitalAssetKey = key,
            digitalAssetType = asset.type.orEmpty(),
            title = asset.title.orEmpty(),
            domain = asset.domain?.key.orEmpty(),
            imageUrl = asset.media?.thumbnail?.replace("thumb", "{size}") ?: asset.media?.original,
            purchaseDate = transaction.purchaseDate
        )
    }
}
