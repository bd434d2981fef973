/*
 * Koin bindings of the user module: the data sources and a Realm cache build the repository, and
 * UserApi is built over the app's UserMutableGateway. Singles are built once, on first request,
 * with their get() calls resolved from the same graph.
 */
package com.zensavo.moduser.integration.di

import com.google.gson.Gson
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserApiImpl
import com.zensavo.moduser.api.user.UserMutableGateway
import com.zensavo.moduser.api.user.repository.UserRepository
import com.zensavo.moduser.api.user.repository.UserRepositoryImpl
import com.zensavo.moduser.api.user.repository.datasource.local.UserLocalDataSource
import com.zensavo.moduser.api.user.repository.datasource.local.UserLocalDataSourceImpl
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSource
import com.zensavo.moduser.api.user.repository.datasource.remote.UserRemoteDataSourceImpl
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.modrxcache.integration.data.local.RealmCacheSystem
import org.koin.dsl.module

/**
 * The user module over the app's [UserMutableGateway]: one UserApi for the whole app, so that its
 * callers share in-flight calls and the session.
 */
val userApiModule = module {
    single<UserRemoteDataSource> { UserRemoteDataSourceImpl(get(), Gson()) }
    single<UserLocalDataSource> { UserLocalDataSourceImpl(get()) }
    single<UserRepository> { UserRepositoryImpl(get(), get(), RealmCacheSystem("MODUser_Profile")) }
    single<UserApi> { UserApiImpl(get<UserMutableGateway>(), get(), get()) }
    // A factory: each injection gets a new UserNavigator, which holds no state of its own beyond
    // the shared request counter.
    factory { UserNavigator() }
}
