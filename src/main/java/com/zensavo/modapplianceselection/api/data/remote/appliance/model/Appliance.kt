package com.zensavo.modapplianceselection.api.data.remote.appliance.model

/**
 * An appliance of the catalogue: its [id], its product [domain] and its commercial [name] (null
 * when unknown).
 */
data class Appliance(val id: String?, val domain: String, val name: String?)
