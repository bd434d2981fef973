/*
 * Drives the master shopping-list screen: it loads every list, sorts it newest first and publishes
 * the screen state through LiveData, and it turns selections into navigation to the detail view.
 * start subscribes to the list use case, and each emission passes through updateShoppingListItems,
 * which sets the Empty or Success state and hands any pending preselected id to the selection
 * relay. The relay pipeline, wired in init, records the selection and navigates. Create, delete
 * and dialog callbacks rewrite the current state with copy and send analytics events. stop cancels
 * only the subscription made in start; the other subscriptions are deliberately not tracked.
 */
package com.zensavo.cookeat.shoppinglist.ui.master

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListAnalyticsPageLoad
import com.zensavo.cookeat.shoppinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.shoppinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.shoppinglist.ui.ShoppingListViewState
import com.zensavo.cookeat.shoppinglist.ui.usecase.GetShoppingListIllustrationUseCase
import com.zensavo.cookeat.shoppinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * selectedShoppingListId is a one-shot preselection, consumed by the first non-empty list
 * emission. The header's first flag is true only when isTablet is false.
 */
class ShoppingListMasterPresenter(private val _view: ShoppingListMasterContract.View,
                                  private var selectedShoppingListId: String?,
                                  private val shoppingListRepository: ShoppingListRepository,
                                  private val getAllShoppingList: GetAllShoppingListRelayUseCase,
                                  private val getShoppingListIllustration: GetShoppingListIllustrationUseCase,
                                  appConfigurationApi: AppConfigurationApi,
                                  private val eventCollector: GSEventCollector,
                                  isTablet: Boolean
) : ShoppingListMasterContract.Presenter {

    /**
     * The screen starts with the list loading, no selection and no delete dialog.
     */
    private val initialViewState: ShoppingListViewState = ShoppingListViewState(
            ShoppingListViewState.HeaderState(
                    !isTablet,
                    appConfigurationApi.brand.shoppingListV2HeaderResId),
            ShoppingListViewState.ShoppingListState.Loading,
            ShoppingListViewState.SelectedShoppingListState.None,
            ShoppingListViewState.DeleteShoppingListConfirmDialogState.None
    )

    /**
     * All writes use setValue, which must run on the main thread, so every pipeline that updates
     * the state switches to the main thread first.
     */
    val shoppingListViewState: MutableLiveData<ShoppingListViewState> = MutableLiveData<ShoppingListViewState>(initialViewState)

    /**
     * A PublishRelay replays nothing and cannot terminate, so ids are only seen by the
     * subscription made in init, which exists before any caller can accept.
     */
    private val selectedShoppingListsIdsRelay: Relay<String> = PublishRelay.create()

    private val compositeDisposable = CompositeDisposable()

    /**
     * While the real view is inactive, a NullView is returned, so view calls from late callbacks
     * do nothing.
     */
    private val view: ShoppingListMasterContract.View
        get() = if (_view.isActive) _view else NullView()

    init {
        // doOnNext runs before throttleFirst, so every selection updates the view state, but only
        // the first within each 200 ms window navigates. The view is resolved on each selection,
        // so navigation reaches whichever view the getter returns at that moment.
        selectedShoppingListsIdsRelay.observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    newSelectedShoppingListId ->
                    shoppingListViewState.value = shoppingListViewState.value?.copy(selectedShoppingListState = ShoppingListViewState.SelectedShoppingListState.Selected(shoppingListId = newSelectedShoppingListId))
                }
                // Ignore repeated selections within 200 ms
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribeBy(
                        onError = { error: Throwable -> Timber.e(error) },
                        onNext = { id: String -> view.goToDetail(id) }).ignoreDisposable()
        // Reset the new content flag of the shopping lists
        shoppingListRepository.updateShoppingListsNewContentFlag(false)
                .subscribeBy(onError = { error: Throwable -> Timber.e(error) }).ignoreDisposable()
    }

    override val viewState: LiveData<ShoppingListViewState> get() = shoppingListViewState

    override fun onResume() {
        eventCollector.collectPageLoad(ShoppingListAnalyticsPageLoad.Master)
    }

    override fun start() {
        // Each start resets the list to Loading before resubscribing, so a restart shows loading
        // until the first emission.
        shoppingListViewState.value = shoppingListViewState.value?.copy(shoppingListState = ShoppingListViewState.ShoppingListState.Loading)
        view.setEmptyIllustration(getShoppingListIllustration().emptyShoppingListResId)
        // Only this subscription goes into compositeDisposable, which is why stop cancels list
        // updates but not pending creations or deletions.
        getAllShoppingListSortedByDate()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error: Throwable -> Timber.e(error) },
                        onNext = { shoppingListItems: List<ShoppingListItem> -> updateShoppingListItems(shoppingListItems) }
                ).addToDisposable()
    }

    override fun stop() {
        // clear, unlike dispose, leaves the container reusable, so a later start can add to it
        // again.
        compositeDisposable.clear()
    }

    override fun onCreateNewShoppingListClick() {
        view.showNamingDialog()
    }

    override fun onNewShoppingListNameValidate(shoppingListTitle: String) {
        eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.CreateListValidation.toCustomEvent())
        // The analytics event is chosen from the list state at the moment creation succeeds. The
        // new id is then fed into the selection relay, so the new list becomes selected and opens
        // in detail, subject to the 200 ms throttle.
        val createdShoppingListId = shoppingListRepository.createShoppingList(shoppingListTitle)
                .doOnSuccess {
                    sendCreateNewShoppingListEvent(shoppingListViewState.value?.shoppingListState)
                }
                .map(ShoppingListItem::id)
                .observeOn(AndroidSchedulers.mainThread())
        // The disposable is ignored, so the creation completes even if stop runs first.
        createdShoppingListId.subscribeBy(
                onError = { error: Throwable -> Timber.e(error) },
                onSuccess = { id: String -> selectedShoppingListsIdsRelay.accept(id) })
                .ignoreDisposable()
        // Each validation records two events, this one and the CreateListValidation event sent
        // before creation.
        eventCollector.collectEvent(ShoppingListCustomEvent.Rename.ButtonTouchedInside.Validation.toCustomEvent())
    }

    override fun onNewShoppingListNameCancel() {
        eventCollector.collectEvent(ShoppingListCustomEvent.Rename.ButtonTouchedInside.Cancel.toCustomEvent())
    }

    override fun onShoppingListTileClick(shoppingListId: String) {
        // The tile event is sent on every click, even when the throttle drops the navigation for
        // that id.
        selectedShoppingListsIdsRelay.accept(shoppingListId)
        sendSelectShoppingListEvent()
    }

    override fun onShoppingListDeletionConfirm(shoppingListId: String) {
        // The confirm dialog state is not reset here; updateShoppingListItems sets it back to None
        // on the next list emission.
        shoppingListRepository.deleteShoppingList(shoppingListId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { error: Throwable -> Timber.e(error) },
                        onComplete = {
                            val currentSelectedShoppingListState = shoppingListViewState.value?.selectedShoppingListState as? ShoppingListViewState.SelectedShoppingListState.Selected
                            if (currentSelectedShoppingListState?.shoppingListId == shoppingListId) {
                                view.leaveDetail()
                            }
                        }).ignoreDisposable()
    }

    override fun onShoppingListDeletionCancel() {
        // Only the dialog state changes; the list and the selection are kept.
        shoppingListViewState.value = shoppingListViewState.value?.copy(deleteShoppingListConfirmDialogState = ShoppingListViewState.DeleteShoppingListConfirmDialogState.None)
    }

    override fun onShoppingListDeleteClick(shoppingListId: String) {
        sendDeleteShoppingListAction()
        // The dialog carries the list id, which the view passes back to
        // onShoppingListDeletionConfirm or onShoppingListDeletionCancel.
        shoppingListViewState.value = shoppingListViewState.value?.copy(deleteShoppingListConfirmDialogState = ShoppingListViewState.DeleteShoppingListConfirmDialogState.Displayed(shoppingListId))
    }

    /**
     * sortedByDescending is stable, so lists dated 3, 1, 3 become 3, 3, 1 and keep their original
     * order when their dates are equal.
     */
    private fun getAllShoppingListSortedByDate(): Observable<List<ShoppingListItem>> = getAllShoppingList()
            .map { shoppingLists ->
                shoppingLists.sortedByDescending { item -> item.creationDate }
            }

    /**
     * The only caller uses the default, so Success always gets focusLastShoppingList = false.
     */
    private fun updateShoppingListItems(shoppingListItems: List<ShoppingListItem>, focusLastShoppingList: Boolean = false) {
        // An empty list also clears the selection and the dialog, since neither can point at an
        // existing list.
        if (shoppingListItems.isEmpty()) {
            shoppingListViewState.value = shoppingListViewState.value?.copy(
                    shoppingListState = ShoppingListViewState.ShoppingListState.Empty,
                    selectedShoppingListState = ShoppingListViewState.SelectedShoppingListState.None,
                    deleteShoppingListConfirmDialogState = ShoppingListViewState.DeleteShoppingListConfirmDialogState.None
            )
        } else {
            // A non-empty list keeps the current selection and closes any open delete dialog.
            shoppingListViewState.value = shoppingListViewState.value?.copy(shoppingListState = ShoppingListViewState.ShoppingListState.Success(shoppingListItems, focusLastShoppingList),
                    deleteShoppingListConfirmDialogState = ShoppingListViewState.DeleteShoppingListConfirmDialogState.None
            )
            // The preselected id is replayed once and then set to null, so later list emissions do
            // not navigate again.
            selectedShoppingListId?.let {
                selectedShoppingListsIdsRelay.accept(it)
                selectedShoppingListId = null
            }
        }
    }

    private fun sendCreateNewShoppingListEvent(currentShoppingListState: ShoppingListViewState.ShoppingListState?) {
        // Loading and null send no event, so a creation finished before the first list emission is
        // not counted.
        when (currentShoppingListState) {
            is ShoppingListViewState.ShoppingListState.Empty -> eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.CreateFirstList.toCustomEvent())
            is ShoppingListViewState.ShoppingListState.Success -> eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.CreateList.toCustomEvent())
            ShoppingListViewState.ShoppingListState.Loading -> {
            }
            null -> {}
        }
    }

    private fun sendDeleteShoppingListAction() {
        eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.Trash.toCustomEvent())
    }

    private fun sendSelectShoppingListEvent() {
        eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.ShoppingListTile.toCustomEvent())
    }

    /**
     * This ties a subscription to the start/stop lifecycle through compositeDisposable.
     */
    private fun Disposable.addToDisposable(): Disposable {
        return addTo(compositeDisposable)
    }

    /**
     * This view reports itself inactive and ignores every call, so the view getter can return it
     * in place of an inactive view.
     */
    private class NullView : ShoppingListMasterContract.View {
        override val isActive: Boolean = false

        override fun setEmptyIllustration(emptyShoppingListIllustrationResId: Int) {}
        override fun showNamingDialog() {}
        override fun goToDetail(shoppingListId: String) {}
        override fun leaveDetail() {}
    }
}
