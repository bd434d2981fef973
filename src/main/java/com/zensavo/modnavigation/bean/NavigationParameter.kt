package com.zensavo.modnavigation.bean

/**
 * A parameter of a route: it travels as a query parameter of the route's URI. A null value is not
 * sent.
 */
class NavigationParameter(val key: String, val value: Any?)
