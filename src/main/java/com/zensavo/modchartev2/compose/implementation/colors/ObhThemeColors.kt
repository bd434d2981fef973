package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.compose.model.ThemeColors

/**
 * Colour set of ObhComposeTheme. ThemeColors has no members yet, so it holds no colour.
 */
object ObhThemeColors : ThemeColors
