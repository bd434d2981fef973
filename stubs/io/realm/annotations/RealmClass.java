// Stand-in for Realm's API (in-memory, no native core).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class stored by a Realm (a class that implements RealmModel rather than extending
 * RealmObject).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Inherited
public @interface RealmClass {

    /** An embedded object belongs to the one object that links to it. */
    boolean embedded() default false;
}
