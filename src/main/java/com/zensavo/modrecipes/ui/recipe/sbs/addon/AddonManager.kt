package com.zensavo.modrecipes.ui.recipe.sbs.addon

/**
 * The add-ons of the step by step (the connected appliances that cook with the user): one per
 * recipe being run, on a connected appliance or on the phone alone.
 */
class AddonManager {

    private val addons = mutableListOf<AbsAddon>()
    private var nextId = 1L
    private var isForeground = false

    /**
     * Whether a user is signed in: the add-ons reach the user's connected appliances only then.
     */
    var isUserConnected: Boolean = false
        private set

    val allAddons: List<AbsAddon>
        get() = addons.toList()

    fun onUserStatusChanged(isUserConnected: Boolean) {
        this.isUserConnected = isUserConnected
    }

    /**
     * Tells every addon that the application came to the foreground.
     */
    fun onApplicationBecomeForeground() {
        isForeground = true
        addons.forEach { it.onApplicationBecomeForeground() }
    }

    /**
     * Tells every addon that the application went to the background.
     */
    fun onApplicationBecomeBackground() {
        isForeground = false
        addons.forEach { it.onApplicationBecomeBackground() }
    }

    /**
     * A new addon of the phone alone for [domain].
     */
    fun createManualAddon(domain: String?): AbsAddon = ManualAddon(newAddonId(), domain).also(::addAddon)

    /**
     * Adds the addon of a connected appliance, made with the next [newAddonId].
     */
    fun addAddon(addon: AbsAddon) {
        addons.add(addon)
        if (isForeground) addon.onApplicationBecomeForeground()
    }

    fun newAddonId(): Long = nextId++

    fun removeAddon(addon: AbsAddon) {
        addons.remove(addon)
    }

    /**
     * The addon of the appliance of [domain] connected at start-up, null when none is.
     */
    fun getStartupAddonForDomain(domain: String): AbsAddon? =
        addons.firstOrNull { it.appliance != null && it.domain == domain }

    /**
     * The first started addon of [domain], null when no recipe of that domain is started.
     */
    fun getFirstStartedForDomainOrDefault(domain: String): AbsAddon? =
        addons.firstOrNull { it.isStarted && it.domain == domain }
}
