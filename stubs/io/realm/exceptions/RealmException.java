// Stand-in for Realm's API (in-memory, no native core).
package io.realm.exceptions;

/**
 * Thrown when a Realm cannot do what was asked: a class outside the Realm's schema, a schema that
 * needs a migration, a write transaction on the UI thread when the configuration forbids it.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
