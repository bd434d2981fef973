/*
 * A ComposeTheme singleton that pairs its own colour set with the typography from
 * getCookeatTypography. Both values are set once, on first access.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.WmfThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object WmfComposeTheme : ComposeTheme {
    /**
     * The typography is shared with six other themes, so only the colours set this one apart.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = WmfThemeColors
}
