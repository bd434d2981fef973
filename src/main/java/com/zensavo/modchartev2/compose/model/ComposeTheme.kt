package com.zensavo.modchartev2.compose.model

/**
 * A brand's look for compose screens: its text styles and its colour set.
 */
interface ComposeTheme {

    val typography: GSTypography

    val themeColors: ThemeColors
}
