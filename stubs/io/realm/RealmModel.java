// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

/**
 * Marker of the classes that a Realm stores: a model either extends {@link RealmObject} or
 * implements this interface.
 */
public interface RealmModel {
}
