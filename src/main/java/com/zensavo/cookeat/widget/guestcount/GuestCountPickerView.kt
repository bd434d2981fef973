/*
 * A horizontal counter view: the minus and plus buttons call setValue with the count one lower or
 * one higher. setValue clamps, stores, redraws and notifies. The listeners live in a plain list.
 * valueChanges adds to that list on the main thread, and disposing a subscription removes its
 * entry. show() alone writes the text and the minus button's enabled state.
 */
package com.zensavo.cookeat.widget.guestcount

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding3.InitialValueObservable
import com.zensavo.cookeat.R
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

private const val GUEST_COUNT_MINIMUM = 1

private const val GUEST_COUNT_DEFAULT_VALUE = 4

/**
 * How many people the user cooks for: a count with a minus and a plus button. It starts at 4 and
 * never goes below 1.
 */
class GuestCountPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val countView: TextView
    private val minusButton: View
    private val listeners = mutableListOf<(Int) -> Unit>()

    var value: Int = GUEST_COUNT_DEFAULT_VALUE
        private set

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.view_guest_count_picker, this, true)
        countView = findViewById(R.id.tvGuestCount)
        minusButton = findViewById(R.id.btGuestCountMinus)
        minusButton.setOnClickListener { setValue(value - 1) }
        findViewById<View>(R.id.btGuestCountPlus).setOnClickListener { setValue(value + 1) }
        // Draws the starting count of 4. setValue cannot do this, because it returns early when
        // the value is unchanged.
        show()
    }

    /**
     * Shows [newValue], at least 1; the default count when null.
     */
    fun setValue(newValue: Int?) {
        val bounded = (newValue ?: GUEST_COUNT_DEFAULT_VALUE).coerceAtLeast(GUEST_COUNT_MINIMUM)
        // For example, at 1 a request for 0 is clamped to 1, which equals the current value, so
        // nothing is redrawn or sent.
        if (bounded == value) return
        value = bounded
        show()
        // Looping over a copy lets a listener dispose itself, which removes it from listeners,
        // without breaking this loop.
        listeners.toList().forEach { it(bounded) }
    }

    /**
     * The count now, then each change.
     */
    fun valueChanges(): InitialValueObservable<Int> = object : InitialValueObservable<Int>() {
        // Read when a subscriber arrives, so it gets the count at that moment before any later
        // change.
        override val initialValue: Int
            get() = value

        override fun subscribeListener(observer: Observer<in Int>) {
            // Off the main thread, the observer gets an error and no listener is registered.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                observer.onError(IllegalStateException("Expected to be called on the main thread"))
                return
            }
            val listener: (Int) -> Unit = { observer.onNext(it) }
            observer.onSubscribe(object : MainThreadDisposable() {
                override fun onDispose() {
                    listeners.remove(listener)
                }
            })
            listeners.add(listener)
        }
    }

    private fun show() {
        countView.text = value.toString()
        minusButton.isEnabled = value > GUEST_COUNT_MINIMUM
    }
}
