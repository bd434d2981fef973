/*
 * Moves selected fridge ingredients from same-brand providers into the local fridge repository. A
 * deferred Single gathers the ingredient keys, and the write step replaces existing fridge data
 * only when at least one key was found.
 */
package com.zensavo.cookeat.brandmigration.usecase

import com.zensavo.cookeat.crossapp.repository.CrossAppRepository
import com.zensavo.cookeat.usecase.GetProductContentProvidersWithSameBrandUseCase
import com.zensavo.modrecipes.api.myfridge.MyFridgeRepository

import io.reactivex.Completable
import io.reactivex.Single

class MigrateBrandedAppMyFridgeUseCaseImpl(
        private val crossAppRepository: CrossAppRepository,
        private val myFridgeRepository: MyFridgeRepository,
        private val getProductContentProviders: GetProductContentProvidersWithSameBrandUseCase
) : MigrateBrandedAppMyFridgeUseCase {

    override fun invoke(): Completable {
        // With an empty key list the current fridge stays untouched. Otherwise deleteAllData must
        // finish before the save, so the migrated keys replace the old selection instead of
        // merging with it.
        return getAllIngredients().flatMapCompletable {
            if (it.isNotEmpty()) {
                myFridgeRepository.deleteAllData()
                        .andThen(myFridgeRepository.saveSelectedIngredients(it))
            } else Completable.complete()
        }
    }

    // Keeps at most the first 10 distinct ingredient keys
    private fun getAllIngredients(): Single<List<String>> =
            Single.fromCallable {
                // fromCallable delays this read until subscription. For example, the keys a, b, a,
                // c become a, b, c.
                crossAppRepository.getIngredients(getProductContentProviders())
                        .map { it.selectedIngredient }
                        .map { it.ingredientKey }
                        .distinct()
                        .take(10)
            }
}
