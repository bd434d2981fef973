// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one Realm name, kept in memory for the life of the process and shared by every Realm
 * instance opened with that name. The stored objects are the managed instances themselves, listed
 * per class in insertion order. All access synchronizes on the store; one write transaction at a
 * time holds {@link #writeLock}.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();

    private final Map<Class<?>, List<Object>> objects = new LinkedHashMap<>();
    private final Set<Object> stored = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Class<?>, Map<Object, Object>> primaryKeys = new HashMap<>();
    private int openInstances;
    private boolean schemaRecorded;
    private long schemaVersion;
    private Set<Class<?>> schemaClasses;

    private RealmStore(String name) {
        this.name = name;
    }

    /** The store of this name, made empty at its first use. */
    static RealmStore forName(String name) {
        synchronized (STORES) {
            return STORES.computeIfAbsent(name, RealmStore::new);
        }
    }

    /** Forgets every store's data. */
    static void dropAll() {
        synchronized (STORES) {
            STORES.clear();
        }
    }

    // region instances and schema

    /**
     * Counts a new Realm instance. When none is open, a configuration whose schema version or
     * classes differ from the stored data's needs a migration: the data is dropped when the
     * configuration allows it, otherwise opening fails.
     */
    synchronized void open(RealmConfiguration configuration) {
        boolean differs = schemaRecorded && (schemaVersion != configuration.getSchemaVersion()
                || !Objects.equals(schemaClasses, configuration.schemaClasses()));
        if (differs) {
            if (openInstances > 0) {
                throw new IllegalArgumentException(
                        "Configurations cannot be different if used to open the same file: " + name);
            }
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new RealmException("Migration is required for " + name + ": schema version "
                        + schemaVersion + " is stored, " + configuration.getSchemaVersion()
                        + " is asked, or the model classes changed.");
            }
            clear();
        }
        schemaRecorded = true;
        schemaVersion = configuration.getSchemaVersion();
        schemaClasses = configuration.schemaClasses();
        openInstances++;
    }

    synchronized void closeInstance() {
        openInstances--;
    }

    /** Drops all the data and the recorded schema; no instance may be open. */
    synchronized void delete() {
        if (openInstances > 0) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an "
                    + "open Realm. Remember to close() all the instances of the Realm before deleting "
                    + "its file: " + name);
        }
        clear();
        schemaRecorded = false;
    }

    private void clear() {
        objects.clear();
        stored.clear();
        primaryKeys.clear();
    }

    // endregion

    // region objects

    synchronized boolean isStored(Object object) {
        return stored.contains(object);
    }

    /** Stored, and a Realm of this store is open. */
    synchronized boolean isValid(Object object) {
        return openInstances > 0 && stored.contains(object);
    }

    /** Stores the object (its primary key field, if any, already set). */
    synchronized void add(Object object) {
        Class<?> clazz = object.getClass();
        Field pk = primaryKeyField(clazz);
        if (pk != null) {
            Object key = normalizeKey(read(pk, object));
            Map<Object, Object> index = primaryKeys.computeIfAbsent(clazz, c -> new HashMap<>());
            if (index.containsKey(key)) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
            index.put(key, object);
        }
        objects.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
        stored.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = this;
        }
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Object key) {
        Map<Object, Object> index = primaryKeys.get(clazz);
        return index == null ? null : index.get(normalizeKey(key));
    }

    /** The stored objects of the class, in insertion order (a copy). */
    synchronized List<Object> all(Class<?> clazz) {
        List<Object> list = objects.get(clazz);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    synchronized void deleteClass(Class<?> clazz) {
        deleteObjects(all(clazz));
    }

    synchronized void deleteAll() {
        List<Object> everything = new ArrayList<>(stored);
        deleteObjects(everything);
    }

    /**
     * Removes the objects that are stored among those given; links to them become null and lists
     * drop them. Returns whether any was removed.
     */
    synchronized boolean deleteObjects(Collection<?> toDelete) {
        Set<Object> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object object : toDelete) {
            if (object != null && stored.contains(object)) {
                deleted.add(object);
            }
        }
        if (deleted.isEmpty()) {
            return false;
        }
        for (Object object : deleted) {
            stored.remove(object);
            Field pk = primaryKeyField(object.getClass());
            if (pk != null) {
                Map<Object, Object> index = primaryKeys.get(object.getClass());
                if (index != null) {
                    index.remove(normalizeKey(read(pk, object)));
                }
            }
        }
        for (List<Object> list : objects.values()) {
            list.removeIf(deleted::contains);
        }
        for (List<Object> list : objects.values()) {
            for (Object object : list) {
                for (Field field : persistedFields(object.getClass())) {
                    if (field.getType().isPrimitive()) {
                        continue;
                    }
                    Object value = read(field, object);
                    if (value != null && deleted.contains(value)) {
                        write(field, object, null);
                    } else if (value instanceof List) {
                        ((List<?>) value).removeIf(deleted::contains);
                    }
                }
            }
        }
        return true;
    }

    // endregion

    // region transactions

    /** What a write transaction may change: the object lists, field values and list contents. */
    static final class Snapshot {
        private final Map<Class<?>, List<Object>> lists = new LinkedHashMap<>();
        private final Map<Object, Object[]> values = new IdentityHashMap<>();
        private final Map<List<Object>, List<Object>> listContents = new IdentityHashMap<>();
    }

    @SuppressWarnings("unchecked")
    synchronized Snapshot snapshot() {
        Snapshot snapshot = new Snapshot();
        for (Map.Entry<Class<?>, List<Object>> entry : objects.entrySet()) {
            snapshot.lists.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (Object object : entry.getValue()) {
                List<Field> fields = persistedFields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = read(fields.get(i), object);
                    if (values[i] instanceof List) {
                        List<Object> list = (List<Object>) values[i];
                        snapshot.listContents.put(list, new ArrayList<>(list));
                    }
                }
                snapshot.values.put(object, values);
            }
        }
        return snapshot;
    }

    /** Puts the data back as it was when the snapshot was taken. */
    synchronized void restore(Snapshot snapshot) {
        clear();
        for (Map.Entry<Class<?>, List<Object>> entry : snapshot.lists.entrySet()) {
            for (Object object : entry.getValue()) {
                List<Field> fields = persistedFields(object.getClass());
                Object[] values = snapshot.values.get(object);
                for (int i = 0; i < values.length; i++) {
                    write(fields.get(i), object, values[i]);
                }
                add(object);
            }
        }
        for (Map.Entry<List<Object>, List<Object>> entry : snapshot.listContents.entrySet()) {
            entry.getKey().clear();
            entry.getKey().addAll(entry.getValue());
        }
    }

    // endregion

    // region reflection

    /**
     * The stored fields of a model class: its own and its superclasses' (up to RealmObject), less
     * static, transient and {@link Ignore} fields.
     */
    static List<Field> persistedFields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class && c != RealmObject.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers)
                        || field.isSynthetic() || field.isAnnotationPresent(Ignore.class)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        List<Field> result = Collections.unmodifiableList(fields);
        FIELDS.put(clazz, result);
        return result;
    }

    static Field persistedField(Class<?> clazz, String name) {
        for (Field field : persistedFields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field field : persistedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    /** Integral keys compare by value whatever their boxed type. */
    static Object normalizeKey(Object key) {
        if (key instanceof Byte || key instanceof Short || key instanceof Integer) {
            return ((Number) key).longValue();
        }
        return key;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read field " + field, e);
        }
    }

    static void write(Field field, Object object, Object value) {
        try {
            if (value == null && field.getType().isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '"
                        + field.getName() + "' to null.");
            }
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write field " + field, e);
        }
    }

    /** A primary key value converted to the field's type. */
    static Object convertKey(Field field, Object value) {
        Class<?> type = field.getType();
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == long.class || type == Long.class) {
                return number.longValue();
            } else if (type == int.class || type == Integer.class) {
                return number.intValue();
            } else if (type == short.class || type == Short.class) {
                return number.shortValue();
            } else if (type == byte.class || type == Byte.class) {
                return number.byteValue();
            }
        }
        if (value != null && !type.isPrimitive() && !type.isInstance(value)) {
            throw new IllegalArgumentException("Primary key value " + value + " does not fit field '"
                    + field.getName() + "' of type " + type.getSimpleName() + ".");
        }
        return value;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName()
                    + ": a model class needs a constructor without arguments.", e);
        }
    }

    /** Plain values are immutable except arrays and dates, which are copied. */
    static Object copyValue(Object value) {
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    // endregion
}
