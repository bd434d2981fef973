package com.zensavo.modchartev2.compose.model

/**
 * Colour set of a compose theme. No members yet: nothing reads a colour so far.
 */
interface ThemeColors
