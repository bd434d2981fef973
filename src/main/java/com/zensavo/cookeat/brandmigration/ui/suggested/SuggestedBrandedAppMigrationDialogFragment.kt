/*
 * Shows a dialog that suggests moving to a branded app, driven by an MVI view model. Button clicks
 * are sent as user intents, and the view model answers with states handled by render and one-off
 * events handled by handleEvent. The binding is held from onCreateView until onDestroyView, so the
 * setup and render helpers reach it through null-safe calls. A Loaded state fills the title,
 * description, icon and download button with the brand, while Empty hides them. GoToDownloadPage
 * resolves the link through Firebase Dynamic Links and navigates in-app, falling back to an
 * ACTION_VIEW intent.
 */
package com.zensavo.cookeat.brandmigration.ui.suggested

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.zensavo.architecture.mvi.view.fragment.AbsMviDialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationEvent as Event
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationState as State
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationState.Data
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent.CloseButtonClick
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent.DownloadLatterClick
import com.zensavo.cookeat.brandmigration.ui.suggested.SuggestedBrandedAppMigrationContract.SuggestedBrandedAppMigrationUserIntent.DownloadNewAppClick
import com.zensavo.cookeat.databinding.FragmentDialogSuggestedBrandedAppMigrationBinding
import com.zensavo.cookeat.utils.extensions.gone
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.cookeat.utils.extensions.visible
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class SuggestedBrandedAppMigrationDialogFragment :
    AbsMviDialogFragment<SuggestedBrandedAppMigrationUserIntent, State, Event>() {

    companion object {
        val TAG: String = SuggestedBrandedAppMigrationDialogFragment::class.java.simpleName
    }

    /**
     * Resolved lazily through Koin's viewModel delegate, scoped to this fragment.
     */
    override val viewModel: SuggestedBrandedAppMigrationViewModel by viewModel()

    /**
     * Nullable because the view hierarchy can be destroyed while the fragment instance lives on.
     */
    private var viewBinding: FragmentDialogSuggestedBrandedAppMigrationBinding? = null

    override fun onCreateView(
       inflater: LayoutInflater, container: ViewGroup?,
       savedInstanceState: Bundle?
    ): View =
            FragmentDialogSuggestedBrandedAppMigrationBinding
               .inflate(inflater, container, false)
               .also {
                  viewBinding = it
                  // Wires only the ignore and close buttons; the download button gets its listener
                  // in setupViewData, because it needs the app link from a Loaded state.
                  setupView(it)
               }
               .root

    override fun onDestroyView() {
       super.onDestroyView()
       // Releases the views; later render or setup calls then do nothing through their null-safe
       // access.
       viewBinding = null
    }


    /**
     * Initialize views
     */
    private fun setupView(binding: FragmentDialogSuggestedBrandedAppMigrationBinding) {
       // A transparent window background lets the layout's own shape show instead of the default
       // dialog frame.
       dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

       binding.apply {
          btNewAppSuggestedMigrationIgnore.setOnClickListenerWithThrottle {
             viewModel.dispatchUserIntent(DownloadLatterClick)
          }
          btNewAppSuggestedMigrationClose.setOnClickListenerWithThrottle {
             viewModel.dispatchUserIntent(CloseButtonClick)
          }
       }
    }

    /**
     * Render  feature state
     */
    override fun render(state: State) {
       // Loaded needs the binding to fill in brand text, while Empty only hides content views.
       when(state.data) {
          is Data.Loaded -> setupViewData(viewBinding, state.data)
          is Data.Empty -> setupEmptyData()
       }
    }

    /**
     * Handle Feature events
     */
    override fun handleEvent(event: Event) {
       when (event) {
          is Event.DismissPopup -> dismiss()
          is Event.GoToDownloadPage -> goToDownloadPage(event.appLink)
       }
    }

    /**
     * Go to download page of the given app link
     */
    private fun goToDownloadPage(appLink: String) {
       activity?.run {
          // An empty link is logged and nothing is opened, so the dialog stays on screen.
          if(appLink.isEmpty()) {
             Timber.e(IllegalArgumentException("The migration appLink should not be empty"))
             return@run
          }

          // The link is resolved as a Firebase dynamic link; passing the activity to each listener
          // ties them to its lifecycle.
          Uri.parse(appLink).also { uri ->
             FirebaseDynamicLinks.getInstance()
                .getDynamicLink(uri)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                   pendingDynamicLinkData?.link?.run safeLet@{
                      // Here this is the deep-link Uri taken from the resolved dynamic link.
                      Timber.d("Final deep link %s", this)
                      // this@run is the activity that hosts the dialog, and this@safeLet is the
                      // resolved deep-link Uri.
                      NavigationManager.getInstance().goToUri(this@run, this@safeLet)
                   } ?: run {
                      // Reached when the pending data or its link is null; the unresolved original
                      // uri is then handed to any app that can view it.
                      Timber.e(IllegalStateException("PendingDynamicLinkData don't have a valid dynamicLink : open the browser with it"))
                      val intent = Intent(Intent.ACTION_VIEW).apply {
                         data = uri
                      }
                      startActivity(intent)
                   }
                }
                .addOnFailureListener(this) { exception ->
                   Timber.e(exception)
                   // If resolution fails, the raw uri is opened with a generic view intent
                   // instead.
                   startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
          }
       }
    }

    /**
     * Setup empty view
     */
    private fun setupEmptyData() {
       // Only the content views are hidden; the ignore and close buttons stay, so the user can
       // still leave the dialog.
       viewBinding?.apply {
          tvNewAppSuggestedMigrationTitle.gone()
          tvNewAppSuggestedMigrationDescription.gone()
          ivNewAppSuggestedMigrationBrand.gone()
          btNewAppSuggestedMigrationDownload.gone()
       }
    }

    /**
     * Setup view data of the loaded app
     */
    private fun setupViewData(binding: FragmentDialogSuggestedBrandedAppMigrationBinding?, data: Data.Loaded) {
       binding?.apply {
          tvNewAppSuggestedMigrationTitle.apply {
             // If the fragment has no context the text becomes null; the brand fills the format
             // argument of the string.
             text = this@SuggestedBrandedAppMigrationDialogFragment.context?.getString(R.string.common_migration_enabled_popup_title, data.brand)
             visible()
          }
          tvNewAppSuggestedMigrationDescription.apply {
             text = this@SuggestedBrandedAppMigrationDialogFragment.context?.getString(R.string.common_migration_enabled_popup_description, data.brand)
             visible()
          }

          ivNewAppSuggestedMigrationBrand.apply {
             // brandIcon is a drawable resource id resolved against the fragment's context.
             setImageDrawable(ContextCompat.getDrawable(requireContext(), data.brandIcon))
             visible()
          }

          btNewAppSuggestedMigrationDownload.apply {
             text = this@SuggestedBrandedAppMigrationDialogFragment.context?.getString(R.string.common_migration_enabled_popup_download_button_title, data.brand)
             visible()
             // The listener is set again on every Loaded render, so a click sends the app link of
             // the latest state.
             setOnClickListenerWithThrottle {
                viewModel.dispatchUserIntent(DownloadNewAppClick(data.appLink))
             }
          }
       }
    }
}
