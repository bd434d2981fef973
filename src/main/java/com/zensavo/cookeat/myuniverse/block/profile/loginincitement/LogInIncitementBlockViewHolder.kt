/*
 * Binds the log-in incitement block. It sets the Lottie animation named by the illustration
 * provider and forwards log-in button clicks to a LogInIncitementClickHandler built from the
 * listener passed to bind. The button is looked up once at construction, while the animation view
 * is looked up again on every bind.
 */
package com.zensavo.cookeat.myuniverse.block.profile.loginincitement

import android.view.View
import android.widget.Button
import com.airbnb.lottie.LottieAnimationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.cookeat.utils.extensions.shareAndDefaultThrottle
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class LogInIncitementBlockViewHolder(view: View, private val myUniverseIllustration: MyUniverseIllustration): BlockViewHolder(view) {

    private val btLogIn: Button = view.findViewById(R.id.btLogIn)

    fun bind(blockClickListener: LogInIncitementBlockClickListener) {
        itemView.findViewById<LottieAnimationView>(R.id.lavAnimation).run {
            setAnimation(myUniverseIllustration.logInIncitementAnimationResId)
        }
        // Clicks are shared and throttled, then observed on the main thread, and errors are only
        // logged. Each bind call subscribes anew to this button's clicks, and the returned
        // disposable is handed to ignoreDisposable rather than kept.
        btLogIn.clicks().shareAndDefaultThrottle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = LogInIncitementClickHandler(blockClickListener)
                )
                .ignoreDisposable()
    }
}
