/*
 * Shows the user's shopping lists on a master screen driven by a presenter. The fragment forwards
 * lifecycle calls (start, resume, stop) and user actions to the presenter, and redraws itself from
 * each ShoppingListViewState the presenter emits. Each render picks one of three content modes
 * (loading, empty or list) and, from the same state, shows or dismisses a delete confirmation
 * dialog. The view binding is shared state that is valid only between onCreateView and
 * onDestroyView. Navigation goes to the host when it implements ShoppingListNavigationListener,
 * and list creation runs through a NameDialogFragment whose buttons call back here.
 */
package com.zensavo.cookeat.shoppinglist.ui.master

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentShoppingListMasterBinding
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.shoppinglist.ui.ShoppingListViewState
import com.zensavo.cookeat.shoppinglist.ui.master.adapter.ShoppingListMasterAdapter
import com.zensavo.cookeat.shoppinglist.ui.navigation.ShoppingListNavigationListener
import com.zensavo.cookeat.shoppinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.utils.extensions.observeSafe
import com.zensavo.modrecipes.ui.extension.isRtlMode
import com.zensavo.modrecipes.ui.widget.namedialog.NameDialogFragment

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ShoppingListMasterFragment :
    Fragment(R.layout.fragment_shopping_list_master),
    ShoppingListMasterContract.View,
    ShoppingListMasterAdapter.OnClickListener,
    NameDialogFragment.OnButtonClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. Outside that window it is null, so every
     * later access uses safe calls and quietly does nothing once the view is gone.
     */
    private var viewBinding: FragmentShoppingListMasterBinding? = null

    //region Dependency Injection
    private val presenter: ShoppingListMasterContract.Presenter by inject {
        // Koin's inject is lazy, so the presenter is built on first use, when viewState is read in
        // onViewCreated. It receives this fragment as its view and the selected list id from the
        // navigation arguments.
        parametersOf(this, args.selectedShoppingListId)
    }

    private val getShoppingListIllustration: GetShoppingListIllustrationUseCase by inject()
    //endregion

    // region Shopping List Attributes
    private val args: ShoppingListMasterFragmentArgs by navArgs()

    /**
     * Built while the fragment is constructed, so the illustration use case is resolved and
     * invoked once at that point. The adapter reports tile and delete clicks back through this
     * fragment's OnClickListener methods.
     */
    private val shoppingListAdapter = ShoppingListMasterAdapter(this, getShoppingListIllustration())

    /**
     * Holds the delete confirmation currently on screen, so it can be dismissed before a
     * replacement is built or when the view is destroyed.
     */
    private var deleteShoppingListDialog: AlertDialog? = null
    /**
     * Null when the host context does not implement the interface; goToDetail and leaveDetail then
     * do nothing.
     */
    private var navigationListener: ShoppingListNavigationListener? = null
    //endregion

    //region Lifecycle
    override val isActive: Boolean get() = isAdded

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentShoppingListMasterBinding.inflate(
        inflater,
        container,
        false
    ).also { binding ->
        viewBinding = binding
    }.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(view)

        // Each emitted state is unpacked into render, which redraws the header, content and dialog
        // together. Every state must therefore describe the whole screen.
        val observer: (ShoppingListViewState) -> Unit = { shoppingListViewState ->
            render(
                headerState = shoppingListViewState.headerState,
                shoppingListState = shoppingListViewState.shoppingListState,
                selectedShoppingListState = shoppingListViewState.selectedShoppingListState,
                deleteShoppingListConfirmDialogState = shoppingListViewState.deleteShoppingListConfirmDialogState
            )
        }
        // Observation is bound to viewLifecycleOwner rather than to the fragment, so updates
        // follow the view's lifetime and a recreated view subscribes again.
        presenter.viewState.observeSafe(viewLifecycleOwner, observer)
    }

    override fun onStart() {
        super.onStart()
        // Paired with presenter.stop in onStop. onResume has its own separate presenter hook.
        presenter.start()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that does not implement the listener leaves it null instead of
        // throwing.
        navigationListener = context as? ShoppingListNavigationListener
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before the binding is dropped so that it does not outlive its
        // view. The reference is then cleared so that a later render builds a fresh dialog.
        dismissDeleteShoppingListDialog()
        deleteShoppingListDialog = null
        viewBinding = null
        super.onDestroyView()
    }
    //endregion

    //region Render
    private fun render(
        headerState: ShoppingListViewState.HeaderState,
        shoppingListState: ShoppingListViewState.ShoppingListState,
        selectedShoppingListState: ShoppingListViewState.SelectedShoppingListState,
        deleteShoppingListConfirmDialogState: ShoppingListViewState.DeleteShoppingListConfirmDialogState
    ) {
        // update header
        viewBinding?.ivHeader?.also {
            // The header image and its visibility are both taken from the state on every render,
            // even while the image is hidden.
            it.setImageResource(headerState.headerImageResourceId)
            it.isVisible = headerState.isVisible
        }
        // shopping content
        when (shoppingListState) {
            ShoppingListViewState.ShoppingListState.Loading -> displayLoading()
            ShoppingListViewState.ShoppingListState.Empty -> displayEmptyView()
            is ShoppingListViewState.ShoppingListState.Success -> {
                // An id is passed only for a Selected state. Any other selection state yields
                // null, so no tile is marked as selected.
                displayShoppingLists(
                    shoppingLists = shoppingListState.data,
                    selectedShoppingListId = when (selectedShoppingListState) {
                        is ShoppingListViewState.SelectedShoppingListState.Selected -> selectedShoppingListState.shoppingListId
                        else -> null
                    },
                    focusLastShoppingList = shoppingListState.focusLastShoppingList
                )
            }
        }

        // dialog content
        when (deleteShoppingListConfirmDialogState) {
            // None closes any open confirmation. With no dialog held, the safe call does nothing.
            ShoppingListViewState.DeleteShoppingListConfirmDialogState.None -> dismissDeleteShoppingListDialog()
            is ShoppingListViewState.DeleteShoppingListConfirmDialogState.Displayed -> displayDeleteShoppingListDialog(
                shoppingListId = deleteShoppingListConfirmDialogState.shoppingListId
            )
        }
    }
    //endregion

    //region delete dialog
    private fun displayDeleteShoppingListDialog(shoppingListId: String) {
        // Without an attached context no dialog can be built, so the request is dropped until the
        // next render.
        val context = context ?: return
        // Every render with a Displayed state rebuilds the dialog. The previous one is dismissed
        // first so that only one stays on screen.
        dismissDeleteShoppingListDialog()
        deleteShoppingListDialog =
            AlertDialog.Builder(context, R.style.GSDialogTheme).apply {
                setTitle(R.string.common_shoppinglist_list_dialog_delete_title)
                setMessage(R.string.common_shoppinglist_list_dialog_delete_message)
                // Not cancelable, so the dialog closes only through its two buttons and the
                // presenter always receives either a confirm or a cancel.
                setCancelable(false)
                setPositiveButton(R.string.common_shoppinglist_list_dialog_delete_positive_button) { _, _ ->
                    presenter.onShoppingListDeletionConfirm(shoppingListId)
                }
                setNegativeButton(R.string.common_shoppinglist_list_dialog_delete_negative_button) { _, _ ->
                    presenter.onShoppingListDeletionCancel()
                }
            }.show()
    }

    private fun dismissDeleteShoppingListDialog() {
        deleteShoppingListDialog?.dismiss()
    }
    //endregion

    //region SetUp
    private fun setUpView(rootView: View) {
        rootView.findViewById<CollapsingToolbarLayout>(R.id.ctlShoppingListMaster).apply {
            // The collapsed title sits at the end edge when isRtlMode() returns true on the
            // context. It falls back to the start edge otherwise, including when the context is
            // null.
            collapsedTitleGravity =
                if (context?.run { isRtlMode() } == true) {
                    Gravity.END or Gravity.CENTER_VERTICAL
                } else {
                    Gravity.START or Gravity.CENTER_VERTICAL
                }
            // Announces the toolbar to accessibility services as focused once the view is set up.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
        // The binding is always set here, because onCreateView runs before onViewCreated calls
        // this method.
        val recyclerView = viewBinding?.viewShoppingListMasterContent?.rvShoppingListMaster!!
        recyclerView.let { rv ->
            rv.layoutManager = LinearLayoutManager(
                rv.context,
                RecyclerView.VERTICAL,
                false
            )
            rv.adapter = shoppingListAdapter
            rv.addItemDecoration(ShoppingListItemDecorator())
        }
    }
    //endregion

    // region Create Shopping List Dialog
    override fun showNamingDialog() {
        // The dialog is shown on the activity's fragment manager. A detached fragment has no
        // activity, so nothing is shown.
        val fragmentManager = activity?.supportFragmentManager ?: return
        NameDialogFragment.newInstance(
            titleResourceId = R.string.common_shoppinglist_title_edition_dialog_title,
            messageResourceId = R.string.common_shoppinglist_title_edition_dialog_message,
            editTextHintResourceId = R.string.common_shoppinglist_title_edition_dialog_placeholder,
            editTextErrorMessageResourceId = R.string.common_shoppinglist_title_edition_dialog_error_message
        ).apply {
            // This fragment receives the dialog's button callbacks, which forward the entered name
            // or the cancellation to the presenter.
            setOnNewValueListener(this@ShoppingListMasterFragment)
        }.show(fragmentManager, NameDialogFragment.TAG)
    }

    override fun onPositiveButtonClick(newValue: String) {
        presenter.onNewShoppingListNameValidate(newValue)
    }

    override fun onNegativeButtonClick() {
        presenter.onNewShoppingListNameCancel()
    }
    //endregion

    //region Shopping list
    private fun displayShoppingLists(
        shoppingLists: List<ShoppingListItem>,
        selectedShoppingListId: String? = null,
        focusLastShoppingList: Boolean = false
    ) {
        // List mode. isInvisible keeps the empty view's layout space, while isGone removes the
        // loader from layout entirely.
        viewBinding?.viewShoppingListEmptyContent?.root?.isInvisible = true
        viewBinding?.viewShoppingListMasterContent?.root?.isVisible = true
        viewBinding?.viewShoppingListLoader?.root?.isGone = true
        viewBinding?.viewShoppingListMasterContent?.btFragmentShoppingListCreate?.isVisible = true
        val count = shoppingLists.size
        // The count is passed twice: once to pick the plural form and once as the format argument.
        // For example, 3 lists selects the plural form and fills it with 3.
        viewBinding?.viewShoppingListMasterContent?.tvShoppingListCount?.text =
            resources.getQuantityString(
                R.plurals.common_shoppinglist_header_count,
                count,
                count
            )

        // The adapter gets the full list and the selected id on every render, not a diff.
        shoppingListAdapter.setItems(shoppingLists, selectedShoppingListId)

        if (focusLastShoppingList) {
            // Both scrolls are posted so that they run after the new items are laid out. The
            // nested scroll view goes to its top and the list to position 0.
            viewBinding?.shoppingListNestedScrollView?.post {
                viewBinding?.shoppingListNestedScrollView?.fullScroll(View.FOCUS_UP)
            }

            viewBinding?.viewShoppingListMasterContent?.rvShoppingListMaster?.post {
                viewBinding?.viewShoppingListMasterContent?.rvShoppingListMaster?.scrollToPosition(
                    0
                )
            }
        }

        // setOnClickListener replaces any earlier listener, so repeated renders do not stack
        // handlers.
        viewBinding?.viewShoppingListMasterContent?.btFragmentShoppingListCreate?.setOnClickListener {
            presenter.onCreateNewShoppingListClick()
        }
    }

    /**
     * Empty mode. The list keeps its space but is hidden, and the create button is hidden too;
     * creation goes through the empty view's own action button.
     */
    private fun displayEmptyView() {
        viewBinding?.viewShoppingListEmptyContent?.root?.isVisible = true
        viewBinding?.viewShoppingListMasterContent?.root?.isInvisible = true
        viewBinding?.viewShoppingListLoader?.root?.isGone = true
        viewBinding?.viewShoppingListMasterContent?.btFragmentShoppingListCreate?.isInvisible = true
        viewBinding?.viewShoppingListEmptyContent?.btShoppingListEmptyAction?.setOnClickListener {
            presenter.onCreateNewShoppingListClick()
        }
    }

    /**
     * Loading mode. Both content views are hidden but keep their space, so the layout does not
     * jump when content arrives.
     */
    private fun displayLoading() {
        viewBinding?.viewShoppingListEmptyContent?.root?.isInvisible = true
        viewBinding?.viewShoppingListMasterContent?.root?.isInvisible = true
        viewBinding?.viewShoppingListLoader?.root?.isVisible = true
        viewBinding?.viewShoppingListMasterContent?.btFragmentShoppingListCreate?.isVisible = true
    }
    //endregion

    //region Navigation
    override fun goToDetail(shoppingListId: String) {
        // Does nothing when the host did not implement the navigation listener in onAttach.
        navigationListener?.goToShoppingListDetail(shoppingListId)
    }

    override fun leaveDetail() {
        navigationListener?.leaveShoppingListDetail()
    }
    //endregion

    //region ShoppingListMasterAdapter.OnClickListener
    override fun onShoppingListTileClick(shoppingListId: String) {
        // Tile taps from the adapter are passed straight to the presenter, which decides whether
        // to open a detail through goToDetail.
        presenter.onShoppingListTileClick(shoppingListId)
    }

    override fun onShoppingListDeleteClick(shoppingListId: String) {
        // Deletion is not done here. The presenter answers with a Displayed dialog state, and the
        // list is removed only through onShoppingListDeletionConfirm.
        presenter.onShoppingListDeleteClick(shoppingListId)
    }
    //endregion

    override fun setEmptyIllustration(
        @DrawableRes emptyShoppingListIllustrationResId: Int
    ) {
        // The image is looked up on the current view, so the call does nothing when the view does
        // not exist.
        view?.findViewById<ImageView>(R.id.iv_shopping_list_empty_image)?.setImageResource(
            emptyShoppingListIllustrationResId
        )
    }
}
