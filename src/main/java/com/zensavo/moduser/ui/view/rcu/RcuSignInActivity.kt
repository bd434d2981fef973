package com.zensavo.moduser.ui.view.rcu

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.activity.GSThemeActivity
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The identity server's sign-in page in a web view. The page ends on the app's redirect URI with
 * the tokens: they are saved once checked, and the screen finishes with RESULT_OK; tokens that fail
 * the check finish it with RESULT_CANCELED.
 */
class RcuSignInActivity : GSThemeActivity() {

    private val userApi: UserApi by inject()

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rcu_sign_in)
        findViewById<TextView>(R.id.tvRcuSignInTitle).text = intent.getStringExtra(EXTRA_TITLE)
        findViewById<Button>(R.id.btRcuSignInSkip).apply {
            visibility = if (intent.getBooleanExtra(EXTRA_SHOW_SKIP_BUTTON, false)) View.VISIBLE else View.GONE
            setOnClickListener { finishWith(Activity.RESULT_CANCELED) }
        }
        val webView = findViewById<WebView>(R.id.wvRcuSignIn)
        webView.webViewClient = SignInWebViewClient()
        userApi.getSignInUrl(displayNickname = false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { webView.loadUrl(it.toString()) },
                onError = {
                    Timber.e(it, "No sign-in page")
                    finishWith(Activity.RESULT_CANCELED)
                }
            )
            .addTo(disposables)
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    private fun finishWith(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    /**
     * Leaves every page to the web view but the redirect URI, which carries the tokens.
     */
    private inner class SignInWebViewClient : WebViewClient() {

        // The form that every Android version calls (the newer one hands on to it).
        @Suppress("OVERRIDE_DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (!url.startsWith(userApi.getSignInRedirectUri())) {
                return false
            }
            userApi.processSuccessSignInUrl(Uri.parse(url))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onComplete = { finishWith(Activity.RESULT_OK) },
                    onError = {
                        Timber.e(it, "Sign-in refused")
                        finishWith(Activity.RESULT_CANCELED)
                    }
                )
                .addTo(disposables)
            return true
        }
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_SHOW_SKIP_BUTTON = "EXTRA_SHOW_SKIP_BUTTON"

        fun newIntent(context: Context, title: String, showSkipButton: Boolean): Intent =
            Intent(context, RcuSignInActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SHOW_SKIP_BUTTON, showSkipButton)
    }
}
