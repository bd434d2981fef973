/*
 * Persists CrossAppMigratedDataFullRealm objects in a Realm table whose eight properties are each
 * a single nullable link to a CrossAppMigratedDataRealm object. Column keys are resolved once per
 * schema into the nested ColumnInfo and shared by every accessor, while each live instance reaches
 * its row through a ProxyState that realm$injectObjectContext fills from the thread-local object
 * context which newProxyInstance sets just before construction. The realmGet$/realmSet$ pairs read
 * and write links on that row. The static helpers create rows from JSON, from unmanaged objects
 * (copy and insert) or turn managed rows back into unmanaged graphs, and each hands every non-null
 * link to the matching helper of the CrossAppMigratedDataRealm proxy. The copy and insert helpers
 * pass along a caller-owned identity cache so that an object already seen resolves to the row made
 * for it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model.CrossAppMigratedDataFullRealm;
import com.zensavo.cookeat.crossapp.repository.contentprovider.datasource.realm.model.CrossAppMigratedDataRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy extends CrossAppMigratedDataFullRealm
        implements RealmObjectProxy, com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface {

    /**
     * Maps each of the eight link properties to its column key in the
     * CrossAppMigratedDataFullRealm table. The keys are looked up by property name when the
     * instance is built from a schema, and copied field by field otherwise. Accessors, insert and
     * insertOrUpdate read these keys instead of resolving names on every call.
     */
    static final class CrossAppMigratedDataFullRealmColumnInfo extends ColumnInfo {
        /**
         * Each key is only meaningful for the table it was read from; the getters, setters and
         * Table calls in this class pass it straight to Row or Table as the column to touch.
         */
        long identityCard$1ColKey;
        long appliances$1ColKey;
        long kitchenwareList$1ColKey;
        long myFridgeIngredients$1ColKey;
        long recipeHistory$1ColKey;
        long searchHistory$1ColKey;
        long shoppingLists$1ColKey;
        long user$1ColKey;

        /**
         * Resolves every column key from the live schema. The count passed to super is eight,
         * matching the eight addColumnDetails calls below, so adding or removing a property means
         * changing both together.
         */
        CrossAppMigratedDataFullRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            // The class name looked up here must stay identical to the one used by
            // createExpectedObjectSchemaInfo, getSimpleClassName and ClassNameHelper, or the
            // lookup will not find this model's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CrossAppMigratedDataFullRealm");
            this.identityCard$1ColKey = addColumnDetails("identityCard$1", "identityCard$1", objectSchemaInfo);
            this.appliances$1ColKey = addColumnDetails("appliances$1", "appliances$1", objectSchemaInfo);
            this.kitchenwareList$1ColKey = addColumnDetails("kitchenwareList$1", "kitchenwareList$1", objectSchemaInfo);
            this.myFridgeIngredients$1ColKey = addColumnDetails("myFridgeIngredients$1", "myFridgeIngredients$1", objectSchemaInfo);
            this.recipeHistory$1ColKey = addColumnDetails("recipeHistory$1", "recipeHistory$1", objectSchemaInfo);
            this.searchHistory$1ColKey = addColumnDetails("searchHistory$1", "searchHistory$1", objectSchemaInfo);
            this.shoppingLists$1ColKey = addColumnDetails("shoppingLists$1", "shoppingLists$1", objectSchemaInfo);
            this.user$1ColKey = addColumnDetails("user$1", "user$1", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); super records the mutable flag and the call to
         * copy(src, this) then fills the eight key fields from the source.
         */
        CrossAppMigratedDataFullRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces an independent ColumnInfo with the same column keys, so a caller can hold a
         * snapshot with its own mutability setting without touching this instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CrossAppMigratedDataFullRealmColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing a ColumnInfo for another model
         * throws ClassCastException before any key is copied. All eight keys are overwritten; none
         * is merged or skipped.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CrossAppMigratedDataFullRealmColumnInfo src = (CrossAppMigratedDataFullRealmColumnInfo) rawSrc;
            final CrossAppMigratedDataFullRealmColumnInfo dst = (CrossAppMigratedDataFullRealmColumnInfo) rawDst;
            dst.identityCard$1ColKey = src.identityCard$1ColKey;
            dst.appliances$1ColKey = src.appliances$1ColKey;
            dst.kitchenwareList$1ColKey = src.kitchenwareList$1ColKey;
            dst.myFridgeIngredients$1ColKey = src.myFridgeIngredients$1ColKey;
            dst.recipeHistory$1ColKey = src.recipeHistory$1ColKey;
            dst.searchHistory$1ColKey = src.searchHistory$1ColKey;
            dst.shoppingLists$1ColKey = src.shoppingLists$1ColKey;
            dst.user$1ColKey = src.user$1ColKey;
        }
    }

    /**
     * Built once when the class is initialized and returned unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the object context; until then every getter and
     * setter would fail with a NullPointerException on this field.
     */
    private CrossAppMigratedDataFullRealmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; once set it carries the Realm, the row, the
     * default-value flag and the excluded fields that the setters consult.
     */
    private ProxyState<CrossAppMigratedDataFullRealm> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run against
     * a populated object context by the time this line executes; newProxyInstance arranges that
     * context. Marking construction finished switches the setters from their under-construction
     * branch to the ordinary write branch.
     */
    com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the Realm, row, column info, default-value flag and excluded field names out of the
     * current thread's object context into a fresh ProxyState. The early return makes a second
     * call a no-op, so the state captured first is kept even if the context changes later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so this reads whatever newProxyInstance (or another caller)
        // placed on this same thread just before construction; on a cleared context the values
        // read here are whatever clear left behind.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CrossAppMigratedDataFullRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CrossAppMigratedDataFullRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the object linked from identityCard$1, or null when the link column is empty. The
     * Realm validity check comes first so a closed Realm or use from another thread fails before
     * the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$identityCard$1() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null rather than as a proxy for a missing row.
        if (proxyState.getRow$realm().isNullLink(columnInfo.identityCard$1ColKey)) {
            return null;
        }
        // Loads the target by the object key stored in the link. The false and the empty list ask
        // for a proxy that accepts no default values and excludes no fields, the same settings
        // newProxyInstance uses.
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.identityCard$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes the identityCard$1 link. Two paths exist: while the proxy is under construction the
     * write is treated as a default value and may be skipped, and once construction has finished
     * it is an ordinary write that needs a valid Realm.
     */
    @Override
    public void realmSet$identityCard$1(CrossAppMigratedDataRealm value) {
        // The cast to Realm is only needed for copyToRealm in the construction branch; the other
        // branch goes through the BaseRealm held by proxyState.
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // During construction a write counts as a default value. If the object context did not
            // accept defaults it is dropped; newProxyInstance passes false, so proxies it makes
            // ignore writes made before construction finishes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the excluded list are left alone so the caller can set them
            // afterwards; createOrUpdateUsingJsonObject lists every key present in its JSON this
            // way.
            if (proxyState.getExcludeFields$realm().contains("identityCard$1")) {
                return;
            }
            // Only in the construction branch is an unmanaged value first copied into this Realm,
            // and the link then points at that managed copy, not at the object the caller passed
            // in.
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.identityCard$1ColKey);
            } else {
                // Rejects a value that is not a valid managed object of this proxy's Realm before
                // its row key is read.
                proxyState.checkValidObject(value);
                // Sets the link on the table, using the row's own object key and the target's
                // object key. The trailing true marks the write as a default value, unlike the
                // plain row write in the other branch.
                row.getTable().setLink(columnInfo.identityCard$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction an unmanaged value is not copied in; it reaches
            // checkValidObject as is and is rejected there.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.identityCard$1ColKey);
            } else {
                // Checked before the cast below, so an unusable value fails here instead of
                // surfacing later as an odd row key.
                proxyState.checkValidObject(value);
                // Stores the target's object key in the link column of this row, replacing any
                // previous link.
                proxyState.getRow$realm().setLink(columnInfo.identityCard$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lookup as identityCard$1 but on the appliances$1 column: a null link gives null,
     * otherwise a fresh proxy for the linked row.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$appliances$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.appliances$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.appliances$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes appliances$1 following the same two-branch rules as realmSet$identityCard$1, with
     * "appliances$1" as the name checked against the excluded fields.
     */
    @Override
    public void realmSet$appliances$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The string must equal the property name in the schema exactly, since exclusion is
            // matched by string equality against the names collected from JSON.
            if (proxyState.getExcludeFields$realm().contains("appliances$1")) {
                return;
            }
            // Copying an unmanaged value here means building a new row for it; calling this setter
            // twice with the same unmanaged object during construction would therefore copy it
            // twice.
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.appliances$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.appliances$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.appliances$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.appliances$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads kitchenwareList$1; a closed or wrong-thread Realm fails at the validity check before
     * the null-link test.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$kitchenwareList$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.kitchenwareList$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.kitchenwareList$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes kitchenwareList$1 with the same default-value, exclusion, copy-in and validation
     * steps as the other link setters.
     */
    @Override
    public void realmSet$kitchenwareList$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("kitchenwareList$1")) {
                return;
            }
            // Null skips the copy step and is handled below by clearing the link instead of
            // setting it.
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.kitchenwareList$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.kitchenwareList$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.kitchenwareList$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.kitchenwareList$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads myFridgeIngredients$1, returning null for an empty link.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$myFridgeIngredients$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.myFridgeIngredients$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.myFridgeIngredients$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes myFridgeIngredients$1; under construction the write can be dropped, after
     * construction it always reaches the row or throws.
     */
    @Override
    public void realmSet$myFridgeIngredients$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("myFridgeIngredients$1")) {
                return;
            }
            // After this step value is either null or managed, so the null test and the proxy cast
            // below can rely on that.
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.myFridgeIngredients$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.myFridgeIngredients$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.myFridgeIngredients$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.myFridgeIngredients$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads recipeHistory$1; every call builds a new proxy object for the target, so two calls
     * return distinct Java objects that compare equal through equals.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$recipeHistory$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.recipeHistory$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.recipeHistory$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes recipeHistory$1 following the same rules as the other seven link setters.
     */
    @Override
    public void realmSet$recipeHistory$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recipeHistory$1")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            // Null clears the link column; any other value goes through checkValidObject before
            // its key is stored.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.recipeHistory$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.recipeHistory$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.recipeHistory$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.recipeHistory$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads searchHistory$1 through the link column key cached in columnInfo.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$searchHistory$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.searchHistory$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.searchHistory$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes searchHistory$1; passing null removes the link in either branch rather than being
     * ignored.
     */
    @Override
    public void realmSet$searchHistory$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("searchHistory$1")) {
                return;
            }
            // A value that is already managed is linked directly, even if it belongs to another
            // Realm; checkValidObject below is what rejects that case.
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.searchHistory$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.searchHistory$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.searchHistory$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.searchHistory$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads shoppingLists$1, returning null when no object is linked.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$shoppingLists$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shoppingLists$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.shoppingLists$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes shoppingLists$1 following the same rules as the other link setters.
     */
    @Override
    public void realmSet$shoppingLists$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shoppingLists$1")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            // The row is read from proxyState after the possible copyToRealm call, so it is the
            // same row this proxy was built on.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shoppingLists$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.shoppingLists$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.shoppingLists$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.shoppingLists$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads user$1, the last of the eight link properties.
     */
    @Override
    @SuppressWarnings("cast")
    public CrossAppMigratedDataRealm realmGet$user$1() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.user$1ColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CrossAppMigratedDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.user$1ColKey), false, Collections.<String>emptyList());
    }

    /**
     * Writes user$1 following the same rules as the other link setters.
     */
    @Override
    public void realmSet$user$1(CrossAppMigratedDataRealm value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("user$1")) {
                return;
            }
            // The copy made here is not recorded anywhere, so the caller keeps its unmanaged
            // object and the row links to a separate managed copy.
            if (value != null && !RealmObject.isManaged(value)) {
                CrossAppMigratedDataRealm obj = value;
                value = realm.copyToRealm(obj);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.user$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.user$1ColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // Outside construction every write first checks that the Realm is still usable on this
            // thread.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.user$1ColKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.user$1ColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this class expects: eight persisted link properties and no computed
     * ones, the two counts given to the builder to size it. Every property is an OBJECT link to
     * CrossAppMigratedDataRealm, so none holds a scalar value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CrossAppMigratedDataFullRealm", false, 8, 0);
        // The property names must stay in step with the ColumnInfo lookups and the JSON keys used
        // below, since all three match by exact string.
        builder.addPersistedLinkProperty("identityCard$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("appliances$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("kitchenwareList$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("myFridgeIngredients$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("recipeHistory$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("searchHistory$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("shoppingLists$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        builder.addPersistedLinkProperty("user$1", RealmFieldType.OBJECT, "CrossAppMigratedDataRealm");
        return builder.build();
    }

    /**
     * Returns the description built once at class initialization; the same instance is returned on
     * each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves a fresh ColumnInfo for the given schema; column keys differ between schemas, so the
     * result should not be reused with another one.
     */
    public static CrossAppMigratedDataFullRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CrossAppMigratedDataFullRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the model's internal class name, identical to the name used in the schema
     * description.
     */
    public static String getSimpleClassName() {
        return "CrossAppMigratedDataFullRealm";
    }

    /**
     * Exposes the same internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CrossAppMigratedDataFullRealm";
    }

    /**
     * Creates a new CrossAppMigratedDataFullRealm row from a JSON object and fills each link whose
     * key is present. The update flag is only passed on to the nested calls that build linked
     * objects; this object always gets a new row. Keys absent from the JSON leave their link as
     * whatever default the creation step set.
     */
    @SuppressWarnings("cast")
    public static CrossAppMigratedDataFullRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity eight matches the number of properties, so the list never needs to grow.
        final List<String> excludeFields = new ArrayList<String>(8);
        if (json.has("identityCard$1")) {
            excludeFields.add("identityCard$1");
        }
        if (json.has("appliances$1")) {
            excludeFields.add("appliances$1");
        }
        if (json.has("kitchenwareList$1")) {
            excludeFields.add("kitchenwareList$1");
        }
        if (json.has("myFridgeIngredients$1")) {
            excludeFields.add("myFridgeIngredients$1");
        }
        if (json.has("recipeHistory$1")) {
            excludeFields.add("recipeHistory$1");
        }
        if (json.has("searchHistory$1")) {
            excludeFields.add("searchHistory$1");
        }
        if (json.has("shoppingLists$1")) {
            excludeFields.add("shoppingLists$1");
        }
        if (json.has("user$1")) {
            excludeFields.add("user$1");
        }
        // Creating with default values accepted lets the model's own defaults reach the row,
        // except for the properties listed in excludeFields, which are set explicitly from the
        // JSON below. For example, JSON holding only "user$1" excludes just user$1, so the other
        // seven may keep defaults.
        CrossAppMigratedDataFullRealm obj = realm.createObjectInternal(CrossAppMigratedDataFullRealm.class, true, excludeFields);

        // Cast to the proxy interface so the realmSet$ methods can be called; the object returned
        // by createObjectInternal is a managed proxy that implements it.
        final com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface objProxy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface) obj;
        // Each property below follows the same three cases: key absent leaves the link untouched,
        // JSON null clears it, and a JSON object is turned into a linked
        // CrossAppMigratedDataRealm.
        if (json.has("identityCard$1")) {
            // isNull is true both for an explicit JSON null and for the JSON null sentinel, so
            // either form clears the link.
            if (json.isNull("identityCard$1")) {
                objProxy.realmSet$identityCard$1(null);
            } else {
                // The nested object is built first by the other proxy's JSON helper and then
                // linked; getJSONObject throws JSONException when the value is not an object, for
                // example a string or number, and the partly filled row is left as it is.
                CrossAppMigratedDataRealm identityCard$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("identityCard$1"), update);
                objProxy.realmSet$identityCard$1(identityCard$1Obj);
            }
        }
        // Same handling for appliances$1: present and null clears, present and an object creates
        // and links.
        if (json.has("appliances$1")) {
            if (json.isNull("appliances$1")) {
                objProxy.realmSet$appliances$1(null);
            } else {
                CrossAppMigratedDataRealm appliances$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("appliances$1"), update);
                objProxy.realmSet$appliances$1(appliances$1Obj);
            }
        }
        // Same handling for kitchenwareList$1.
        if (json.has("kitchenwareList$1")) {
            if (json.isNull("kitchenwareList$1")) {
                objProxy.realmSet$kitchenwareList$1(null);
            } else {
                CrossAppMigratedDataRealm kitchenwareList$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("kitchenwareList$1"), update);
                objProxy.realmSet$kitchenwareList$1(kitchenwareList$1Obj);
            }
        }
        // Same handling for myFridgeIngredients$1.
        if (json.has("myFridgeIngredients$1")) {
            if (json.isNull("myFridgeIngredients$1")) {
                objProxy.realmSet$myFridgeIngredients$1(null);
            } else {
                CrossAppMigratedDataRealm myFridgeIngredients$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("myFridgeIngredients$1"), update);
                objProxy.realmSet$myFridgeIngredients$1(myFridgeIngredients$1Obj);
            }
        }
        // Same handling for recipeHistory$1.
        if (json.has("recipeHistory$1")) {
            if (json.isNull("recipeHistory$1")) {
                objProxy.realmSet$recipeHistory$1(null);
            } else {
                CrossAppMigratedDataRealm recipeHistory$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("recipeHistory$1"), update);
                objProxy.realmSet$recipeHistory$1(recipeHistory$1Obj);
            }
        }
        // Same handling for searchHistory$1.
        if (json.has("searchHistory$1")) {
            if (json.isNull("searchHistory$1")) {
                objProxy.realmSet$searchHistory$1(null);
            } else {
                CrossAppMigratedDataRealm searchHistory$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("searchHistory$1"), update);
                objProxy.realmSet$searchHistory$1(searchHistory$1Obj);
            }
        }
        // Same handling for shoppingLists$1.
        if (json.has("shoppingLists$1")) {
            if (json.isNull("shoppingLists$1")) {
                objProxy.realmSet$shoppingLists$1(null);
            } else {
                CrossAppMigratedDataRealm shoppingLists$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shoppingLists$1"), update);
                objProxy.realmSet$shoppingLists$1(shoppingLists$1Obj);
            }
        }
        // Same handling for user$1, the last key checked; keys in the JSON that match no property
        // are never read.
        if (json.has("user$1")) {
            if (json.isNull("user$1")) {
                objProxy.realmSet$user$1(null);
            } else {
                CrossAppMigratedDataRealm user$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("user$1"), update);
                objProxy.realmSet$user$1(user$1Obj);
            }
        }
        // Returns the managed object created above, with all present links already written.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain unmanaged CrossAppMigratedDataFullRealm,
     * then copies the whole object into the Realm in one step. Unlike the JSONObject variant there
     * is no exclusion list, because the setters here act on the unmanaged object's fields and not
     * on a row.
     */
    @SuppressWarnings("cast")
    public static CrossAppMigratedDataFullRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain instance, not a proxy, so it is not yet tied to any Realm and the realmSet$
        // calls below only assign fields.
        CrossAppMigratedDataFullRealm obj = new CrossAppMigratedDataFullRealm();
        final com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface objProxy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface) obj;
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // Keys are handled in stream order; if a key appears twice the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched by exact string; a key that differs only in case falls through to
            // the skip branch below.
            if (name.equals("identityCard$1")) {
                // A JSON null must still be consumed with skipValue, or the next nextName call
                // would find the reader sitting on the null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$identityCard$1(null);
                } else {
                    // The nested reader call consumes the whole nested object, leaving the reader
                    // at the next key of this object.
                    CrossAppMigratedDataRealm identityCard$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$identityCard$1(identityCard$1Obj);
                }
            } else if (name.equals("appliances$1")) {
                // Same null and nested-object handling for appliances$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$appliances$1(null);
                } else {
                    CrossAppMigratedDataRealm appliances$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$appliances$1(appliances$1Obj);
                }
            } else if (name.equals("kitchenwareList$1")) {
                // Same handling for kitchenwareList$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$kitchenwareList$1(null);
                } else {
                    CrossAppMigratedDataRealm kitchenwareList$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$kitchenwareList$1(kitchenwareList$1Obj);
                }
            } else if (name.equals("myFridgeIngredients$1")) {
                // Same handling for myFridgeIngredients$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$myFridgeIngredients$1(null);
                } else {
                    CrossAppMigratedDataRealm myFridgeIngredients$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$myFridgeIngredients$1(myFridgeIngredients$1Obj);
                }
            } else if (name.equals("recipeHistory$1")) {
                // Same handling for recipeHistory$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$recipeHistory$1(null);
                } else {
                    CrossAppMigratedDataRealm recipeHistory$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$recipeHistory$1(recipeHistory$1Obj);
                }
            } else if (name.equals("searchHistory$1")) {
                // Same handling for searchHistory$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$searchHistory$1(null);
                } else {
                    CrossAppMigratedDataRealm searchHistory$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$searchHistory$1(searchHistory$1Obj);
                }
            } else if (name.equals("shoppingLists$1")) {
                // Same handling for shoppingLists$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$shoppingLists$1(null);
                } else {
                    CrossAppMigratedDataRealm shoppingLists$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$shoppingLists$1(shoppingLists$1Obj);
                }
            } else if (name.equals("user$1")) {
                // Same handling for user$1.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$user$1(null);
                } else {
                    CrossAppMigratedDataRealm user$1Obj = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$user$1(user$1Obj);
                }
            } else {
                // Unknown names are skipped along with their entire value, including nested
                // objects or arrays, so extra keys in the input do not disturb parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; any keys left unread would have been skipped by the loop, so
        // the reader now sits just past this object.
        reader.endObject();
        // Copies the unmanaged object and its links into the Realm and returns the managed result,
        // not the local instance.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The context must be set before the constructor
     * runs, because construction reads it, and cleared right after so a later construction on this
     * thread does not pick up this row. Default values are refused and no fields are excluded.
     */
    static com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(CrossAppMigratedDataFullRealm.class),
                false, Collections.<String>emptyList());
        com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy obj = new com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Decides whether an object can be returned as it is or must be copied into realm. A live
     * managed object already in a Realm at the same path is returned unchanged; one from another
     * thread is rejected with IllegalArgumentException; frozen objects, unmanaged objects and
     * objects from another path fall through to the cache or to copy.
     */
    public static CrossAppMigratedDataFullRealm copyOrUpdate(Realm realm, CrossAppMigratedDataFullRealmColumnInfo columnInfo, CrossAppMigratedDataFullRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // is rejected even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation is returned from the cache, so an object
        // reached through several links is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CrossAppMigratedDataFullRealm) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Copies an unmanaged (or foreign) object into a new row and links it to copies of its linked
     * objects. The cache is owned by the caller and shared across the whole copy, mapping each
     * source object to its managed copy.
     */
    public static CrossAppMigratedDataFullRealm copy(Realm realm, CrossAppMigratedDataFullRealmColumnInfo columnInfo, CrossAppMigratedDataFullRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CrossAppMigratedDataFullRealm) cachedRealmObject;
        } else {

            com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface realmObjectSource = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface) newObject;

            Table table = realm.getTable(CrossAppMigratedDataFullRealm.class);
            // The row is created through an OsObjectBuilder with the caller's import flags; the
            // new proxy is bound to it through newProxyInstance, which refuses default values.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // The copy is registered before any link is followed, so a nested copy that reaches
            // newObject again through the shared cache reuses this row instead of creating
            // another.
            cache.put(newObject, realmObjectCopy);

            // Each link below has three cases: null clears the link, a cached copy is linked
            // directly, and otherwise the target is copied through the other proxy's copyOrUpdate
            // with the same cache and flags.
            CrossAppMigratedDataRealm identityCard$1Obj = realmObjectSource.realmGet$identityCard$1();
            if (identityCard$1Obj == null) {
                realmObjectCopy.realmSet$identityCard$1(null);
            } else {
                // For example, if identityCard$1 and user$1 both point at object X and copying X
                // adds it to the cache, the second property finds X here and links the same row
                // instead of copying X again.
                CrossAppMigratedDataRealm cachedidentityCard$1 = (CrossAppMigratedDataRealm) cache.get(identityCard$1Obj);
                if (cachedidentityCard$1 != null) {
                    realmObjectCopy.realmSet$identityCard$1(cachedidentityCard$1);
                } else {
                    // The other proxy's column info is fetched from the schema on each call; the
                    // update flag is passed on unchanged for that proxy to interpret.
                    realmObjectCopy.realmSet$identityCard$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), identityCard$1Obj, update, cache, flags));
                }
            }

            // Same three cases for appliances$1.
            CrossAppMigratedDataRealm appliances$1Obj = realmObjectSource.realmGet$appliances$1();
            if (appliances$1Obj == null) {
                realmObjectCopy.realmSet$appliances$1(null);
            } else {
                CrossAppMigratedDataRealm cachedappliances$1 = (CrossAppMigratedDataRealm) cache.get(appliances$1Obj);
                if (cachedappliances$1 != null) {
                    realmObjectCopy.realmSet$appliances$1(cachedappliances$1);
                } else {
                    realmObjectCopy.realmSet$appliances$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), appliances$1Obj, update, cache, flags));
                }
            }

            // Same three cases for kitchenwareList$1.
            CrossAppMigratedDataRealm kitchenwareList$1Obj = realmObjectSource.realmGet$kitchenwareList$1();
            if (kitchenwareList$1Obj == null) {
                realmObjectCopy.realmSet$kitchenwareList$1(null);
            } else {
                CrossAppMigratedDataRealm cachedkitchenwareList$1 = (CrossAppMigratedDataRealm) cache.get(kitchenwareList$1Obj);
                if (cachedkitchenwareList$1 != null) {
                    realmObjectCopy.realmSet$kitchenwareList$1(cachedkitchenwareList$1);
                } else {
                    realmObjectCopy.realmSet$kitchenwareList$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), kitchenwareList$1Obj, update, cache, flags));
                }
            }

            // Same three cases for myFridgeIngredients$1.
            CrossAppMigratedDataRealm myFridgeIngredients$1Obj = realmObjectSource.realmGet$myFridgeIngredients$1();
            if (myFridgeIngredients$1Obj == null) {
                realmObjectCopy.realmSet$myFridgeIngredients$1(null);
            } else {
                CrossAppMigratedDataRealm cachedmyFridgeIngredients$1 = (CrossAppMigratedDataRealm) cache.get(myFridgeIngredients$1Obj);
                if (cachedmyFridgeIngredients$1 != null) {
                    realmObjectCopy.realmSet$myFridgeIngredients$1(cachedmyFridgeIngredients$1);
                } else {
                    realmObjectCopy.realmSet$myFridgeIngredients$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), myFridgeIngredients$1Obj, update, cache, flags));
                }
            }

            // Same three cases for recipeHistory$1.
            CrossAppMigratedDataRealm recipeHistory$1Obj = realmObjectSource.realmGet$recipeHistory$1();
            if (recipeHistory$1Obj == null) {
                realmObjectCopy.realmSet$recipeHistory$1(null);
            } else {
                CrossAppMigratedDataRealm cachedrecipeHistory$1 = (CrossAppMigratedDataRealm) cache.get(recipeHistory$1Obj);
                if (cachedrecipeHistory$1 != null) {
                    realmObjectCopy.realmSet$recipeHistory$1(cachedrecipeHistory$1);
                } else {
                    realmObjectCopy.realmSet$recipeHistory$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), recipeHistory$1Obj, update, cache, flags));
                }
            }

            // Same three cases for searchHistory$1.
            CrossAppMigratedDataRealm searchHistory$1Obj = realmObjectSource.realmGet$searchHistory$1();
            if (searchHistory$1Obj == null) {
                realmObjectCopy.realmSet$searchHistory$1(null);
            } else {
                CrossAppMigratedDataRealm cachedsearchHistory$1 = (CrossAppMigratedDataRealm) cache.get(searchHistory$1Obj);
                if (cachedsearchHistory$1 != null) {
                    realmObjectCopy.realmSet$searchHistory$1(cachedsearchHistory$1);
                } else {
                    realmObjectCopy.realmSet$searchHistory$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), searchHistory$1Obj, update, cache, flags));
                }
            }

            // Same three cases for shoppingLists$1.
            CrossAppMigratedDataRealm shoppingLists$1Obj = realmObjectSource.realmGet$shoppingLists$1();
            if (shoppingLists$1Obj == null) {
                realmObjectCopy.realmSet$shoppingLists$1(null);
            } else {
                CrossAppMigratedDataRealm cachedshoppingLists$1 = (CrossAppMigratedDataRealm) cache.get(shoppingLists$1Obj);
                if (cachedshoppingLists$1 != null) {
                    realmObjectCopy.realmSet$shoppingLists$1(cachedshoppingLists$1);
                } else {
                    realmObjectCopy.realmSet$shoppingLists$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), shoppingLists$1Obj, update, cache, flags));
                }
            }

            // Same three cases for user$1, the last link copied before the copy is returned.
            CrossAppMigratedDataRealm user$1Obj = realmObjectSource.realmGet$user$1();
            if (user$1Obj == null) {
                realmObjectCopy.realmSet$user$1(null);
            } else {
                CrossAppMigratedDataRealm cacheduser$1 = (CrossAppMigratedDataRealm) cache.get(user$1Obj);
                if (cacheduser$1 != null) {
                    realmObjectCopy.realmSet$user$1(cacheduser$1);
                } else {
                    realmObjectCopy.realmSet$user$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.copyOrUpdate(realm, (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.CrossAppMigratedDataRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataRealm.class), user$1Obj, update, cache, flags));
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Inserts one object and returns its object key without building a proxy for it. A live
     * managed object already in a Realm at the same path is not inserted again; its existing key
     * is returned. Otherwise a new row is created and each non-null link is written, inserting
     * linked objects first when the cache does not already know them.
     */
    public static long insert(Realm realm, CrossAppMigratedDataFullRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Table, native pointer and column info are resolved once per call and reused for all
        // eight links.
        Table table = realm.getTable(CrossAppMigratedDataFullRealm.class);
        long tableNativePtr = table.getNativePtr();
        CrossAppMigratedDataFullRealmColumnInfo columnInfo = (CrossAppMigratedDataFullRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataFullRealm.class);
        long objKey = OsObject.createRow(table);
        // Recorded before following links, so a linked object that leads back here through the
        // shared cache resolves to this new key.
        cache.put(object, objKey);
        com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface objProxy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface)object;

        // A null link is left untouched; the new row's link column starts empty, so nothing needs
        // clearing.
        CrossAppMigratedDataRealm identityCard$1Obj = objProxy.realmGet$identityCard$1();
        if (identityCard$1Obj != null) {
            // A cache hit supplies the key of a row already inserted during this operation, so a
            // shared linked object is inserted only once.
            Long cacheidentityCard$1 = cache.get(identityCard$1Obj);
            if (cacheidentityCard$1 == null) {
                cacheidentityCard$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, identityCard$1Obj, cache);
            }
            // Writes the link straight through the native table pointer; false marks it as an
            // ordinary, non-default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.identityCard$1ColKey, objKey, cacheidentityCard$1, false);
        }

        // Same steps for appliances$1: look up or insert the target, then set the link.
        CrossAppMigratedDataRealm appliances$1Obj = objProxy.realmGet$appliances$1();
        if (appliances$1Obj != null) {
            Long cacheappliances$1 = cache.get(appliances$1Obj);
            if (cacheappliances$1 == null) {
                cacheappliances$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, appliances$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appliances$1ColKey, objKey, cacheappliances$1, false);
        }

        // Same steps for kitchenwareList$1.
        CrossAppMigratedDataRealm kitchenwareList$1Obj = objProxy.realmGet$kitchenwareList$1();
        if (kitchenwareList$1Obj != null) {
            Long cachekitchenwareList$1 = cache.get(kitchenwareList$1Obj);
            if (cachekitchenwareList$1 == null) {
                cachekitchenwareList$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, kitchenwareList$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kitchenwareList$1ColKey, objKey, cachekitchenwareList$1, false);
        }

        // Same steps for myFridgeIngredients$1.
        CrossAppMigratedDataRealm myFridgeIngredients$1Obj = objProxy.realmGet$myFridgeIngredients$1();
        if (myFridgeIngredients$1Obj != null) {
            Long cachemyFridgeIngredients$1 = cache.get(myFridgeIngredients$1Obj);
            if (cachemyFridgeIngredients$1 == null) {
                cachemyFridgeIngredients$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, myFridgeIngredients$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myFridgeIngredients$1ColKey, objKey, cachemyFridgeIngredients$1, false);
        }

        // Same steps for recipeHistory$1.
        CrossAppMigratedDataRealm recipeHistory$1Obj = objProxy.realmGet$recipeHistory$1();
        if (recipeHistory$1Obj != null) {
            Long cacherecipeHistory$1 = cache.get(recipeHistory$1Obj);
            if (cacherecipeHistory$1 == null) {
                cacherecipeHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, recipeHistory$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recipeHistory$1ColKey, objKey, cacherecipeHistory$1, false);
        }

        // Same steps for searchHistory$1.
        CrossAppMigratedDataRealm searchHistory$1Obj = objProxy.realmGet$searchHistory$1();
        if (searchHistory$1Obj != null) {
            Long cachesearchHistory$1 = cache.get(searchHistory$1Obj);
            if (cachesearchHistory$1 == null) {
                cachesearchHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, searchHistory$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchHistory$1ColKey, objKey, cachesearchHistory$1, false);
        }

        // Same steps for shoppingLists$1.
        CrossAppMigratedDataRealm shoppingLists$1Obj = objProxy.realmGet$shoppingLists$1();
        if (shoppingLists$1Obj != null) {
            Long cacheshoppingLists$1 = cache.get(shoppingLists$1Obj);
            if (cacheshoppingLists$1 == null) {
                cacheshoppingLists$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, shoppingLists$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoppingLists$1ColKey, objKey, cacheshoppingLists$1, false);
        }

        // Same steps for user$1.
        CrossAppMigratedDataRealm user$1Obj = objProxy.realmGet$user$1();
        if (user$1Obj != null) {
            Long cacheuser$1 = cache.get(user$1Obj);
            if (cacheuser$1 == null) {
                cacheuser$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, user$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.user$1ColKey, objKey, cacheuser$1, false);
        }
        return objKey;
    }

    /**
     * Inserts many objects in one pass, resolving table and column info once for the whole batch.
     * Objects already in the cache are skipped, and live managed objects in a Realm at the same
     * path are recorded with their existing key without a new row. The cache is filled as it goes,
     * so an object appearing twice in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CrossAppMigratedDataFullRealm.class);
        long tableNativePtr = table.getNativePtr();
        CrossAppMigratedDataFullRealmColumnInfo columnInfo = (CrossAppMigratedDataFullRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataFullRealm.class);
        CrossAppMigratedDataFullRealm object = null;
        while (objects.hasNext()) {
            // Every element is cast to CrossAppMigratedDataFullRealm, so an iterator holding
            // another model type throws ClassCastException at that element.
            object = (CrossAppMigratedDataFullRealm) objects.next();
            // For example, with the sequence A, B, A the second A is found here and skipped,
            // keeping the key created for the first.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row is created for every object that reaches this point; nothing is matched
            // against existing rows.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface objProxy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface)object;

            CrossAppMigratedDataRealm identityCard$1Obj = objProxy.realmGet$identityCard$1();
            if (identityCard$1Obj != null) {
                Long cacheidentityCard$1 = cache.get(identityCard$1Obj);
                if (cacheidentityCard$1 == null) {
                    cacheidentityCard$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, identityCard$1Obj, cache);
                }
                // Writes through the Table object rather than the static native call used by the
                // single-object insert; false again marks a non-default value.
                table.setLink(columnInfo.identityCard$1ColKey, objKey, cacheidentityCard$1, false);
            }

            // Same steps for appliances$1.
            CrossAppMigratedDataRealm appliances$1Obj = objProxy.realmGet$appliances$1();
            if (appliances$1Obj != null) {
                Long cacheappliances$1 = cache.get(appliances$1Obj);
                if (cacheappliances$1 == null) {
                    cacheappliances$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, appliances$1Obj, cache);
                }
                table.setLink(columnInfo.appliances$1ColKey, objKey, cacheappliances$1, false);
            }

            // Same steps for kitchenwareList$1.
            CrossAppMigratedDataRealm kitchenwareList$1Obj = objProxy.realmGet$kitchenwareList$1();
            if (kitchenwareList$1Obj != null) {
                Long cachekitchenwareList$1 = cache.get(kitchenwareList$1Obj);
                if (cachekitchenwareList$1 == null) {
                    cachekitchenwareList$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, kitchenwareList$1Obj, cache);
                }
                table.setLink(columnInfo.kitchenwareList$1ColKey, objKey, cachekitchenwareList$1, false);
            }

            // Same steps for myFridgeIngredients$1.
            CrossAppMigratedDataRealm myFridgeIngredients$1Obj = objProxy.realmGet$myFridgeIngredients$1();
            if (myFridgeIngredients$1Obj != null) {
                Long cachemyFridgeIngredients$1 = cache.get(myFridgeIngredients$1Obj);
                if (cachemyFridgeIngredients$1 == null) {
                    cachemyFridgeIngredients$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, myFridgeIngredients$1Obj, cache);
                }
                table.setLink(columnInfo.myFridgeIngredients$1ColKey, objKey, cachemyFridgeIngredients$1, false);
            }

            // Same steps for recipeHistory$1.
            CrossAppMigratedDataRealm recipeHistory$1Obj = objProxy.realmGet$recipeHistory$1();
            if (recipeHistory$1Obj != null) {
                Long cacherecipeHistory$1 = cache.get(recipeHistory$1Obj);
                if (cacherecipeHistory$1 == null) {
                    cacherecipeHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, recipeHistory$1Obj, cache);
                }
                table.setLink(columnInfo.recipeHistory$1ColKey, objKey, cacherecipeHistory$1, false);
            }

            // Same steps for searchHistory$1.
            CrossAppMigratedDataRealm searchHistory$1Obj = objProxy.realmGet$searchHistory$1();
            if (searchHistory$1Obj != null) {
                Long cachesearchHistory$1 = cache.get(searchHistory$1Obj);
                if (cachesearchHistory$1 == null) {
                    cachesearchHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, searchHistory$1Obj, cache);
                }
                table.setLink(columnInfo.searchHistory$1ColKey, objKey, cachesearchHistory$1, false);
            }

            // Same steps for shoppingLists$1.
            CrossAppMigratedDataRealm shoppingLists$1Obj = objProxy.realmGet$shoppingLists$1();
            if (shoppingLists$1Obj != null) {
                Long cacheshoppingLists$1 = cache.get(shoppingLists$1Obj);
                if (cacheshoppingLists$1 == null) {
                    cacheshoppingLists$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, shoppingLists$1Obj, cache);
                }
                table.setLink(columnInfo.shoppingLists$1ColKey, objKey, cacheshoppingLists$1, false);
            }

            // Same steps for user$1, the last link of each object in the batch.
            CrossAppMigratedDataRealm user$1Obj = objProxy.realmGet$user$1();
            if (user$1Obj != null) {
                Long cacheuser$1 = cache.get(user$1Obj);
                if (cacheuser$1 == null) {
                    cacheuser$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insert(realm, user$1Obj, cache);
                }
                table.setLink(columnInfo.user$1ColKey, objKey, cacheuser$1, false);
            }
        }
    }

    /**
     * Works like the single-object insert, with two differences: linked objects missing from the
     * cache go through the other proxy's insertOrUpdate, and a null link is explicitly nullified
     * instead of left alone. A new row is still created for this object every time, since nothing
     * here searches for an existing row.
     */
    public static long insertOrUpdate(Realm realm, CrossAppMigratedDataFullRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(CrossAppMigratedDataFullRealm.class);
        long tableNativePtr = table.getNativePtr();
        CrossAppMigratedDataFullRealmColumnInfo columnInfo = (CrossAppMigratedDataFullRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataFullRealm.class);
        // The new row's key is what the caller gets back and what the cache records for this
        // object.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface objProxy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface)object;

        CrossAppMigratedDataRealm identityCard$1Obj = objProxy.realmGet$identityCard$1();
        if (identityCard$1Obj != null) {
            Long cacheidentityCard$1 = cache.get(identityCard$1Obj);
            if (cacheidentityCard$1 == null) {
                cacheidentityCard$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, identityCard$1Obj, cache);
            }
            // Links to the key from the cache or from the nested insertOrUpdate, as a non-default
            // value.
            Table.nativeSetLink(tableNativePtr, columnInfo.identityCard$1ColKey, objKey, cacheidentityCard$1, false);
        } else {
            // A null link is cleared explicitly, so the stored link always reflects the object's
            // current null.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.identityCard$1ColKey, objKey);
        }

        // Same set-or-clear steps for appliances$1.
        CrossAppMigratedDataRealm appliances$1Obj = objProxy.realmGet$appliances$1();
        if (appliances$1Obj != null) {
            Long cacheappliances$1 = cache.get(appliances$1Obj);
            if (cacheappliances$1 == null) {
                cacheappliances$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, appliances$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.appliances$1ColKey, objKey, cacheappliances$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.appliances$1ColKey, objKey);
        }

        // Same set-or-clear steps for kitchenwareList$1.
        CrossAppMigratedDataRealm kitchenwareList$1Obj = objProxy.realmGet$kitchenwareList$1();
        if (kitchenwareList$1Obj != null) {
            Long cachekitchenwareList$1 = cache.get(kitchenwareList$1Obj);
            if (cachekitchenwareList$1 == null) {
                cachekitchenwareList$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, kitchenwareList$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.kitchenwareList$1ColKey, objKey, cachekitchenwareList$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.kitchenwareList$1ColKey, objKey);
        }

        // Same set-or-clear steps for myFridgeIngredients$1.
        CrossAppMigratedDataRealm myFridgeIngredients$1Obj = objProxy.realmGet$myFridgeIngredients$1();
        if (myFridgeIngredients$1Obj != null) {
            Long cachemyFridgeIngredients$1 = cache.get(myFridgeIngredients$1Obj);
            if (cachemyFridgeIngredients$1 == null) {
                cachemyFridgeIngredients$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, myFridgeIngredients$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.myFridgeIngredients$1ColKey, objKey, cachemyFridgeIngredients$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.myFridgeIngredients$1ColKey, objKey);
        }

        // Same set-or-clear steps for recipeHistory$1.
        CrossAppMigratedDataRealm recipeHistory$1Obj = objProxy.realmGet$recipeHistory$1();
        if (recipeHistory$1Obj != null) {
            Long cacherecipeHistory$1 = cache.get(recipeHistory$1Obj);
            if (cacherecipeHistory$1 == null) {
                cacherecipeHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, recipeHistory$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.recipeHistory$1ColKey, objKey, cacherecipeHistory$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.recipeHistory$1ColKey, objKey);
        }

        // Same set-or-clear steps for searchHistory$1.
        CrossAppMigratedDataRealm searchHistory$1Obj = objProxy.realmGet$searchHistory$1();
        if (searchHistory$1Obj != null) {
            Long cachesearchHistory$1 = cache.get(searchHistory$1Obj);
            if (cachesearchHistory$1 == null) {
                cachesearchHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, searchHistory$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.searchHistory$1ColKey, objKey, cachesearchHistory$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.searchHistory$1ColKey, objKey);
        }

        // Same set-or-clear steps for shoppingLists$1.
        CrossAppMigratedDataRealm shoppingLists$1Obj = objProxy.realmGet$shoppingLists$1();
        if (shoppingLists$1Obj != null) {
            Long cacheshoppingLists$1 = cache.get(shoppingLists$1Obj);
            if (cacheshoppingLists$1 == null) {
                cacheshoppingLists$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, shoppingLists$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shoppingLists$1ColKey, objKey, cacheshoppingLists$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shoppingLists$1ColKey, objKey);
        }

        // Same set-or-clear steps for user$1.
        CrossAppMigratedDataRealm user$1Obj = objProxy.realmGet$user$1();
        if (user$1Obj != null) {
            Long cacheuser$1 = cache.get(user$1Obj);
            if (cacheuser$1 == null) {
                cacheuser$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, user$1Obj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.user$1ColKey, objKey, cacheuser$1, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.user$1ColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: the same skip rules as the batch insert, the same set-or-clear
     * handling of links as the single insertOrUpdate, and one shared cache for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CrossAppMigratedDataFullRealm.class);
        long tableNativePtr = table.getNativePtr();
        CrossAppMigratedDataFullRealmColumnInfo columnInfo = (CrossAppMigratedDataFullRealmColumnInfo) realm.getSchema().getColumnInfo(CrossAppMigratedDataFullRealm.class);
        CrossAppMigratedDataFullRealm object = null;
        while (objects.hasNext()) {
            object = (CrossAppMigratedDataFullRealm) objects.next();
            // Objects seen earlier in this batch or in an earlier call sharing this cache are
            // skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-path managed objects keep their row; only their key is recorded so later
                // links to them resolve.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each object that gets this far receives a new row, even when an equal object already
            // exists in the table.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface objProxy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface)object;

            // Each link is written when set and cleared when null, in the same fixed order as the
            // other helpers.
            CrossAppMigratedDataRealm identityCard$1Obj = objProxy.realmGet$identityCard$1();
            if (identityCard$1Obj != null) {
                Long cacheidentityCard$1 = cache.get(identityCard$1Obj);
                if (cacheidentityCard$1 == null) {
                    cacheidentityCard$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, identityCard$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.identityCard$1ColKey, objKey, cacheidentityCard$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.identityCard$1ColKey, objKey);
            }

            // Same set-or-clear steps for appliances$1.
            CrossAppMigratedDataRealm appliances$1Obj = objProxy.realmGet$appliances$1();
            if (appliances$1Obj != null) {
                Long cacheappliances$1 = cache.get(appliances$1Obj);
                if (cacheappliances$1 == null) {
                    cacheappliances$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, appliances$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.appliances$1ColKey, objKey, cacheappliances$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.appliances$1ColKey, objKey);
            }

            // Same set-or-clear steps for kitchenwareList$1.
            CrossAppMigratedDataRealm kitchenwareList$1Obj = objProxy.realmGet$kitchenwareList$1();
            if (kitchenwareList$1Obj != null) {
                Long cachekitchenwareList$1 = cache.get(kitchenwareList$1Obj);
                if (cachekitchenwareList$1 == null) {
                    cachekitchenwareList$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, kitchenwareList$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.kitchenwareList$1ColKey, objKey, cachekitchenwareList$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.kitchenwareList$1ColKey, objKey);
            }

            // Same set-or-clear steps for myFridgeIngredients$1.
            CrossAppMigratedDataRealm myFridgeIngredients$1Obj = objProxy.realmGet$myFridgeIngredients$1();
            if (myFridgeIngredients$1Obj != null) {
                Long cachemyFridgeIngredients$1 = cache.get(myFridgeIngredients$1Obj);
                if (cachemyFridgeIngredients$1 == null) {
                    cachemyFridgeIngredients$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, myFridgeIngredients$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.myFridgeIngredients$1ColKey, objKey, cachemyFridgeIngredients$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.myFridgeIngredients$1ColKey, objKey);
            }

            // Same set-or-clear steps for recipeHistory$1.
            CrossAppMigratedDataRealm recipeHistory$1Obj = objProxy.realmGet$recipeHistory$1();
            if (recipeHistory$1Obj != null) {
                Long cacherecipeHistory$1 = cache.get(recipeHistory$1Obj);
                if (cacherecipeHistory$1 == null) {
                    cacherecipeHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, recipeHistory$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.recipeHistory$1ColKey, objKey, cacherecipeHistory$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.recipeHistory$1ColKey, objKey);
            }

            // Same set-or-clear steps for searchHistory$1.
            CrossAppMigratedDataRealm searchHistory$1Obj = objProxy.realmGet$searchHistory$1();
            if (searchHistory$1Obj != null) {
                Long cachesearchHistory$1 = cache.get(searchHistory$1Obj);
                if (cachesearchHistory$1 == null) {
                    cachesearchHistory$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, searchHistory$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.searchHistory$1ColKey, objKey, cachesearchHistory$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.searchHistory$1ColKey, objKey);
            }

            // Same set-or-clear steps for shoppingLists$1.
            CrossAppMigratedDataRealm shoppingLists$1Obj = objProxy.realmGet$shoppingLists$1();
            if (shoppingLists$1Obj != null) {
                Long cacheshoppingLists$1 = cache.get(shoppingLists$1Obj);
                if (cacheshoppingLists$1 == null) {
                    cacheshoppingLists$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, shoppingLists$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.shoppingLists$1ColKey, objKey, cacheshoppingLists$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.shoppingLists$1ColKey, objKey);
            }

            // Same set-or-clear steps for user$1.
            CrossAppMigratedDataRealm user$1Obj = objProxy.realmGet$user$1();
            if (user$1Obj != null) {
                Long cacheuser$1 = cache.get(user$1Obj);
                if (cacheuser$1 == null) {
                    cacheuser$1 = com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.insertOrUpdate(realm, user$1Obj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.user$1ColKey, objKey, cacheuser$1, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.user$1ColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links only down to maxDepth. The
     * cache maps each source to its unmanaged copy and the shallowest depth it was filled at, so
     * shared objects stay shared and cycles end. For example, with maxDepth 1 this object is
     * copied at depth 0, its linked objects at depth 1, and their own links come back null because
     * depth 2 exceeds the limit.
     */
    public static CrossAppMigratedDataFullRealm createDetachedCopy(CrossAppMigratedDataFullRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input and anything beyond the depth limit both yield null, which the caller stores
        // as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CrossAppMigratedDataFullRealm unmanagedObject;
        // A first visit creates the unmanaged object and records the current depth before
        // recursing, so a cycle back to this object hits the cache instead of looping.
        if (cachedObject == null) {
            unmanagedObject = new CrossAppMigratedDataFullRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or shallower: the existing copy is returned without
            // refilling. For example, an object first reached at depth 1 and reached again at
            // depth 2 is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (CrossAppMigratedDataFullRealm) cachedObject.object;
            }
            // Reached now at a shallower depth than before: the same copy is reused but refilled
            // from here, so links cut off at the earlier, deeper visit are now followed further.
            unmanagedObject = (CrossAppMigratedDataFullRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface unmanagedCopy = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface) unmanagedObject;
        com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface realmSource = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxyInterface) realmObject;

        // Every linked object is copied one level deeper; the recursion in the other proxy applies
        // the same depth and cache rules.
        int nextDepth = currentDepth + 1;

        // Deep copy of identityCard$1
        unmanagedCopy.realmSet$identityCard$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$identityCard$1(), nextDepth, maxDepth, cache));

        // Deep copy of appliances$1
        unmanagedCopy.realmSet$appliances$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$appliances$1(), nextDepth, maxDepth, cache));

        // Deep copy of kitchenwareList$1
        unmanagedCopy.realmSet$kitchenwareList$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$kitchenwareList$1(), nextDepth, maxDepth, cache));

        // Deep copy of myFridgeIngredients$1
        unmanagedCopy.realmSet$myFridgeIngredients$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$myFridgeIngredients$1(), nextDepth, maxDepth, cache));

        // Deep copy of recipeHistory$1
        unmanagedCopy.realmSet$recipeHistory$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$recipeHistory$1(), nextDepth, maxDepth, cache));

        // Deep copy of searchHistory$1
        unmanagedCopy.realmSet$searchHistory$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$searchHistory$1(), nextDepth, maxDepth, cache));

        // Deep copy of shoppingLists$1
        unmanagedCopy.realmSet$shoppingLists$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$shoppingLists$1(), nextDepth, maxDepth, cache));

        // Deep copy of user$1
        unmanagedCopy.realmSet$user$1(com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$user$1(), nextDepth, maxDepth, cache));

        // The returned object is unmanaged and shares nothing with the Realm, so later changes to
        // either side do not reach the other.
        return unmanagedObject;
    }

    /**
     * Describes the object without reading linked contents: each link shows only the target type
     * name or null. For example, an object with just appliances$1 set prints as
     * CrossAppMigratedDataFullRealm =
     * proxy[{identityCard$1:null},{appliances$1:CrossAppMigratedDataRealm},...] for all eight
     * properties in order.
     */
    @Override
    public String toString() {
        // Checked first so a deleted object or closed Realm yields a fixed string instead of an
        // exception from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CrossAppMigratedDataFullRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("identityCard$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$identityCard$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("appliances$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$appliances$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("kitchenwareList$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$kitchenwareList$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("myFridgeIngredients$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$myFridgeIngredients$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("recipeHistory$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$recipeHistory$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("searchHistory$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$searchHistory$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shoppingLists$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$shoppingLists$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("user$1");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$user$1() != null ? "CrossAppMigratedDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hands the row binding to the helpers in this class and to Realm; it is null until
     * realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the usual 17 and 31 multipliers, so
     * proxies for the same row hash alike. The key is folded into an int by XOR of its high and
     * low halves; for example key 5 gives 5 ^ 0 = 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // equals also compares frozen state and version, which this hash leaves out; equal objects
        // still hash the same because they share path, table and key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class, refer to Realms at the same path,
     * agree on frozen state and version, and point at the same table and object key. The same row
     * seen through Realms at different versions therefore compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared instead of instanceof, so an unmanaged
        // CrossAppMigratedDataFullRealm never equals a proxy of this class.
        if (o == null || getClass() != o.getClass()) return false;

        com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy aCrossAppMigratedDataFullRealm = (com_zensavo_cookeat_crossapp_repository_contentprovider_datasource_realm_model_CrossAppMigratedDataFullRealmRealmProxy)o;

        BaseRealm otherRealm = aCrossAppMigratedDataFullRealm.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();

        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: both null counts as a match, one null does not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;

        // A frozen and a live view of the same row are kept apart, even at the same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match, so a proxy from an older snapshot is not equal to one from a
        // newer snapshot of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCrossAppMigratedDataFullRealm.proxyState.getRow$realm().getTable().getName();

        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are compared last, after the cheaper Realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != aCrossAppMigratedDataFullRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
