package com.zensavo.cookeat.usecase

import io.reactivex.Single

interface DoesUserHaveAppliancesUseCase {
    /**
     * True when the user has at least one appliance selected.
     */
    operator fun invoke(): Single<Boolean>
}
