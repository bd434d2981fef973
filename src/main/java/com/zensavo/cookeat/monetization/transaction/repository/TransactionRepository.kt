/*
 * The contract through which the pack use case reads purchases, one Single per call.
 */
package com.zensavo.cookeat.monetization.transaction.repository

import com.zensavo.cookeat.monetization.transaction.model.Transaction
import io.reactivex.Single

/**
 * The signed-in user's purchases.
 */
interface TransactionRepository {
    fun getTransactions(): Single<List<Transaction>>
}
