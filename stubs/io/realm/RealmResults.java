// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The objects a query found (the stored instances), as they were when findAll ran. It cannot be
 * added to or removed from; deleteAllFromRealm deletes its objects.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** False once its Realm is closed. */
    public boolean isValid() {
        return !realm.isClosed();
    }

    /**
     * Deletes all these objects from the Realm (inside a write transaction) and empties this list.
     * Returns false when there was nothing to delete.
     */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        realm.store().deleteObjects(new ArrayList<Object>(objects));
        objects.clear();
        return true;
    }
}
