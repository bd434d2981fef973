/*
 * A ComposeTheme singleton that combines one colour set with the typography from
 * getCookeatTypography. Both properties are set once, on the object's first use.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.KrupsThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object KrupsComposeTheme : ComposeTheme {
    /**
     * The typography matches six sibling themes, so only the colours differ.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = KrupsThemeColors
}
