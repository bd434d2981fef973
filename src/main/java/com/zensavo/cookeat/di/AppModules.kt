package com.zensavo.cookeat.di

import org.koin.core.module.Module

/**
 * The module lists that [com.zensavo.cookeat.CookeatApplication] starts Koin with.
 */
val appModules: List<Module> = listOf()
