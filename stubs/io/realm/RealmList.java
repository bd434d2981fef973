// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list field of a model: the objects (or plain values) it holds, in order.
 */
public class RealmList<E> extends ArrayList<E> {

    /** An empty list. */
    public RealmList() {
        super();
    }

    /** A list of the given elements, in that order. */
    @SafeVarargs
    public RealmList(E... objects) {
        super(objects == null ? 0 : objects.length);
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        addAll(Arrays.asList(objects));
    }

    /** The first element; throws {@link IndexOutOfBoundsException} when the list is empty. */
    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty");
        }
        return get(0);
    }
}
