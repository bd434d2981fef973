/*
 * A ComposeTheme singleton that pairs its colour set with the typography from getHpcTypography
 * rather than the more common getCookeatTypography.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.RowentaThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getHpcTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object RowentaComposeTheme : ComposeTheme {
    /**
     * This typography is shared with exactly one other theme object, and both values are set once.
     */
    override val typography: GSTypography = getHpcTypography()
    override val themeColors: ThemeColors = RowentaThemeColors
}
