package com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * What the appliance selection step tells the activity that hosts it, shared by the activity and
 * the step's page: the packets reach the observers of the moment.
 */
class ApplianceSelectionV3NavigationPacketViewModel : ViewModel() {

    private val packets = PublishSubject.create<NavigationPacket>()

    fun publish(packet: NavigationPacket) {
        packets.onNext(packet)
    }

    fun observe(): Observable<NavigationPacket> = packets.hide()

    sealed class NavigationPacket {
        /**
         * The user left the selection: with new appliances, or to discover the app without any
         * ([fromDiscoverWay]).
         */
        data class SelectionDone(val fromDiscoverWay: Boolean) : NavigationPacket()
    }
}
