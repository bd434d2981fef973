package com.zensavo.modcore.extension

/**
 * An app version name ("4.12.0-beta", "4.12") as the content platform writes versions: three
 * numbers joined by dots ("4.12.0"), missing ones as 0.
 */
fun String.toDCPFormat(): String {
    val numbers = substringBefore('-').split('.').map { part -> part.takeWhile { it.isDigit() }.ifEmpty { "0" } }
    return (numbers + listOf("0", "0", "0")).take(3).joinToString(".")
}
