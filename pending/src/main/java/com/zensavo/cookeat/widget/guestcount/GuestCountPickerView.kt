package com.zensavo.cookeat.widget.guestcount

/**
 * Lower bound for the guest count; the default of 4 sits above it.
 */
private const val GUEST_COUNT_MINIMUM = 1

private const val GUEST_COUNT_DEFAULT_VALUE = 4
