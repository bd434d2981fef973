package com.zensavo.modrecipes.api.usecase

/**
 * [url] with the app's tracking context added.
 */
interface GetTrackedUrlUseCase {
    operator fun invoke(url: String): String
}
