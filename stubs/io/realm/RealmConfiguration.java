// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

import io.realm.annotations.RealmModule;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * How a Realm is opened: its name (all Realms of one name in the process share their data, which
 * is kept in memory as long as the process lives), schema version, modules and write policy.
 */
public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String realmFileName;
    private final long schemaVersion;
    private final boolean deleteRealmIfMigrationNeeded;
    private final boolean allowWritesOnUiThread;
    private final List<Object> modules;
    /** Null when any class may be stored (no module, or a module admitting all classes). */
    private final Set<Class<?>> schemaClasses;

    private RealmConfiguration(Builder builder) {
        this.realmFileName = builder.fileName;
        this.schemaVersion = builder.schemaVersion;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
        this.allowWritesOnUiThread = builder.allowWritesOnUiThread;
        this.modules = Collections.unmodifiableList(new ArrayList<>(builder.modules));
        Set<Class<?>> classes = new LinkedHashSet<>();
        boolean all = builder.modules.isEmpty();
        for (Object module : builder.modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation.allClasses() || annotation.classes().length == 0) {
                all = true;
            }
            Collections.addAll(classes, annotation.classes());
        }
        this.schemaClasses = all ? null : Collections.unmodifiableSet(classes);
    }

    public String getRealmFileName() {
        return realmFileName;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public boolean isAllowWritesOnUiThread() {
        return allowWritesOnUiThread;
    }

    /** The model classes this configuration's modules name; empty when every class is admitted. */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        Set<Class<? extends RealmModel>> result = new LinkedHashSet<>();
        if (schemaClasses != null) {
            for (Class<?> clazz : schemaClasses) {
                result.add(clazz.asSubclass(RealmModel.class));
            }
        }
        return Collections.unmodifiableSet(result);
    }

    /** The classes this configuration may store, or null for every class. */
    Set<Class<?>> schemaClasses() {
        return schemaClasses;
    }

    @Override
    public String toString() {
        return "realmFileName: " + realmFileName + "\nschemaVersion: " + schemaVersion
                + "\ndeleteRealmIfMigrationNeeded: " + deleteRealmIfMigrationNeeded
                + "\nallowWritesOnUiThread: " + allowWritesOnUiThread + "\nmodules: " + modules;
    }

    /**
     * Builds a configuration. Realm.init(Context) must have run before.
     */
    public static class Builder {

        private String fileName = DEFAULT_REALM_NAME;
        private long schemaVersion = 0;
        private boolean deleteRealmIfMigrationNeeded = false;
        private boolean allowWritesOnUiThread = false;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            if (Realm.getApplicationContext() == null) {
                throw new IllegalStateException(
                        "Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** The Realm's name: Realms of one name share their data. */
        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.fileName = filename;
            return this;
        }

        /** The schema version; a Realm stored under another version needs a migration. */
        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException(
                        "Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        /** Drops the stored data instead of failing when the schema or its version changed. */
        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        /** Whether executeTransaction may run on the UI thread (false unless set). */
        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            this.allowWritesOnUiThread = allowWritesOnUiThread;
            return this;
        }

        /** Replaces the modules: the schema is the classes they name. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("A non-null module must be provided");
            }
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            modules.add(module);
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
