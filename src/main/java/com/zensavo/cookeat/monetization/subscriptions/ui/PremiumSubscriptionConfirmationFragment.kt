/*
 * Inflates the confirmation layout and makes its continue button set RESULT_OK on the host
 * activity and finish it, so a caller that started the activity for a result learns that the
 * subscription succeeded.
 */
package com.zensavo.cookeat.monetization.subscriptions.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R

/**
 * The subscription is active: continuing closes the screen with RESULT_OK.
 */
class PremiumSubscriptionConfirmationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_premium_subscription_confirmation, container, false).apply {
            findViewById<View>(R.id.btPremiumSubscriptionConfirmationContinue).setOnClickListener {
                // requireActivity throws if the fragment is detached when the click arrives.
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
}
