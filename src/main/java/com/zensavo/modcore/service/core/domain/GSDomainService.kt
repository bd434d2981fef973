package com.zensavo.modcore.service.core.domain

/**
 * The product domains the app knows, in the order it was given them.
 */
class GSDomainService(val domains: List<GSDomain>) {

    /**
     * The domain of [key].
     *
     * @throws NoSuchElementException when no known domain has this key; callers that may meet an
     * unknown key look it up in [domains] instead.
     */
    fun getDomainByKey(key: String): GSDomain =
        domains.firstOrNull { it.key == key } ?: throw NoSuchElementException("Unknown domain key $key")
}
