package com.zensavo.autobus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The bus, on a subject: packets reach the observers of the moment, on the publisher's thread, and
 * are not kept for later ones.
 */
class AutoBus<P : Any> : IAutoBus<P> {

    private val packets = PublishSubject.create<P>().toSerialized()

    override fun publish(packet: P) {
        packets.onNext(packet)
    }

    override fun observe(): Observable<P> = packets.hide()
}
