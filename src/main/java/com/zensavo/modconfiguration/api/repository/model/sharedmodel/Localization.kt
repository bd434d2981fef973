package com.zensavo.modconfiguration.api.repository.model.sharedmodel

/**
 * A language and country the app's content is available in, such as fr / FR.
 */
data class Localization(val lang: String, val country: String)
