package com.zensavo.modchartev2.compose.implementation.typography

import com.zensavo.modchartev2.compose.model.GSTypography

/**
 * Text styles shared by the Cookeat-based compose themes.
 */
private object CookeatTypography : GSTypography

/**
 * Text styles shared by the HPC compose themes.
 */
private object HpcTypography : GSTypography

/**
 * The typography of CookeatComposeTheme and of the themes built on it.
 */
fun getCookeatTypography(): GSTypography = CookeatTypography

/**
 * The typography of the HPC themes (TefalHpcComposeTheme, RowentaComposeTheme).
 */
fun getHpcTypography(): GSTypography = HpcTypography
