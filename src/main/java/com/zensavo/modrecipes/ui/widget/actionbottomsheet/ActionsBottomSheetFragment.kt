/*
 * Shows a bottom sheet with one tappable row for each Entry passed in, and reports the id of the
 * tapped row to a listener. newInstance stores the entries in the fragment arguments as a
 * Parcelable array. onCreateView reads them back, and initViews inflates one row per entry into
 * the root layout. The listener is a plain field and must be set before onCreate, or the sheet
 * dismisses itself. onCreateDialog makes the sheet open fully expanded.
 */
package com.zensavo.modrecipes.ui.widget.actionbottomsheet

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zensavo.modrecipes.ui.R

class ActionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Receives the id of the tapped entry, once per tap, just before the sheet closes.
     */
    interface OnActionListener {
        fun onActionClick(actionId: String)
    }

    /**
     * A plain field, not kept in the arguments. A fragment recreated by the system has none, and
     * closes rather than ignore a click.
     */
    private var onActionListener: OnActionListener? = null

    /**
     * Call this before the fragment is created, because onCreate dismisses the sheet if the field
     * is still null at that point.
     */
    fun setOnActionListener(onActionListener: OnActionListener) {
        this.onActionListener = onActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onActionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate just the layout of the fragment
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_actions, container, false)
        // A restored bundle holds a plain Parcelable array, so filter the elements instead of casting the array
        val entries = arguments?.getParcelableArray(KEY_ENTRIES)?.filterIsInstance<Entry>()?.toTypedArray() ?: arrayOf()
        // The layout's clRoot must be a LinearLayout, because initViews appends the rows to it in
        // the order of the entries.
        initViews(view.findViewById(R.id.clRoot), inflater, entries)
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet's frame can only be found once the dialog is shown; forcing STATE_EXPANDED
        // stops a long list from opening at the collapsed peek height.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * An empty array leaves the sheet with no rows. Each row's click handler captures its own
     * entry, so a tap on the third row reports the third entry's id.
     */
    private fun initViews(rootView: LinearLayout, inflater: LayoutInflater, entries: Array<Entry>) {
        entries.forEach { entry ->
            val itemView = inflater.inflate(R.layout.item_bottom_sheet_actions, rootView, false)
            itemView.findViewById<TextView>(R.id.tvTitle).setText(entry.titleResourceId)
            itemView.findViewById<ImageView>(R.id.ivIcon).setImageResource(entry.iconResourceId)
            // This clRoot is looked up inside the row, not in the fragment's layout. The listener
            // is called first, and the sheet then closes even when no listener is set.
            itemView.findViewById<View>(R.id.clRoot).setOnClickListener {
                onActionListener?.onActionClick(entry.id)
                dismiss()
            }
            rootView.addView(itemView)
        }
    }


    /**
     * Parcel order matters: writeToParcel writes id, then title, then icon, and the Parcel
     * constructor must read them back in that same order.
     */
    data class Entry(val id: String, val titleResourceId: Int, val iconResourceId: Int) :
        Parcelable {
        /**
         * The id is always written as a non-null String, so the read here returns a value.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeInt(titleResourceId)
                writeInt(iconResourceId)
            }
        }

        override fun describeContents(): Int = 0
        companion object CREATOR : Parcelable.Creator<Entry> {
            override fun createFromParcel(parcel: Parcel): Entry {
                return Entry(parcel)
            }

            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * @return a new instance of [ActionsBottomSheetFragment]
         */
        fun newInstance(entries: List<Entry>): ActionsBottomSheetFragment {
            val fragment = ActionsBottomSheetFragment()
            val bundle = Bundle()
            // The entries go into the arguments so they survive recreation, unlike the listener.
            bundle.putParcelableArray(KEY_ENTRIES, entries.toTypedArray())
            fragment.arguments = bundle
            return fragment
        }

        private const val KEY_ENTRIES = "KEY_ENTRIES"
    }


}
