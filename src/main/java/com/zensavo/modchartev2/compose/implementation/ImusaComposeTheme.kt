/*
 * A ComposeTheme singleton that pairs its own colour set with the typography from
 * getCookeatTypography. Both values are fixed when the object first loads.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.ImusaThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object ImusaComposeTheme : ComposeTheme {
    /**
     * Only the colours set this theme apart from most of its siblings.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = ImusaThemeColors
}
