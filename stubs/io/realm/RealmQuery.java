// Stand-in for Realm's API (in-memory, no native core).
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A query over the stored objects of one class: equalTo conditions, all of which must hold. Field
 * names are the model's Java field names; a dotted path follows linked objects (any element of a
 * list may match).
 */
public class RealmQuery<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Field[]> paths = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return addEqualTo(fieldName, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return addEqualTo(fieldName, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return addEqualTo(fieldName, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return addEqualTo(fieldName, value, Boolean.class);
    }

    /** The first matching object (in insertion order), or null. */
    public E findFirst() {
        realm.checkIfValid();
        for (Object object : realm.store().all(clazz)) {
            if (matches(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }

    /** All matching objects, in insertion order. */
    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (Object object : realm.store().all(clazz)) {
            if (matches(object)) {
                found.add(clazz.cast(object));
            }
        }
        // The matches are collected once, here, so these results keep the objects found at this
        // call and never pick up later changes. Realm's own findAll returns live RealmResults,
        // which update as the stored data changes.
        return new RealmResults<>(realm, found);
    }

    private RealmQuery<E> addEqualTo(String fieldName, Object value, Class<?> kind) {
        realm.checkIfValid();
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty field name required.");
        }
        String[] names = fieldName.split("\\.", -1);
        Field[] path = new Field[names.length];
        Class<?> current = clazz;
        for (int i = 0; i < names.length; i++) {
            Field field = current == null ? null : RealmStore.persistedField(current, names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + names[i]
                        + "' not found in class '" + (current == null ? "?" : current.getSimpleName()) + "'.");
            }
            path[i] = field;
            if (i < names.length - 1) {
                current = linkedClass(field);
                if (current == null) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i]
                            + "' does not link to another object.");
                }
            }
        }
        if (!fits(path[path.length - 1].getType(), kind)) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + path[path.length - 1].getType().getSimpleName() + ", the value is "
                    + kind.getSimpleName() + ".");
        }
        paths.add(path);
        values.add(value);
        return this;
    }

    /** The model class a field links to (directly or as list elements), or null. */
    private static Class<?> linkedClass(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        if (List.class.isAssignableFrom(field.getType())
                && field.getGenericType() instanceof ParameterizedType) {
            Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (element instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) element)) {
                return (Class<?>) element;
            }
        }
        return null;
    }

    private static boolean fits(Class<?> type, Class<?> kind) {
        if (kind == String.class) {
            return type == String.class;
        }
        if (kind == Boolean.class) {
            return type == boolean.class || type == Boolean.class;
        }
        return type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class;
    }

    private boolean matches(Object object) {
        for (int i = 0; i < paths.size(); i++) {
            if (!matches(object, paths.get(i), 0, values.get(i))) {
                return false;
            }
        }
        return true;
    }

    private static boolean matches(Object object, Field[] path, int index, Object value) {
        Object fieldValue = RealmStore.read(path[index], object);
        if (index == path.length - 1) {
            return same(fieldValue, value);
        }
        if (fieldValue instanceof List) {
            for (Object element : (List<?>) fieldValue) {
                if (element != null && matches(element, path, index + 1, value)) {
                    return true;
                }
            }
            return false;
        }
        return fieldValue != null && matches(fieldValue, path, index + 1, value);
    }

    private static boolean same(Object fieldValue, Object value) {
        if (value == null || fieldValue == null) {
            return value == fieldValue;
        }
        if (value instanceof Number && fieldValue instanceof Number) {
            return ((Number) value).longValue() == ((Number) fieldValue).longValue();
        }
        return value.equals(fieldValue);
    }
}
