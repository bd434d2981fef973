// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

import android.content.Context;
import android.os.Looper;
import io.realm.exceptions.RealmException;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A Realm: the objects stored under a configuration's name, kept in memory and shared by every
 * Realm of that name in the process for as long as the process lives.
 *
 * <p>{@link #getInstance} gives one instance per thread and name, counted: each getInstance needs
 * its close(). An instance is used on its own thread only. Writes (createObject, copyToRealm...,
 * insertOrUpdate, delete...) happen inside a write transaction, one at a time across threads; a
 * cancelled transaction puts the data back. Objects handed out by queries are the stored
 * instances themselves; {@link #copyFromRealm} gives a detached copy.
 */
public class Realm implements Closeable {

    /** The work of {@link #executeTransaction}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static volatile Context applicationContext;
    private static final ThreadLocal<Map<String, Realm>> THREAD_REALMS =
            ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private final RealmStore store;
    private final Thread thread;
    private int referenceCount = 1;
    private boolean closed;
    private boolean inTransaction;
    private RealmStore.Snapshot snapshot;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
        this.thread = Thread.currentThread();
    }

    // region opening and closing

    /**
     * Must run once before any RealmConfiguration is built. The data belongs to the application:
     * another application (a fresh install, as in each test) starts without the earlier one's.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (applicationContext != application) {
            if (applicationContext != null) {
                RealmStore.dropAll();
                THREAD_REALMS.remove();
            }
            applicationContext = application;
        }
    }

    static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * This thread's instance for the configuration's name (the same one until it is closed as
     * many times as it was got).
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> realms = THREAD_REALMS.get();
        Realm realm = realms.get(configuration.getRealmFileName());
        if (realm != null) {
            if (realm.configuration.getSchemaVersion() != configuration.getSchemaVersion()
                    || !Objects.equals(realm.configuration.schemaClasses(), configuration.schemaClasses())) {
                throw new IllegalArgumentException("Configurations cannot be different if used to "
                        + "open the same file: " + configuration.getRealmFileName());
            }
            realm.referenceCount++;
            return realm;
        }
        RealmStore store = RealmStore.forName(configuration.getRealmFileName());
        store.open(configuration);
        realm = new Realm(configuration, store);
        realms.put(configuration.getRealmFileName(), realm);
        return realm;
    }

    /** Drops the data of the configuration's name. No instance of it may be open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.forName(configuration.getRealmFileName()).delete();
        return true;
    }

    /** This thread's open instance of the store, if any. */
    static Realm openInstanceOnThisThread(RealmStore store) {
        Realm realm = THREAD_REALMS.get().get(store.name);
        return realm != null && realm.store == store ? realm : null;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getRealmFileName();
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Releases one getInstance; the last release closes the instance and cancels a transaction
     * left open.
     */
    @Override
    public void close() {
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm instance can "
                    + "only be closed on the thread it was created.");
        }
        if (closed || --referenceCount > 0) {
            return;
        }
        if (inTransaction) {
            cancelTransaction();
        }
        closed = true;
        THREAD_REALMS.get().remove(configuration.getRealmFileName(), this);
        store.closeInstance();
    }

    // endregion

    // region transactions

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Waits for any other thread's write transaction on this name, then starts one. */
    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in "
                    + getPath() + ". Transactions cannot be nested.");
        }
        store.writeLock.lock();
        try {
            snapshot = store.snapshot();
        } catch (RuntimeException | Error e) {
            store.writeLock.unlock();
            throw e;
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Changes cannot be committed: the Realm is not in a write transaction.");
        }
        endTransaction();
    }

    /** Puts the data back as it was at beginTransaction. */
    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot cancel a transaction: the Realm is not in a write transaction.");
        }
        try {
            store.restore(snapshot);
        } finally {
            endTransaction();
        }
    }

    private void endTransaction() {
        snapshot = null;
        inTransaction = false;
        store.writeLock.unlock();
    }

    /**
     * Runs the work in a write transaction: committed when it returns, cancelled when it throws
     * (the exception goes on). On the UI thread only if the configuration allows writes there.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        checkIfValid();
        if (!configuration.isAllowWritesOnUiThread() && isUiThread()) {
            throw new RealmException("Running transactions on the UI thread has been disabled. It "
                    + "can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            if (inTransaction) {
                commitTransaction();
            }
        } catch (Throwable e) {
            if (inTransaction) {
                cancelTransaction();
            }
            throw e;
        }
    }

    private static boolean isUiThread() {
        try {
            Looper main = Looper.getMainLooper();
            return main != null && main.getThread() == Thread.currentThread();
        } catch (RuntimeException | LinkageError e) {
            return false;
        }
    }

    // endregion

    // region reads

    /** A query over the stored objects of the class. */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkSchema(clazz);
        return new RealmQuery<>(this, clazz);
    }

    /** A detached copy of a stored object: a new instance, linked objects and lists copied too. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkIfValid();
        if (realmObject == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        synchronized (store) {
            if (!store.isStored(realmObject)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            return (E) detach(realmObject, new IdentityHashMap<>());
        }
    }

    private Object detach(Object value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            Object copy = copies.get(value);
            if (copy == null) {
                copy = RealmStore.newInstance(value.getClass());
                copies.put(value, copy);
                for (Field field : RealmStore.persistedFields(value.getClass())) {
                    RealmStore.write(field, copy, detach(RealmStore.read(field, value), copies));
                }
            }
            return copy;
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(detach(element, copies));
            }
            return list;
        }
        return RealmStore.copyValue(value);
    }

    // endregion

    // region writes

    /** A new stored object of a class without a primary key. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        checkSchema(clazz);
        if (RealmStore.primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = RealmStore.newInstance(clazz);
        store.add(object);
        return object;
    }

    /** A new stored object with the given primary key value, which no stored object may have. */
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        checkSchema(clazz);
        Field pk = RealmStore.primaryKeyField(clazz);
        if (pk == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has no primary key defined, use 'createObject(Class<E>)' instead.");
        }
        synchronized (store) {
            if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
                throw new IllegalArgumentException(
                        "Primary key value already exists: " + primaryKeyValue + " .");
            }
            E object = RealmStore.newInstance(clazz);
            RealmStore.write(pk, object, RealmStore.convertKey(pk, primaryKeyValue));
            store.add(object);
            return object;
        }
    }

    /**
     * Stores a copy of an unmanaged object (and of the unmanaged objects it links to) and returns
     * the stored copy; a stored object comes back as it is. A primary key already stored fails.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        return copyIn(object, false);
    }

    /**
     * As copyToRealm, but an object whose primary key is already stored updates that stored object
     * in place (its fields take the given object's values), which is returned.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    /** As copyToRealmOrUpdate, returning nothing. */
    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true);
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        checkSchema(clazz);
        store.deleteClass(clazz);
    }

    /** Deletes every stored object. */
    public void deleteAll() {
        checkInTransaction();
        store.deleteAll();
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        synchronized (store) {
            return (E) manage(object, update, new IdentityHashMap<>());
        }
    }

    private Object manage(Object value, boolean update, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            return manageObject(value, update, copies);
        }
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (List<?>) value) {
                list.add(manage(element, update, copies));
            }
            return list;
        }
        return RealmStore.copyValue(value);
    }

    private Object manageObject(Object object, boolean update, Map<Object, Object> copies) {
        if (store.isStored(object)) {
            return object;
        }
        Object target = copies.get(object);
        if (target != null) {
            return target;
        }
        Class<?> clazz = object.getClass();
        checkSchema(clazz);
        Field pk = RealmStore.primaryKeyField(clazz);
        if (pk != null) {
            Object key = RealmStore.read(pk, object);
            target = store.findByPrimaryKey(clazz, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = RealmStore.newInstance(clazz);
            if (pk != null) {
                RealmStore.write(pk, target, RealmStore.read(pk, object));
            }
            store.add(target);
        }
        copies.put(object, target);
        for (Field field : RealmStore.persistedFields(clazz)) {
            RealmStore.write(field, target, manage(RealmStore.read(field, object), update, copies));
        }
        return target;
    }

    // endregion

    // region checks

    RealmStore store() {
        return store;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException(
                    "This Realm instance has already been closed, making it unusable.");
        }
        if (thread != Thread.currentThread()) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can "
                    + "only be accessed on the thread they were created.");
        }
    }

    void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException(
                    "Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkSchema(Class<?> clazz) {
        Set<Class<?>> classes = configuration.schemaClasses();
        if (classes != null && !classes.contains(clazz)) {
            throw new RealmException(clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    // endregion
}
