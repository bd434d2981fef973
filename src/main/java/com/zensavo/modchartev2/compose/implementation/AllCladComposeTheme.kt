package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.AllCladThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

/**
 * Reuses the Cookeat typography, so it differs from CookeatComposeTheme through its AllClad colour
 * set.
 */
object AllCladComposeTheme : ComposeTheme {
    /**
     * Built once, on first access to the object, and shared afterwards.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = AllCladThemeColors
}
