package com.zensavo.moduser.api.user

import java.net.URL

/**
 * The identity server's sign-in page, from its built address.
 */
internal fun String.toSignInUrl(): URL = URL(this)

/**
 * The account page of the user's connection identifiers, from its built address.
 */
internal fun String.toConnectionIdentifiersUrl(): URL = URL(this)

/**
 * The account page of the user's personal information, from its built address.
 */
internal fun String.toPersonalInformationUrl(): URL = URL(this)

/**
 * The account page of the user's newsletters, from its built address.
 */
internal fun String.toNewslettersUrl(): URL = URL(this)
