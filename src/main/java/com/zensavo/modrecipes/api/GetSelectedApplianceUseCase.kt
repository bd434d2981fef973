package com.zensavo.modrecipes.api

import com.zensavo.modrecipes.api.beans.Appliance

/**
 * The appliances the user selected.
 */
interface GetSelectedApplianceUseCase {
    operator fun invoke(): Set<Appliance>
}
