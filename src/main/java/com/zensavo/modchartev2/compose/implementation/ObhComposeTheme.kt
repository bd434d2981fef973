/*
 * A ComposeTheme singleton that pairs its colour set with the typography from
 * getCookeatTypography. Both properties are fixed when the object first loads.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.ObhThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object ObhComposeTheme : ComposeTheme {
    /**
     * The typography matches six sibling themes, so only the colours differ.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = ObhThemeColors
}
