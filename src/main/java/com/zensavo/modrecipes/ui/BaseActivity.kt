package com.zensavo.modrecipes.ui

import com.zensavo.modchartev2.activity.GSThemeActivity

/**
 * Base of the recipes module's activities: the app's theme.
 */
abstract class BaseActivity : GSThemeActivity()
