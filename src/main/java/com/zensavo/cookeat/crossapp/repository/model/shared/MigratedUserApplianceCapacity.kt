/*
 * Holds a capacity as a float quantity paired with a unit string.
 */
package com.zensavo.cookeat.crossapp.repository.model.shared

data class MigratedUserApplianceCapacity(
    val quantity: Float,
    val unit: String
)
