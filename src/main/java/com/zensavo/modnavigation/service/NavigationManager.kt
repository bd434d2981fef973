package com.zensavo.modnavigation.service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import com.zensavo.modnavigation.bean.AbsNavigationDictionary
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import io.reactivex.Single
import timber.log.Timber

/**
 * Opens screens by tag: the tag's route, with the parameters as query parameters, is sent as a
 * VIEW intent to this app, where the activity that declares the route receives it.
 */
class NavigationManager private constructor() {

    private val dictionaries = mutableListOf<AbsNavigationDictionary>()

    fun addNavigationDictionary(dictionary: AbsNavigationDictionary) {
        dictionaries.add(dictionary)
    }

    /**
     * The route of [tag] with [parameters] as its query; throws when no dictionary knows the tag.
     */
    fun buildUri(tag: String, vararg parameters: NavigationParameter?): Uri {
        val path = dictionaries.asSequence()
            .flatMap { it.getNavigationPaths().asSequence() }
            .firstOrNull { it.tag == tag }
            ?.path
            ?: throw IllegalArgumentException("No route for the tag $tag")
        val builder = Uri.parse(path).buildUpon()
        parameters.filterNotNull()
            .filter { it.value != null }
            .forEach { builder.appendQueryParameter(it.key, it.value.toString()) }
        return builder.build()
    }

    fun goTo(context: Context, tag: String, vararg parameters: NavigationParameter?) {
        goTo(context, tag, 0, *parameters)
    }

    fun goTo(context: Context, tag: String, flags: Int, vararg parameters: NavigationParameter?) {
        start(context, intentFor(context, buildUri(tag, *parameters)).addFlags(flags))
    }

    /**
     * Opens the screen of [tag] for a result, that the Single gives back when the screen closes.
     * [context] must be a ComponentActivity, that receives the result.
     */
    fun goToForResultObservable(
        context: Context,
        tag: String,
        requestCode: Int,
        vararg parameters: NavigationParameter?
    ): Single<GoToActivityResult> = Single.create { emitter ->
        val host = context as? ComponentActivity
            ?: throw IllegalArgumentException("Only a ComponentActivity receives the result of a screen")
        val key = "$tag#$requestCode#${System.nanoTime()}"
        val launcher = host.activityResultRegistry.register(key, ActivityResultContracts.StartActivityForResult()) { result ->
            emitter.onSuccess(GoToActivityResult(requestCode, result.resultCode, result.data))
        }
        emitter.setCancellable { launcher.unregister() }
        try {
            launcher.launch(intentFor(context, buildUri(tag, *parameters)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No screen answers the route of %s", tag)
            emitter.tryOnError(e)
        }
    }

    /**
     * Opens the screen of [tag] for a result, that [activity]'s onActivityResult receives with
     * [requestCode].
     */
    fun goToForResult(activity: android.app.Activity, tag: String, requestCode: Int, vararg parameters: NavigationParameter?) {
        try {
            activity.startActivityForResult(intentFor(activity, buildUri(tag, *parameters)), requestCode)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No screen answers the route of %s", tag)
        }
    }

    fun goToUri(activity: Context, uri: Uri) {
        start(activity, intentFor(activity, uri))
    }

    /**
     * A route whose screen is not part of the app is logged, not followed.
     */
    private fun start(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "No screen answers %s", intent.data)
        }
    }

    private fun intentFor(context: Context, uri: Uri): Intent {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    companion object {
        private val INSTANCE = NavigationManager()

        @JvmStatic
        fun getInstance(): NavigationManager = INSTANCE
    }
}
