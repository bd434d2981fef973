/*
 * Routes each persistence operation for six shopping list model classes to the static helpers of
 * that class's proxy, so callers can pass a plain Class object or a model instance without knowing
 * the proxy type. Each dispatching method first resolves the model class, either from the argument
 * or from the instance, stepping up to the superclass when the instance is a proxy. It then walks
 * a fixed chain of equals comparisons and forwards the call, throwing the missing-proxy exception
 * when nothing matches. The only state held here is the read-only set of model classes;
 * newInstance also borrows a context object from BaseRealm, fills it before building a proxy and
 * clears it afterwards. A new model class has to be added to the set, the schema map and every
 * chain alike, because nothing derives one from another.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation marks the class as a Realm module. The class has no instance fields, so every
 * answer it gives comes from the fixed list of six model classes and their proxies. Two instances
 * behave identically.
 */
@RealmModule
class ShoppingListV2RealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the model classes this mediator handles. getModelClasses returns this very
     * instance on every call, which is why it is wrapped read-only: a caller cannot add or remove
     * classes through the returned set and so cannot affect later calls.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 6 rounds up to a hash table of 8 buckets with a resize threshold
        // of 6 at the default load factor. Resizing happens only when the size exceeds the
        // threshold, so the six adds below fit without one.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(6);
        modelClasses.add(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class);
        modelClasses.add(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class);
        // The wrapper is the only reference to the underlying set that outlives this static block,
        // so after class initialisation no code can change its contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, with one entry per model class mapped to the object schema
     * that class's proxy reports as expected. Because the map is fresh every time, a caller may
     * modify it without affecting later calls. Its keys must stay identical to MODEL_CLASSES: a
     * class present in one but not the other would be known to one part of the mediator and
     * missing from another.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Capacity 6 gives the same table of 8 with threshold 6 as the class set above, so the six
        // puts complete without rehashing.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(6);
        map.put(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class, io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class, io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class, io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class, io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class, io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        map.put(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class, io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * checkClass validates the argument before any comparison. A class that passes that check but
     * equals none of the six still reaches the final throw. The comparison uses equals on Class
     * objects, so only the exact model class matches: passing a proxy class or a subclass of a
     * model class here ends in the missing-proxy exception. schemaInfo is handed through unchanged
     * to the selected proxy's factory.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // The six Class objects are distinct, so at most one branch can match and the order of the
        // tests never changes the result. A new class can be inserted anywhere in the chain, as
        // long as it is added to every chain.
        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached only when clazz equals none of the six model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a string literal per class instead of calling Class.getSimpleName, so the names stay
     * exactly as written here even if a class is renamed or moved. Renaming a model class
     * therefore needs its literal updated in step. For example, ShoppingListRealmObject.class
     * yields "ShoppingListRealmObject", and a class outside the six ends in the missing-proxy
     * exception.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            return "ShoppingListIngredientManualRealmObject";
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return "ShoppingListIngredientAggregatedRealmObject";
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return "ShoppingListRealmObject";
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return "ShoppingListCategoryRealmObject";
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return "ShoppingListIngredientRecipeRealmObject";
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return "ShoppingListIngredientAggregatedUnknownRealmObject";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the proxy for a row in two steps. First it loads the realm, row, column info,
     * default-value flag and excluded field names into the BaseRealm object context. Then it
     * builds the proxy with its no-argument constructor. Because the constructors receive nothing
     * else, this context is the only channel through which those values can reach the new proxy.
     * baseRealm is typed Object and cast to BaseRealm inside the try, so a wrong argument type
     * still leads through the finally block.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched before the try so that the finally block can reach the same context object on
        // every exit path.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must run before any constructor below, because the proxies are built without
            // arguments. Moving this line after construction would hand the proxy a context that
            // does not yet hold this call's realm and row.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Validation sits inside the try, so the context just filled is cleared even when
            // checkClass throws.
            checkClass(clazz);

            if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
                // clazz.cast returns the proxy typed as E. It succeeds only because the proxy
                // object is an instance of the requested model class; otherwise it would throw
                // ClassCastException rather than return a wrongly typed object.
                return clazz.cast(new io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy());
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
                return clazz.cast(new io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy());
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
                return clazz.cast(new io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy());
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
                return clazz.cast(new io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy());
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
                return clazz.cast(new io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy());
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                return clazz.cast(new io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy());
            }
            // Reached when the class passes checkClass but matches none of the six; the finally
            // block still clears the context afterwards.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Runs on every exit: a normal return, a checkClass failure, a cast failure or the
            // missing-proxy throw. The values set for this call therefore never remain in the
            // context where a later, unrelated construction could pick them up.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set without copying it, so repeated calls are cheap and all
     * callers see the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * A proxy's superclass is the model class, while an unmanaged instance is already of the model
     * class. For example, a managed ShoppingListCategoryRealmObject proxy yields the proxy class,
     * whose superclass is ShoppingListCategoryRealmObject, giving the fourth branch; a new
     * unmanaged ShoppingListCategoryRealmObject reaches the same branch directly. There is no
     * checkClass call here, so an unknown class ends at the final throw. An unmanaged instance of
     * a subclass of a model class resolves to that subclass and matches nothing. update, cache and
     * flags go through unchanged.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The source is cast to the concrete model type only after the class test, so this cast
        // cannot fail for an object that reached this branch.
        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject realmObjectSource = (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) obj;
            // Column info is looked up from the realm's schema on each call, not stored here, and
            // cast to the proxy's own ColumnInfo subtype. That cast would throw ClassCastException
            // if the schema held column info of a different type for this class, which is why
            // createColumnInfo returns the proxy-specific kind.
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject copy = io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.ShoppingListIngredientManualRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class), realmObjectSource, update, cache, flags);
            // The copy is typed as the concrete model class and cast back to the caller's E, which
            // matches because clazz was derived from obj itself.
            return clazz.cast(copy);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject realmObjectSource = (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) obj;
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject copy = io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.ShoppingListIngredientAggregatedRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class), realmObjectSource, update, cache, flags);
            return clazz.cast(copy);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject realmObjectSource = (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject) obj;
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject copy = io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.ShoppingListRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class), realmObjectSource, update, cache, flags);
            return clazz.cast(copy);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject realmObjectSource = (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) obj;
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject copy = io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.ShoppingListCategoryRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class), realmObjectSource, update, cache, flags);
            return clazz.cast(copy);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject realmObjectSource = (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) obj;
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject copy = io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.ShoppingListIngredientRecipeRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class), realmObjectSource, update, cache, flags);
            return clazz.cast(copy);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject realmObjectSource = (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) obj;
            com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject copy = io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.copyOrUpdate(realm, (io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.ShoppingListIngredientAggregatedUnknownRealmObjectColumnInfo) realm.getSchema().getColumnInfo(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class), realmObjectSource, update, cache, flags);
            return clazz.cast(copy);
        }
        // Reached for an object whose resolved class is not one of the six, including unmanaged
        // subclasses of a model class.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Resolves the class the same way as copyOrUpdate and forwards the object and cache unchanged
     * to the proxy's static insert. Nothing is returned to the caller. The cache is the caller's
     * own map, so any entries the proxy records in it stay visible to the caller and to later
     * calls that pass the same map.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) object, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) object, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject) object, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) object, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) object, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) object, cache);
        } else {
            // The throw sits in an else here, rather than after the chain, because the branches
            // call a void method instead of returning; without the else every successful insert
            // would fall through to the exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the class from the first element only; every remaining element goes to the batch
     * insert of that class through the shared iterator, and this routing does not inspect them. An
     * empty collection leaves the method without touching the realm or throwing. For example,
     * three ShoppingListIngredientRecipeRealmObject items give one single insert for the first,
     * then one batch insert starting at the second and covering the second and third, both with
     * the same cache.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count and created once per call, so the single insert of the first
        // element and the batch insert of the rest share one map. This lets the batch step see
        // whatever the first insert recorded.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty collection; without it iterator.next would throw
        // NoSuchElementException.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element has already been taken from the iterator to learn its class, so it
            // must be inserted on its own here. Passing only the iterator to the batch insert
            // would skip it.
            if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insert(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // For a one-element collection the iterator is exhausted and the batch step is
            // skipped. Otherwise the iterator is positioned at the second element. The chain
            // repeats the test on the same clazz, so it selects the same proxy as the single
            // insert above.
            if (iterator.hasNext()) {
                // re-use the cache and the instance we already figured out clazz for
                if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Mirrors the single-object insert but calls each proxy's insertOrUpdate. Class resolution is
     * identical: the superclass for a proxy, the own class otherwise. The caller's cache is passed
     * through unchanged, so entries recorded by the proxy stay in the caller's map.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) obj, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) obj, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject) obj, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) obj, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) obj, cache);
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) obj, cache);
        } else {
            // Inside an else for the same reason as in insert: the branches return nothing, and
            // this must run only when no class matched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Same shape as the collection insert: an empty collection does nothing, the class comes from
     * the first element only, the first element gets its own call, and the rest go through the
     * shared iterator to the batch insertOrUpdate of that class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map per call, sized to the element count and shared by the single call and the batch
        // call that follow.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty collection, where calling iterator.next would throw.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element was consumed from the iterator to decide the class, so it is
            // handled individually here or it would never be written.
            if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) object, cache);
            } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insertOrUpdate(realm, (com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }

            // Skipped when the collection held a single element. Otherwise the batch call
            // continues from the second element, with the same cache and the same proxy as chosen
            // above.
            if (iterator.hasNext()) {
                // re-use the cache and the instance we already figured out clazz for
                if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
                    io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * checkClass runs before dispatch, then the exact class match picks the proxy that builds or
     * updates an object from the JSONObject. json and the update flag are passed through
     * unchanged. A JSONException raised while reading the object propagates to the caller, and the
     * result is cast to E only after the proxy returns.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // Reached when clazz passes checkClass but is none of the six.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Like the JSONObject path but reads from an android.util.JsonReader, and it takes no update
     * flag. checkClass runs first, and an IOException from reading the stream propagates
     * unchanged. The reader is handed over as is, so where it is positioned afterwards depends
     * only on the proxy that consumed it.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createUsingJsonStream(realm, reader));
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Takes the superclass unconditionally, with no instanceof test, so only a proxy instance
     * resolves to its model class. A plain unmanaged object resolves to its own superclass and
     * matches only if that superclass is one of the six; otherwise the call ends in the
     * missing-proxy exception. The maxDepth and the caller's cache go through unchanged.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            // The literal 0 gives the object passed in as the starting depth, against which
            // maxDepth is measured; the cache map is shared with the proxy so the same object is
            // not copied twice within one call.
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientManualRealmObjectRealmProxy.createDetachedCopy((com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedRealmObjectRealmProxy.createDetachedCopy((com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListRealmObjectRealmProxy.createDetachedCopy((com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListCategoryRealmObjectRealmProxy.createDetachedCopy((com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientRecipeRealmObjectRealmProxy.createDetachedCopy((com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return clazz.cast(io.realm.com_zensavo_cookeat_shoppinglist_repository_datasource_local_model_ShoppingListIngredientAggregatedUnknownRealmObjectRealmProxy.createDetachedCopy((com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject) realmObject, 0, maxDepth, cache));
        }
        // Reached for any object whose superclass is not one of the six, including a plain
        // unmanaged model instance.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Each of the six classes reports false. There is no checkClass call, and an unknown class
     * throws the missing-proxy exception rather than returning false. The method therefore cannot
     * be used to probe arbitrary classes, and a new model class must be added here too.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            return false;
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            return false;
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * None of the six classes is embedded, matching isEmbedded, so every branch that matches
     * throws the not-embedded exception and the method has no normal return path. The class is
     * taken from realmSource's superclass without an instanceof test, so a realmSource of a model
     * class that is not a proxy resolves to that superclass and falls through to the missing-proxy
     * exception instead.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E realmSource, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmSource.getClass().getSuperclass();

        if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject.class)) {
            // The name passed here is the fully qualified class name, unlike the simple names
            // returned by getSimpleClassNameImpl, so the two lists of strings have to be kept up
            // to date separately.
            throw getNotEmbeddedClassException("com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientManualRealmObject");
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedRealmObject");
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListRealmObject");
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListCategoryRealmObject");
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientRecipeRealmObject");
        } else if (clazz.equals(com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject.class)) {
            throw getNotEmbeddedClassException("com.zensavo.cookeat.shoppinglist.repository.datasource.local.model.ShoppingListIngredientAggregatedUnknownRealmObject");
        }
        // Reached when the resolved superclass is none of the six model classes.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns the constant true, independent of any argument or state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
