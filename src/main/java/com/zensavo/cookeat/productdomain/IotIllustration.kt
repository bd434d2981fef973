package com.zensavo.cookeat.productdomain

/**
 * Drawables of a product's connected (IoT) screens. No members yet: they come with the screen that
 * reads them.
 */
interface IotIllustration

/**
 * For a product without connected screens.
 */
object NoIotIllustration : IotIllustration
