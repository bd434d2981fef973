package com.zensavo.cookeat

import com.zensavo.modchartev2.activity.GSThemeActivity

/**
 * An activity of the app in its brand's theme.
 */
open class CookeatThemeActivity : GSThemeActivity()
