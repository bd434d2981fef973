package com.zensavo.cookeat.shoppinglist.ui

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zensavo.cookeat.R
import com.zensavo.cookeat.shoppinglist.repository.ShoppingListRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Asks which list a recipe's ingredients go to: one of the lists, the newest first, or a new one
 * named [newListTitle]; then adds the recipe's ingredients to it and gives its id to [onAdded].
 * [onCancel] runs when nothing was added (the dialog closed without a choice, or an error).
 */
@Suppress("LongParameterList")
fun chooseShoppingListForRecipe(
    context: Context,
    shoppingListRepository: ShoppingListRepository,
    recipeVariantId: String,
    isPersonal: Boolean,
    newListTitle: String,
    onCancel: () -> Unit = {},
    onAdded: (shoppingListId: String) -> Unit
): Disposable {
    val disposables = CompositeDisposable()
    shoppingListRepository.allShoppingListsRelay.firstOrError()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(onError = { Timber.e(it); onCancel() }, onSuccess = { shoppingLists ->
            val sorted = shoppingLists.sortedByDescending { it.creationDate }
            val labels = sorted.map { it.title } + context.getString(R.string.common_mealplanning_add_to_shopping_list_new_list)
            val dialog = AlertDialog.Builder(context, R.style.GSDialogTheme)
                .setTitle(R.string.common_mealplanning_add_to_shopping_list_title)
                .setItems(labels.toTypedArray()) { _, which ->
                    val target = sorted.getOrNull(which)?.id?.let { Single.just(it) }
                        ?: shoppingListRepository.createShoppingList(newListTitle).map { it.id }
                    target.flatMap { id -> shoppingListRepository.addRecipeToShoppingList(id, recipeVariantId, isPersonal).toSingleDefault(id) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { Timber.e(it); onCancel() }, onSuccess = onAdded)
                        .addTo(disposables)
                }
                .setOnCancelListener { onCancel() }
                .show()
            disposables.add(Disposables.fromAction { dialog.dismiss() })
        })
        .addTo(disposables)
    return disposables
}
