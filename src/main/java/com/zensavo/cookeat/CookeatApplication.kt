package com.zensavo.cookeat

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.FirebaseApp
import com.zensavo.cookeat.di.appModules
import com.zensavo.cookeat.monetization.purchasely.usecase.InitPurchaselyUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.utils.CookeatApplicationLifecycle
import com.zensavo.modcore.service.core.HawkWrapper
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modrecipes.ui.imageloader.ImageLoaderOriginalFormatter
import com.zensavo.modrecipes.ui.imageloader.ImageLoaderSizeFormatter
import com.zensavo.modrecipes.ui.navigation.RecipeNavigationDictionary
import io.realm.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * The application: its log, store, Firebase, Koin with the app's module lists, the routes of its
 * screens, the image loader's url formatters, the billing SDK, and the addons told when the app
 * goes to the foreground or the background.
 */
class CookeatApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (Timber.treeCount() == 0) {
            Timber.plant(Timber.DebugTree())
        }
        HawkWrapper.init(this)
        Realm.init(this)
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@CookeatApplication)
            modules(appModules)
        }
        NavigationManager.getInstance().addNavigationDictionary(CookeatNavigationDictionary(this))
        NavigationManager.getInstance().addNavigationDictionary(RecipeNavigationDictionary(this))
        GSImageLoaderManager.getInstance().addUrlFormatter(ImageLoaderSizeFormatter())
        GSImageLoaderManager.getInstance().addUrlFormatter(ImageLoaderOriginalFormatter())
        GlobalContext.get().koin.get<InitPurchaselyUseCase>().invoke()
        ProcessLifecycleOwner.get().lifecycle.addObserver(GlobalContext.get().koin.get<CookeatApplicationLifecycle>())
    }

    /**
     * Only called in emulated process environments, such as the tests' host.
     */
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
