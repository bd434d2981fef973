/*
 * Assembles an ordered list of bottom-sheet entries through a fluent Builder. Each add call
 * appends one entry built with a newly fetched illustration. Build then copies the builder's
 * entries into the configuration, which is itself the list. A string-keyed map of activity
 * callbacks is carried along and copied at build time.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet.entry

import androidx.fragment.app.FragmentActivity
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase

/**
 * The constructor is private, so instances come only from Builder.build. Extending ArrayList lets
 * callers iterate or index the configuration directly.
 */
class BottomSheetEntryConfiguration private constructor(
    builder: Builder
) : ArrayList<BottomSheetEntry>() {

    val entries: List<BottomSheetEntry> = mutableListOf()
    /**
     * toMap takes a read-only copy, so keys added to the builder after build do not reach this
     * configuration.
     */
    val mapOfActions = builder.mapOfActions.toMap()

    /**
     * Entries are copied into this list itself in builder order, and later additions to the
     * builder leave this instance unchanged.
     */
    init {
        addAll(builder.entries)
    }

    /**
     * Each add method invokes the illustration use case again rather than reusing one result, then
     * returns the same builder for chaining. The call order becomes the list order. No check stops
     * duplicates: calling addMealEntry twice yields two entries with the same id.
     */
    class Builder constructor(private val getActionMealPlanningIllustrationUseCase: GetActionMealPlanningIllustrationUseCase) {

        val entries: MutableList<BottomSheetEntry> = mutableListOf()
        /**
         * Callbacks keyed by string, each receiving a FragmentActivity; the configuration gets its
         * own copy at build.
         */
        val mapOfActions: HashMap<String, ((FragmentActivity) -> Unit)> = hashMapOf()

        fun addFreeNoteRecipeEntry(): Builder {
            entries.add(
                BottomSheetAddFreeNoteRecipeEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addNoteBookEntry(): Builder {
            entries.add(
                BottomSheetAddNoteBookEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addMealEntry(): Builder {
            entries.add(
                BottomSheetAddMealEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addShoppingListEntry(): Builder {
            entries.add(
                BottomSheetAddToShoppingListEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addModifyEntry(): Builder {
            entries.add(
                BottomSheetModifyEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addRecipeFromNoteBookEntry(): Builder {
            entries.add(
                BottomSheetRecipeFromNotebookEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addRemoveFromMealEntry(): Builder {
            entries.add(
                BottomSheetRemoveFromMealEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addSearchRecipeEntry(): Builder {
            entries.add(
                BottomSheetSearchRecipeEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addShareRecipeEntry(): Builder {
            entries.add(
                BottomSheetShareRecipeEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addReportCommentEntry(): Builder {
            entries.add(
                BottomSheetReportCommentEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addReportRecipeEntry(): Builder {
            entries.add(
                BottomSheetReportRecipeEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addReportUserEntry(): Builder {
            entries.add(
                BottomSheetReportUserEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        fun addBlockUserEntry(): Builder {
            entries.add(
                BottomSheetBlockUserEntry(
                    getActionMealPlanningIllustrationUseCase.invoke()
                )
            )
            return this
        }

        /**
         * Can be called more than once, and each call yields a new configuration. For example,
         * addMealEntry().addShoppingListEntry().build() gives two entries, ADD_TO_MEAL first and
         * then ADD_TO_SHOPPING_LIST.
         */
        fun build(): BottomSheetEntryConfiguration {
            return BottomSheetEntryConfiguration(this)
        }
    }
}
