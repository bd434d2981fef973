/*
 * Asks WeighingHelper whether a kitchen scale exists. On an IO thread, it then records a scale
 * declaration when one does and passes the result to RecipesApi as weighing availability.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.modrecipes.api.RecipesApi

import io.reactivex.Completable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.schedulers.Schedulers

import kotlin.Lazy

import org.koin.core.KoinComponent

class UpdateKitchenScaleDeclarationTechnicalUseCase(
    private val scaleDeclarationDataSource: Lazy<ScaleDeclarationDataSource>
) : KoinComponent {

    /**
     * Nothing runs until the Completable is subscribed. The Lazy data source is only resolved when
     * a scale is found.
     */
    @CheckReturnValue
    operator fun invoke(): Completable =
        WeighingHelper.hasKitchenScale()
            .observeOn(Schedulers.io())
            .flatMapCompletable { hasKitchenScale ->
                Completable.fromAction {
                    // A false result leaves any existing declaration untouched. Only weighing
                    // availability is set to false.
                    if (hasKitchenScale) {
                        scaleDeclarationDataSource.value.setScaleDeclarationState(true)
                    }
                    // RecipesApi's weighing state follows whether a kitchen scale is present
                    this.getKoin().rootScope.get<RecipesApi>()
                        .setWeighingAvailable(weighingAvailable = hasKitchenScale == true)
                }
            }
}
