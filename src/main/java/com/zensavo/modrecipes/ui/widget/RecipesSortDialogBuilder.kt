/*
 * An AlertDialog.Builder that, when shown, lists sort types as single-choice items and reports the
 * picked one to the listener. The with* setters chain and must be called before show. The list
 * starts from every RecipesSearchSortType value, keeps only the optional include list, removes the
 * optional exclude list and drops entries without a title. The listener runs only when an entry
 * other than the active sort is tapped; the dialog closes either way.
 */
package com.zensavo.modrecipes.ui.widget

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.zensavo.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.modrecipes.ui.R

class RecipesSortDialogBuilder(context: Context, private val selectedItemListener: (RecipesSearchSortType) -> Unit) :
        AlertDialog.Builder(context, R.style.GSDialogTheme) {

    private var activeSort: RecipesSearchSortType? = null
    private var exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>? = null
    private var excludedSearchSortTypes: List<RecipesSearchSortType>? = null

    fun withActiveSort(activeSort: RecipesSearchSortType?): RecipesSortDialogBuilder {
        this.activeSort = activeSort
        return this
    }

    fun withExclusiveSearchSortTypesToShow(exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?): RecipesSortDialogBuilder {
        this.exclusiveSearchSortTypesToShow = exclusiveSearchSortTypesToShow
        return this
    }

    fun withExcludedSearchSortTypes(excludedSearchSortTypes: List<RecipesSearchSortType>?): RecipesSortDialogBuilder {
        this.excludedSearchSortTypes = excludedSearchSortTypes
        return this
    }

    override fun show(): AlertDialog {
        // A null include list keeps every value and a null exclude list removes none; include [A,
        // B] with exclude [B] leaves [A] if A has a title.
        val searchSortTypes = RecipesSearchSortType.values()
            .filter { exclusiveSearchSortTypesToShow?.contains(it) ?: true }
            .filter { excludedSearchSortTypes?.contains(it) != true }
            .filter {it.title != null}

        // Is -1 when activeSort is null or was filtered out, so nothing is checked and any tap
        // counts as a change.
        val selectedItemIndex = searchSortTypes.indexOf(activeSort)
        // The non-null title is guaranteed by the last filter above.
        val searchSortTypesString = searchSortTypes.map { context.getString(it.title!!) }

        setTitle(context.getString(R.string.recipes_menu_search_sort_android))
        setSingleChoiceItems(searchSortTypesString.toTypedArray(), selectedItemIndex) { dialog, which ->
            if (which != selectedItemIndex) {
                val searchSortType = searchSortTypes[which]
                selectedItemListener.invoke(searchSortType)
            }
            dialog.dismiss()
        }
        return super.show()
    }
}
