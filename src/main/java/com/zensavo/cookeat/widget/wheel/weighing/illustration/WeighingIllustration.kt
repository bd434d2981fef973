package com.zensavo.cookeat.widget.wheel.weighing.illustration

/**
 * Drawables a brand supplies for the weighing wheel widget. No members yet: they come with the
 * screen that reads them, and each brand's premium and non-premium object then gains the matching
 * entries.
 */
interface WeighingIllustration
