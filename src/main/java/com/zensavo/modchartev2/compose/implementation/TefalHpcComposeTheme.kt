/*
 * A ComposeTheme singleton that combines one colour set with the typography from getHpcTypography.
 * Both properties are fixed when the object first loads.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.TefalHpcThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getHpcTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object TefalHpcComposeTheme : ComposeTheme {
    /**
     * Exactly one other theme uses this typography, and the other seven use getCookeatTypography.
     */
    override val typography: GSTypography = getHpcTypography()
    override val themeColors: ThemeColors = TefalHpcThemeColors
}
