package com.zensavo.modrecipes.api.connectionholder

/**
 * Base of the connection holders an addon uses while no appliance is connected: the appliance's
 * own holders extend it with no-op operations.
 */
open class NonConnectionHolder
