package com.zensavo.cookeat.appliance.usecase

import io.reactivex.Observable

/**
 * Saves into the user's profile the appliances selected on this phone that the profile lacks;
 * emits the id of each appliance saved.
 */
interface SaveNotSynchronizedUserAppliancesIntoProfileUseCase {
    operator fun invoke(): Observable<String>
}
