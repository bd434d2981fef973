// Stands in for okhttp 4's okhttp3.internal.format (the build has okhttp 3.14.9, whose internals lack it).
@file:JvmName("UtilKt")

package okhttp3.internal

import java.util.Locale

/**
 * [format] with [args], in the US locale as okhttp 4 formats.
 */
fun format(format: String, vararg args: Any): String = String.format(Locale.US, format, *args)
