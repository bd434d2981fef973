package com.zensavo.modapplianceselection.api.data.remote.appliance.model

/**
 * A capacity an appliance comes in, such as 1.2 litres.
 *
 * @property unit the unit of [quantity]; null when the capacity has none
 */
class ApplianceCapacity {
    var quantity: Float = 0f
    var unit: String? = null
}
