package com.zensavo.cookeat.monetization.purchasely.ui

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.cookeat.databinding.ActivityPurchaselyPaywallBinding
import com.zensavo.cookeat.monetization.subscriptions.GetPlanFragmentUseCase
import com.zensavo.modnavigation.utils.UriQueryParameterHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * Purchasely paywall activity
 * Used to open a dynamic paywall coming from Purchasely
 */
class PurchaselyPaywallActivity : AppCompatActivity() {

    /**
     * Get plan use case instance
     */
    private val getPlanFragment: GetPlanFragmentUseCase by inject()

    /**
     * Paywall view instance
     */
    private var paywallView: View? = null

    /**
     * View binding
     */
    private lateinit var viewBinding: ActivityPurchaselyPaywallBinding

    /**
     * Disposable composite of all use cases
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * @inheritdoc
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = ActivityPurchaselyPaywallBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
    }

    /**
     * @inheritdoc
     */
    override fun onStart() {
        super.onStart()

        // This runs on every start, not only on creation, so each return to the foreground
        // requests the paywall again.
        addPaywallView()
    }

    /**
     * @inheritdoc
     */
    override fun onPause() {
        super.onPause()

        // The view is detached only when the activity is finishing. A pause for any other reason
        // keeps the paywall attached.
        if (isFinishing) {
            viewBinding.flContainer.removeView(paywallView)
            paywallView = null
        }
    }

    /**
     * @inheritdoc
     */
    override fun onDestroy() {
        super.onDestroy()

        // Clearing disposes a pending paywall request, so its success callback cannot touch the
        // views of a destroyed activity.
        compositeDisposable.clear()
    }

    /**
     * Add Purchasely paywall view
     */
    private fun addPaywallView() {
        // A missing intent data URI and a missing "EXTRA_ASSET_ID" query parameter both give null
        // here.
        val assetId = intent.data?.let { UriQueryParameterHelper.getStringQueryParameter(it, "EXTRA_ASSET_ID", null) }

        /** If asset ID is null, cancel the paywall view **/
        if (assetId == null) {
            Timber.e("Error while trying to display the Purchasely paywall : the given assetId can't be null.")
            finish()
            return
        }

        // Results are switched to the main thread because the success callback adds the view to
        // the layout. Errors are only logged, so the activity stays open with an empty container.
        getPlanFragment.invoke(
            activity = this,
            assetId = assetId,
            onClose = this::onClosed,
            onPurchased = this::onPurchased,
            onCancelled = this::onCancelled,
            onRestored = this::onRestored,
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    paywallView = it
                    commitPurchaselyFragment(paywallView!!)
                },
            )
            .addToDisposable(compositeDisposable)
    }

    /**
     * Commit purchasely view
     * @param purchaselyFragment View to display
     */
    private fun commitPurchaselyFragment(purchaselyFragment: View) {
        viewBinding.flContainer.addView(purchaselyFragment)
    }

    /**
     * On restored
     * If the user successfully restore purchases
     */
    private fun onRestored() {
        // Restore and purchase both return RESULT_OK, so the caller cannot tell them apart.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * On cancelled
     * If the user has canceled his purchase
     */
    private fun onCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }

    /**
     * On purchased
     * If the user successfully purchased
     */
    private fun onPurchased() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * When the paywall view is closed
     */
    private fun onClosed() {
        // Closing only detaches the view. The activity stays open and no result is set here.
        viewBinding.flContainer.removeView(paywallView)
        paywallView = null
    }
}
