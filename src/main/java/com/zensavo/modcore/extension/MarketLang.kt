package com.zensavo.modcore.extension

import java.util.Locale

/**
 * A country code ("fr", "FR") as the platform's market code ("FR").
 */
fun String.toMarketFormat(): String = uppercase(Locale.ROOT)

/**
 * A market code ("FR") as a country code ("fr").
 */
fun String.toCountryFormat(): String = lowercase(Locale.ROOT)
