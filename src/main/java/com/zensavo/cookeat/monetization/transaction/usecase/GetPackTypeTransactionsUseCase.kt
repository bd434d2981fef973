/*
 * The contract the purchase list ViewModel calls to get pack purchases only.
 */
package com.zensavo.cookeat.monetization.transaction.usecase

import com.zensavo.cookeat.monetization.transaction.model.Transaction
import io.reactivex.Single

/**
 * The packs the user bought.
 */
interface GetPackTypeTransactionsUseCase {
    operator fun invoke(): Single<List<Transaction>>
}
