package com.zensavo.cookeat.di

import com.zensavo.cookeat.user.gateway.CktUserGateway
import com.zensavo.moduser.api.user.UserMutableGateway
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The app's side of the user's account: the user module's gateway.
 */
val accountModule = module {
    single<UserMutableGateway> {
        val context = androidContext()
        CktUserGateway(get(), get(), get(), get(), context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty())
    }
}
