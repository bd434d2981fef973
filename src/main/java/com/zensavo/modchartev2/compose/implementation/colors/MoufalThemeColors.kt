package com.zensavo.modchartev2.compose.implementation.colors

import com.zensavo.modchartev2.compose.model.ThemeColors

/**
 * Colour set of MoufalComposeTheme. ThemeColors has no members yet, so it holds no colour.
 */
object MoufalThemeColors : ThemeColors
