/*
 * A ComposeTheme singleton that joins a colour set to the typography from getCookeatTypography.
 * Both values are computed once, when the object is first accessed.
 */
package com.zensavo.modchartev2.compose.implementation

import com.zensavo.modchartev2.compose.implementation.colors.MoufalThemeColors
import com.zensavo.modchartev2.compose.implementation.typography.getCookeatTypography
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modchartev2.compose.model.GSTypography
import com.zensavo.modchartev2.compose.model.ThemeColors

object MoufalComposeTheme : ComposeTheme {
    /**
     * This typography is the same as in six other theme objects.
     */
    override val typography: GSTypography = getCookeatTypography()
    override val themeColors: ThemeColors = MoufalThemeColors
}
