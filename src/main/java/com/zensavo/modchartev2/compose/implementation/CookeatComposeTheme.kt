/*
 * A ComposeTheme singleton that pairs one colour set with the typography from
 * getCookeatTypography. Both values are set once, on the object's first use.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.CookeatThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object CookeatComposeTheme : ComposeTheme {
    /**
     * This typography builder is shared with six of the other theme objects.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = CookeatThemeColors
}
