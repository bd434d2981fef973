// Stands in for the user's connected kitchen scale (a Bluetooth device, which this host lacks):
// a paired scale that reports the weight on its plate, in grams, to whoever listens to it.
package com.zensavo.stubs.kitchenscale

/**
 * The paired kitchen scale: [weight] is what lies on its plate; each change of it (a hand putting
 * or taking something, [place]) is reported to the listeners, and a new listener hears the
 * current weight at once.
 */
object KitchenScale {

    private val listeners = mutableListOf<(Float) -> Unit>()

    var weight: Float = 0f
        private set

    fun addListener(listener: (Float) -> Unit) {
        listeners.add(listener)
        listener(weight)
    }

    fun removeListener(listener: (Float) -> Unit) {
        listeners.remove(listener)
    }

    /** What lies on the plate now weighs [grams]. */
    fun place(grams: Float) {
        weight = grams
        listeners.toList().forEach { it(grams) }
    }
}
