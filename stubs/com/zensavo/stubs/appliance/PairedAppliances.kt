// Stands in for the user's connected appliances (cookers paired with the phone over Wi-Fi), which
// this host lacks: a paired appliance accepts a recipe (and its program file) and reports the step
// it is at; a cooker also runs the programs sent for a step and reports its program.
package com.zensavo.stubs.appliance

/**
 * The appliances paired with the phone, one per product domain.
 */
object PairedAppliances {

    private val appliances = mutableMapOf<String, Appliance>()

    /** Pairs an appliance of [domain] (as the user does once, on the appliance's pairing screen). */
    fun pair(domain: String): Appliance = Appliance(domain).also { appliances[domain] = it }

    /** The paired appliance of [domain], null when none is. */
    fun get(domain: String?): Appliance? = appliances[domain]

    fun unpairAll() {
        appliances.clear()
    }

    /**
     * A paired appliance: the recipe it received ([recipeId], [stepCount] steps, the program file
     * [binary] when one came with it) and the step it is at ([stepIndex], -1 without a recipe).
     * The cook at the appliance moves it on ([nextStep]); each step reached is reported to the
     * listeners. A cooker runs the [programs] sent for a step ([run]) until reset ([reset]), and
     * reports its [clock] (ms).
     */
    class Appliance(val domain: String) {
        var recipeId: String? = null
            private set
        var stepCount: Int = 0
            private set
        var stepIndex: Int = -1
            private set
        var binary: ByteArray? = null
            private set
        var programs: List<String> = emptyList()
            private set
        var clock: Long = System.currentTimeMillis()
        private val listeners = mutableListOf<(Int) -> Unit>()

        fun addStepListener(listener: (Int) -> Unit) {
            listeners.add(listener)
        }

        fun removeStepListener(listener: (Int) -> Unit) {
            listeners.remove(listener)
        }

        /** Accepts a recipe (with its program file, if any), at its first step. */
        fun receive(recipeId: String, stepCount: Int, binary: ByteArray? = null) {
            require(stepCount > 0) { "A recipe without steps cannot be cooked" }
            this.recipeId = recipeId
            this.stepCount = stepCount
            this.binary = binary
            stepIndex = 0
        }

        /** Runs the programs (their ids) of the step [stepIndex] of the recipe it holds. */
        fun run(stepIndex: Int, programIds: List<String>) {
            require(recipeId != null && stepIndex in 0 until stepCount) { "No step $stepIndex to run" }
            programs = programIds
        }

        /** Stops the programs it runs. */
        fun reset() {
            programs = emptyList()
        }

        /** The cook goes on to the next step of the recipe, if there is one. */
        fun nextStep() {
            if (recipeId != null && stepIndex + 1 < stepCount) {
                stepIndex++
                listeners.toList().forEach { it(stepIndex) }
            }
        }
    }
}
