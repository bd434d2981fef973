/*
 * A vertical layout inflated from its own resource that swaps between a guest count picker and a
 * progress view. updateState shows the progress in Loading. In Ready it sets the picker's value
 * before showing it. The getters read the picker's current value and its changes.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.jakewharton.rxbinding3.InitialValueObservable
import com.zensavo.cookeat.R
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView

/**
 * The profile edition's guest count: how many people the user cooks for, or a progress indicator
 * while the profile is read.
 */
class OnBoardingV2ProfileEditionGuestCountTile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val picker: GuestCountPickerView
    private val progress: View

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_onboardingv2_guest_count_tile, this, true)
        picker = findViewById(R.id.vGuestCountPicker)
        progress = findViewById(R.id.pbGuestCount)
    }

    fun updateState(state: State) {
        when (state) {
            State.Loading -> {
                progress.visibility = View.VISIBLE
                // INVISIBLE, not GONE, keeps the picker's room in the layout while the progress
                // shows.
                picker.visibility = View.INVISIBLE
            }
            is State.Ready -> {
                // The value is set before the picker becomes visible, so it appears already
                // holding the configured count.
                picker.setValue(state.configuration.guestCount)
                progress.visibility = View.GONE
                picker.visibility = View.VISIBLE
            }
        }
    }

    fun getGuestCountValue(): Int = picker.value

    /**
     * As an InitialValueObservable, it emits the picker's current value on subscribe, then each
     * change.
     */
    fun getGuestCountValueChanges(): InitialValueObservable<Int> = picker.valueChanges()

    sealed class State {
        object Loading : State()
        data class Ready(val configuration: Configuration) : State()
    }

    /**
     * [guestCount] shows; the picker's default when null.
     */
    data class Configuration(val guestCount: Int?)
}
