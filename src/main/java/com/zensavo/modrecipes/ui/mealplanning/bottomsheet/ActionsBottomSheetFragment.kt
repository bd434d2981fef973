/*
 * Builds a bottom sheet whose rows come from a parcelable list in its arguments. newInstance keeps
 * the listener in a field and puts the rows, variant, top recipe, plan, planned date and
 * adaptation flag in the arguments. onCreateView inflates one row per entry into the root layout.
 * A tapped row passes its action id and those argument values to the listener, then dismisses the
 * sheet. Only the arguments survive recreation.
 */
package com.zensavo.modrecipes.ui.mealplanning.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.modrecipes.ui.R
import com.zensavo.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener

/**
 * The actions offered on a recipe (and on its planned meal); a click tells the listener the action
 * with the recipe it applies to, then closes the sheet.
 */
class ActionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Set only by newInstance and never saved in the bundle, so a recreated sheet starts with null
     * here.
     */
    private var listener: OnBottomSheetClickListener? = null

    /**
     * A sheet that the system recreates has lost its listener: it closes rather than ignore a tap.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_actions, container, false)
        val root = view.findViewById<LinearLayout>(R.id.clRoot)
        val arguments = requireArguments()
        // A missing list adds no rows, which leaves an empty sheet.
        arguments.getParcelableArrayList<BottomSheetActionsEntryItem>(KEY_ITEMS).orEmpty().forEach { item ->
            val itemView = inflater.inflate(R.layout.item_bottom_sheet_actions, root, false)
            itemView.findViewById<TextView>(R.id.tvTitle).setText(item.titleResourceId)
            itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(item.iconResourceId)
            itemView.setOnClickListener {
                // Arguments are read at click time. A missing variant id becomes "", the other ids
                // stay null, and the flag defaults to false.
                listener?.onActionClicked(
                    item.id,
                    arguments.getString(KEY_VARIANT_ID).orEmpty(),
                    arguments.getString(KEY_TOP_RECIPE_ID),
                    arguments.getString(KEY_PLAN_ID),
                    arguments.getString(KEY_INITIAL_PLANNED_DATE),
                    arguments.getBoolean(KEY_IS_PERSONALIZED_ADAPTATION)
                )
                // Dismisses only after the listener has run.
                dismiss()
            }
            root.addView(itemView)
        }
        return view
    }

    companion object {
        private const val KEY_ITEMS = "KEY_ITEMS"
        private const val KEY_VARIANT_ID = "KEY_VARIANT_ID"
        private const val KEY_TOP_RECIPE_ID = "KEY_TOP_RECIPE_ID"
        private const val KEY_PLAN_ID = "KEY_PLAN_ID"
        private const val KEY_INITIAL_PLANNED_DATE = "KEY_INITIAL_PLANNED_DATE"
        private const val KEY_IS_PERSONALIZED_ADAPTATION = "KEY_IS_PERSONALIZED_ADAPTATION"

        /**
         * Building the fragment another way leaves the arguments unset, and then requireArguments
         * throws in onCreateView.
         */
        fun newInstance(
            items: List<BottomSheetActionsEntryItem>,
            listener: OnBottomSheetClickListener,
            variantId: String,
            topRecipeId: String?,
            planId: String?,
            initialPlannedDate: String?,
            isPersonalizedAdaptation: Boolean
        ): ActionsBottomSheetFragment = ActionsBottomSheetFragment().apply {
            this.listener = listener
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList(KEY_ITEMS, ArrayList(items))
                putString(KEY_VARIANT_ID, variantId)
                putString(KEY_TOP_RECIPE_ID, topRecipeId)
                putString(KEY_PLAN_ID, planId)
                putString(KEY_INITIAL_PLANNED_DATE, initialPlannedDate)
                putBoolean(KEY_IS_PERSONALIZED_ADAPTATION, isPersonalizedAdaptation)
            }
        }
    }
}
