package com.zensavo.modchartev2.compose.model

/**
 * Text styles of a compose theme. No members yet: nothing reads a style so far.
 */
interface GSTypography
