package com.zensavo.autobus

import io.reactivex.Observable

/**
 * A bus between parts of the app that don't know each other: what one publishes, every observer of
 * that moment receives.
 */
interface IAutoBus<P> {

    fun publish(packet: P)

    /**
     * The packets published from now on; observers filter the kinds they want (ofType).
     */
    fun observe(): Observable<P>
}
