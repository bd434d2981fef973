/*
 * Checks sign-in before touching the repository, then keeps only the transactions whose asset type
 * equals the pack type value.
 */
package com.zensavo.cookeat.monetization.transaction.usecase

import com.zensavo.cookeat.monetization.transaction.model.Transaction
import com.zensavo.cookeat.monetization.transaction.repository.TransactionRepository
import com.zensavo.modrecipes.api.RecipesConstants.DigitalAssetType
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single

/**
 * The user's transactions of pack assets, in the platform's order; none for a signed-out user.
 */
class GetPackTypeTransactionsUseCaseImpl(
    private val userApi: UserApi,
    private val transactionRepository: TransactionRepository
) : GetPackTypeTransactionsUseCase {

    override fun invoke(): Single<List<Transaction>> {
        // A signed-out user gets an empty list at once, without asking the repository, whose
        // request goes through the user's client.
        if (!userApi.isUserAuthenticated()) {
            return Single.just(emptyList())
        }
        return transactionRepository.getTransactions()
            .map { transactions -> transactions.filter { it.digitalAssetType == DigitalAssetType.PACK.value } }
    }
}
