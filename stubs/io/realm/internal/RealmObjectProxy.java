// Stand-in for Realm's API (in-memory, no native core).
package io.realm.internal;

/**
 * Implemented by the proxy subclasses that a Realm makes for its stored objects. This stand-in
 * makes no proxies, so no object implements it; the models test for it in their constructors.
 */
public interface RealmObjectProxy {

    /** Gives a proxy its object context before any of its accessors runs. */
    void realm$injectObjectContext();
}
