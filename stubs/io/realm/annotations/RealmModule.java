// Stand-in for Realm's API (in-memory, no native core).
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the model classes of a Realm schema. A configuration given modules stores only the classes
 * that its modules list; a module with {@code allClasses = true} (or no classes) admits every class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {

    /** True for a module that a library ships. */
    boolean library() default false;

    /** True to admit every model class. */
    boolean allClasses() default false;

    /** The model classes of this module. */
    Class<?>[] classes() default {};
}
