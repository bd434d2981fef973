// Stand-in for Realm's API (in-memory, no native core).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The field holds the object's primary key: one stored object per key value. copyToRealmOrUpdate
 * and insertOrUpdate replace the stored object that has the same key.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
