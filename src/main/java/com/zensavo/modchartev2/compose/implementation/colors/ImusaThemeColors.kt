package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.compose.model.ThemeColors

/**
 * Colour set of ImusaComposeTheme. ThemeColors has no members yet, so it holds no colour.
 */
object ImusaThemeColors : ThemeColors
