/*
 * Returns whatever containsApplicationId reports for GSApplication.Branded and one fixed
 * application id string, taking no input.
 */
package com.zensavo.cookeat.crossapp.usecase

import com.zensavo.cookeat.crossapp.GSApplication
import com.zensavo.cookeat.extension.containsApplicationId

class IsBrandedAppFromCurrentApplicationIdUseCaseImpl :
    IsBrandedAppFromCurrentApplicationIdUseCase {

    override operator fun invoke(): Boolean {
        return GSApplication.Branded::class.containsApplicationId("com.zensavo.moulinex.food")
    }
}
