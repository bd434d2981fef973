package com.zensavo.modrecipes.api

import com.zensavo.modrecipes.api.beans.Kitchenware

/**
 * The kitchenware the user declared owning.
 */
interface GetSelectedKitchenwareUseCase {
    operator fun invoke(): Set<Kitchenware>
}
