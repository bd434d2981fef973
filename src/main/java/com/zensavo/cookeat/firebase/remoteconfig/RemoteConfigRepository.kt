/*
 * Wraps Firebase Remote Config in Rx types so callers can read typed settings after a refresh.
 * Each asynchronous getter creates its Rx source, calls fetchAndActivate, and reads the config
 * only inside its success callback. A fetch failure becomes a RuntimeException, apart from the
 * draft-appliance flag, which falls back to false. The Sync methods read whatever values were last
 * activated and never trigger a fetch, so they reflect the previous refresh.
 */
package com.zensavo.cookeat.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zensavo.cookeat.firebase.remoteconfig.model.DailyTipRemote
import com.zensavo.cookeat.firebase.remoteconfig.model.UserFeedbackRemote
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Repository implementation of the remote config data source
 */
internal class RemoteConfigRepository(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigDataSource {

    /**
     * The value is a JSON object parsed with Gson into DailyTipRemote. An empty value or malformed
     * JSON is emitted as an error instead of a tip.
     */
    override fun getDailyTip(): Single<DailyTipRemote> =
            Single.create<DailyTipRemote> { emitter ->
                fetchAndActivate({
                    val dailyTipValue = remoteConfig.getValue("suggestion_configuration_key")
                    val valueAsString = dailyTipValue.asString()

                    // Remote Config returns an empty string for a key with no value, so emptiness
                    // is the only "missing" signal here.
                    if (valueAsString.isEmpty()) {
                        emitter.safeOnError(IllegalStateException("No value found for the daily tip"))
                    } else {
                        Timber.d("DailyTip : %s", valueAsString)

                        try {
                            emitter.safeOnSuccess(Gson().fromJson(valueAsString, DailyTipRemote::class.java))
                        } catch (e: JsonSyntaxException) {
                            emitter.safeOnError(e)
                        }
                    }
                }, {
                    Timber.w("Firebase can't fetch remote config")
                    emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
                })

            }
                    .subscribeOn(Schedulers.io())

    /**
     * onErrorReturnItem turns every error, including a failed fetch, into false, so subscribers
     * never see an error from this Single.
     */
    override fun areDraftAppliancesAvailable(): Single<Boolean> =
            Single.create<Boolean> { emitter ->
                fetchAndActivate({
                    // The flag is read only after activation, so it includes the freshly fetched
                    // value.
                    emitter.safeOnSuccess(areDraftAppliancesAvailableSync())
                }, {
                    Timber.w("Firebase can't fetch remote config")
                    emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
                })
            }
                    .subscribeOn(Schedulers.io())
                    .onErrorReturnItem(false)

    /**
     * Reads the currently active value without fetching, and Remote Config yields false for an
     * unset boolean key.
     */
    override fun areDraftAppliancesAvailableSync() = remoteConfig.getBoolean("enable_draft_appliance")

    /**
     * The caller passes the config key itself. An empty value completes the Maybe without an item
     * instead of emitting an empty URL.
     */
    override fun getKitchenwareBuyOnlineUrl(kitchenwareKey: String): Maybe<String> =
            Maybe.create<String> { emitter ->
                fetchAndActivate({
                    val kitchenwareBuyOnlineValue = remoteConfig.getString(kitchenwareKey)
                    if (kitchenwareBuyOnlineValue.isEmpty()) {
                        emitter.onComplete()
                    } else {
                        emitter.onSuccess(kitchenwareBuyOnlineValue)
                    }

                }, {
                    Timber.w("Firebase can't fetch remote config")
                    emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
                })

            }
                    .subscribeOn(Schedulers.io())

    /**
     * The config holds a JSON list of pages. find takes the first match, so for entries with
     * locations "home" and "recipe" and pageKey "recipe", the second entry's url is emitted. No
     * match or an empty value completes empty.
     */
    override fun getUserFeedbackUrl(pageKey: String): Maybe<String> =
            Maybe.create<String> { emitter ->
                fetchAndActivate({
                    val userFeedbackPageUrlValue = remoteConfig.getValue("user_feedback_config")
                    val valueAsString = userFeedbackPageUrlValue.asString()
                    Timber.d("UserFeedback urls : %s", valueAsString)
                    if (valueAsString.isNotEmpty()) {
                        try {
                            val type = object : TypeToken<List<UserFeedbackRemote>>() {

                            }.type

                            val pages = Gson().fromJson<List<UserFeedbackRemote>>(valueAsString, type)
                            val page = pages.find { it.location == pageKey }
                            if (page != null) {
                                emitter.safeOnSuccess(page.url)
                            } else {
                                emitter.safeOnComplete()
                            }
                        } catch (e: JsonSyntaxException) {
                            emitter.safeOnError(e)
                        }
                    } else {
                        emitter.safeOnComplete()
                    }

                }, {
                    Timber.w("Firebase can't fetch remote config")
                    emitter.safeOnError(RuntimeException("Firebase can't fetch remote config"))
                })

            }
                    .subscribeOn(Schedulers.io())

    /**
     * Synchronous read of the last activated value, with no fetch, so before any activation it
     * returns null.
     */
    override fun getEncryptionKeySync(): String? {
        val value = remoteConfig.getString("DO_NOT_REMOVE")
        // An empty value means no key is available.
        if (value.isEmpty()) {
            return null
        }
        return value
    }

    override fun fetch() {
        fetchAndActivate()
    }

    /**
     * Both callbacks default to no-ops so that fetch() can refresh the config without handling the
     * result. The listener runs only once the task has finished, which is why the Rx emitters
     * above fire asynchronously.
     */
    private fun fetchAndActivate(onSuccess: () -> Unit = {}, onError: () -> Unit = {}): Task<Boolean> =
        remoteConfig
                .fetchAndActivate()
                .addOnCompleteListener { completeTask ->
                    if (completeTask.isSuccessful) {
                        onSuccess()
                    } else {
                        onError()
                    }
                }
}
