/*
 * Shows a dialog that cannot be dismissed and asks the user to move to a branded app. The dialog's
 * content comes from the view model's state. `render` either fills the description, brand icon and
 * download button from `Loaded` data, or hides all three for `Empty`. Tapping download sends the
 * app link back to the view model as a user intent. A `GoToDownloadPage` event then resolves that
 * link through Firebase Dynamic Links, and the result either goes to `NavigationManager` or opens
 * in a browser.
 */
package com.zensavo.cookeat.brandmigration.ui.forced

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zensavo.architecture.mvi.view.fragment.AbsMviDialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationEvent
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationEvent.GoToDownloadPage
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationState
import com.zensavo.cookeat.brandmigration.ui.forced.ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationUserIntent
import com.zensavo.cookeat.databinding.FragmentDialogForcedBrandedAppMigrationBinding
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ForcedBrandedAppMigrationDialogFragment :
    AbsMviDialogFragment<
            ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationUserIntent,
            ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationState,
            ForcedBrandedAppMigrationContract.ForcedBrandedAppMigrationEvent
            >() {

    companion object {
        val TAG: String = ForcedBrandedAppMigrationDialogFragment::class.java.simpleName
    }

    override val viewModel: ForcedBrandedAppMigrationViewModel by viewModel()

    // Held only between `onCreateView` and `onDestroyView`, and null outside that window. Every
    // view access below uses safe calls, so a state arriving after the view is destroyed changes
    // nothing.
    private var viewBinding: FragmentDialogForcedBrandedAppMigrationBinding? =   null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = FragmentDialogForcedBrandedAppMigrationBinding.inflate(inflater, container, false)
        // `setupView` runs on the new binding before its root is handed back.
        return viewBinding?.also { setupView(it) }?.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding on to a view hierarchy that has
        // already been destroyed.
        viewBinding = null
    }

    // The back button and outside taps cannot close the dialog. The window background is made
    // transparent so that only the inflated layout's own shape shows.
    private fun setupView(binding: FragmentDialogForcedBrandedAppMigrationBinding) {
        dialog?.apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    override fun render(state: ForcedBrandedAppMigrationState) {
        // `Loaded` fills and shows the three views. `Empty` hides the same three, so nothing from
        // an earlier `Loaded` state stays visible.
        when (state.data) {
            is ForcedBrandedAppMigrationState.Data.Loaded -> setupViewData(state.data)
            ForcedBrandedAppMigrationState.Data.Empty -> setupEmptyData()
        }
    }

    override fun handleEvent(event: ForcedBrandedAppMigrationEvent) {
        when (event) {
            is GoToDownloadPage -> goToDownLoadPage(event.appLink)
        }
    }

    // If the fragment has no activity, nothing happens. An empty link is logged and stops here,
    // before it is parsed.
    private fun goToDownLoadPage(appLink: String) {
        activity?.also { hostActivity ->
            if (appLink.isEmpty()) {
                Timber.e(IllegalArgumentException("The migration appLink should not be empty"))
                return
            }
            val uri = Uri.parse(appLink)
            val pendingDynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(uri)
            // Listeners are registered against the host activity, so the Play services task
            // detaches them when that activity stops.
            pendingDynamicLink.addOnSuccessListener(hostActivity)
            { data ->
                data?.link?.also { dynamicLink ->
                    Timber.d("Final deep link %s", dynamicLink)
                    // The resolved deep link goes to `NavigationManager`, not to the raw dynamic
                    // link.
                    NavigationManager.getInstance().goToUri(activity = hostActivity, uri = dynamicLink)
                } ?: run {
                    // No resolved deep link: let the browser handle the original link
                    Timber.e(IllegalStateException("PendingDynamicLinkData don't have a valid dynamicLink : open the browser with it"))
                    val openExternalBrowserIntent = Intent(Intent.ACTION_VIEW)
                    openExternalBrowserIntent.data = uri
                    hostActivity.startActivity(openExternalBrowserIntent)
                }

            }.addOnFailureListener(hostActivity) {
                // A failed resolution is logged, and the browser opens the original link.
                Timber.e(it)
                hostActivity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }

    private fun setupEmptyData() {
        viewBinding?.tvNewAppForcedMigrationDescription?.visibility = View.GONE
        viewBinding?.ivNewAppForcedMigrationBrand?.visibility = View.GONE
        viewBinding?.btNewAppForcedMigrationDownload?.visibility = View.GONE
    }

    private fun setupViewData(data: ForcedBrandedAppMigrationState.Data.Loaded) {
        // `appName` can be null when the fragment is not attached. In that case it is passed as
        // null into the format string.
        val appName = context?.getString(R.string.appName)

        viewBinding?.tvNewAppForcedMigrationDescription?.apply {
            text = context?.getString(R.string.common_migration_forced_popup_description, appName, data.brand)
            visibility = View.VISIBLE
        }

        // `requireContext` throws if the fragment is detached, unlike the null-tolerant `context`
        // calls around it.
        val icon = ContextCompat.getDrawable(requireContext(), data.brandIcon)
        viewBinding?.ivNewAppForcedMigrationBrand?.apply {
            setImageDrawable(icon)
            visibility = View.VISIBLE
        }

        viewBinding?.btNewAppForcedMigrationDownload?.apply {
            text = context?.getString(R.string.common_migration_forced_popup_download_button_title, data.brand)
            visibility = View.VISIBLE
            // Each click captures the `appLink` from this `Loaded` state. A later render sets a
            // new listener with the new link.
            setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(ForcedBrandedAppMigrationUserIntent.DownloadNewAppClick(data.appLink))
            }
        }
    }
}
