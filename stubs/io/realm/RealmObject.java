// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

/**
 * Base class of the stored models. An object is managed once a Realm stores it (createObject,
 * copyToRealm...) or hands it out from a query; until then it is a plain object.
 */
public abstract class RealmObject implements RealmModel {

    /** The store that manages this object, null while unmanaged. Transient: no serializer sees it. */
    transient RealmStore realm$store;

    public RealmObject() {
    }

    /** True once a Realm stores this object. */
    public final boolean isManaged() {
        return realm$store != null;
    }

    /**
     * An unmanaged object is always valid. A managed one is valid while it is stored (not deleted)
     * and a Realm of its store is open.
     */
    public final boolean isValid() {
        RealmStore store = realm$store;
        return store == null || store.isValid(this);
    }

    /**
     * Deletes this object from its Realm; links to it become null and lists drop it. Only inside a
     * write transaction of the calling thread's Realm.
     */
    public final void deleteFromRealm() {
        RealmStore store = realm$store;
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        Realm realm = Realm.openInstanceOnThisThread(store);
        if (realm == null) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
        realm.checkInTransaction();
        if (!store.isStored(this)) {
            throw new IllegalStateException(
                    "Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.deleteObjects(java.util.Collections.<Object>singletonList(this));
    }
}
