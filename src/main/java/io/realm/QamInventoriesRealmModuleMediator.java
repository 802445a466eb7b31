/*
 * Routes Realm's per-class persistence work for four model classes (QlcQamInventory,
 * QlcQamInventoriesEquipment, QlcQamFleet and QlcManager) to the static methods of each class's
 * matching proxy type. Nearly every override compares the incoming Class or class name against the
 * four in the same fixed if-else order and forwards the call. Any other class falls through to the
 * exception built by getMissingProxyClassException, except in hasPrimaryKeyImpl. The only shared
 * state is the unmodifiable MODEL_CLASSES set. newInstance must fill the shared object context
 * before it constructs a proxy and clear it afterwards, and the bulk insert methods choose one
 * proxy from the first element of the collection.
 */
package io.realm;

import android.util.JsonReader;

import com.zenrarel.qualiacmodule.model.generalStuctures.QlcManager;
import com.zenrarel.qualiacmodule.model.qam.QlcQamFleet;
import com.zenrarel.qualiacmodule.model.qam.QlcQamInventoriesEquipment;
import com.zenrarel.qualiacmodule.model.qam.QlcQamInventory;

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

@RealmModule
class QamInventoriesRealmModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block below and handed out as is by getModelClasses, so every
     * caller shares the same instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity of 4 matches the four model classes added next.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(4);
        modelClasses.add(QlcQamInventory.class);
        modelClasses.add(QlcQamInventoriesEquipment.class);
        modelClasses.add(QlcQamFleet.class);
        modelClasses.add(QlcManager.class);
        // Wrapping the set makes add or remove calls from callers of getModelClasses throw instead
        // of changing which classes this module reports.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * A fresh map is built on each call, one entry per model class. Each value is the schema the
     * matching proxy expects for that class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(4);
        infoMap.put(QlcQamInventory.class, io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QlcQamInventoriesEquipment.class, io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QlcQamFleet.class, io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(QlcManager.class, io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is checked before any branch, so an invalid argument is rejected by the
        // base-class check before the comparisons below run.
        checkClass(clazz);

        // equals matches the exact class only, so a subclass or a proxy passed here reaches the
        // final else rather than its model's branch.
        if (clazz.equals(QlcQamInventory.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QlcQamFleet.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(QlcManager.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The exception is only built by the helper, and this method throws it, so there is no
            // null or default return for unknown classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns fixed strings that must stay identical to the ones getClazzImpl accepts, because the
     * two methods are inverses. For example, QlcQamFleet.class gives "QlcQamFleet", which maps
     * back to QlcQamFleet.class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(QlcQamInventory.class)) {
            return "QlcQamInventory";
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return "QlcQamInventoriesEquipment";
        } else if (clazz.equals(QlcQamFleet.class)) {
            return "QlcQamFleet";
        } else if (clazz.equals(QlcManager.class)) {
            return "QlcManager";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The lookup uses case-sensitive String.equals, so "qlcqamfleet" does not match and reaches
     * the missing-proxy exception.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        if (className.equals("QlcQamInventory")) {
            return QlcQamInventory.class;
        } else if (className.equals("QlcQamInventoriesEquipment")) {
            return QlcQamInventoriesEquipment.class;
        } else if (className.equals("QlcQamFleet")) {
            return QlcQamFleet.class;
        } else if (className.equals("QlcManager")) {
            return QlcManager.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Unlike the other dispatchers, this one never throws for an unknown class. It simply returns
     * false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom also accepts subclasses, so a proxy class of any of the four yields
        // true as well as the model class itself.
        return QlcQamInventory.class.isAssignableFrom(clazz)
                || QlcQamInventoriesEquipment.class.isAssignableFrom(clazz)
                || QlcQamFleet.class.isAssignableFrom(clazz)
                || QlcManager.class.isAssignableFrom(clazz);
    }

    /**
     * Builds a managed object by constructing the proxy for clazz. The realm, row, column info,
     * default-value flag and excluded fields travel through the shared object context rather than
     * as constructor arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass runs. That way the finally block clears it
            // whether the class check fails, the class is unknown or construction succeeds.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(QlcQamInventory.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class.
                return clazz.cast(new io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy());
            } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
                return clazz.cast(new io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy());
            } else if (clazz.equals(QlcQamFleet.class)) {
                return clazz.cast(new io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy());
            } else if (clazz.equals(QlcManager.class)) {
                return clazz.cast(new io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing here keeps one call's realm, row and excluded fields from remaining in the
            // context for the next newInstance call.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the realm, or updates the stored object when update is true, using the
     * column info the realm's schema holds for that class. The cache map and import flags are
     * passed through unchanged to the proxy.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed object is a proxy whose superclass is the model class, so taking
        // getSuperclass() lets managed and unmanaged instances of the same model reach the same
        // branch. For example, a QlcQamFleet proxy resolves to QlcQamFleet.class.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(QlcQamInventory.class)) {
            // The generic ColumnInfo from the schema is cast to the proxy's own column-info type.
            // If the schema registered a different type for this class, the cast fails with
            // ClassCastException.
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.copyOrUpdate(realm, (io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.QlcQamInventoryColumnInfo) realm.getSchema().getColumnInfo(QlcQamInventory.class), (QlcQamInventory) obj, update, cache, flags));
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.copyOrUpdate(realm, (io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.QlcQamInventoriesEquipmentColumnInfo) realm.getSchema().getColumnInfo(QlcQamInventoriesEquipment.class), (QlcQamInventoriesEquipment) obj, update, cache, flags));
        } else if (clazz.equals(QlcQamFleet.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.copyOrUpdate(realm, (io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.QlcQamFleetColumnInfo) realm.getSchema().getColumnInfo(QlcQamFleet.class), (QlcQamFleet) obj, update, cache, flags));
        } else if (clazz.equals(QlcManager.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.copyOrUpdate(realm, (io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.QlcManagerColumnInfo) realm.getSchema().getColumnInfo(QlcManager.class), (QlcManager) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a single object and returns the long that the proxy's insert returns. The caller's
     * cache map goes to the proxy so the proxy can record or reuse entries within one operation.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // Uses the same proxy-to-model unwrapping as copyOrUpdate, so managed and unmanaged
        // objects of one model go to one proxy.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(QlcQamInventory.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.insert(realm, (QlcQamInventory) object, cache);
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.insert(realm, (QlcQamInventoriesEquipment) object, cache);
        } else if (clazz.equals(QlcQamFleet.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.insert(realm, (QlcQamFleet) object, cache);
        } else if (clazz.equals(QlcManager.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.insert(realm, (QlcManager) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection through one proxy. The first element is inserted on its own, and
     * the rest of the iterator is then handed to that same proxy's bulk insert.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection so that one map serves both the single insert and the bulk
        // insert below. Anything recorded for the first element is therefore visible while the
        // rest are inserted.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything, so nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            //  For performance gain, use the same proxy class if it is possible.
            object = iterator.next();
            // Only the first element decides the proxy. Later elements are not re-dispatched here,
            // so they go to the same proxy's bulk method whatever their own class is.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(QlcQamInventory.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.insert(realm, (QlcQamInventory) object, cache);
            } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.insert(realm, (QlcQamInventoriesEquipment) object, cache);
            } else if (clazz.equals(QlcQamFleet.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.insert(realm, (QlcQamFleet) object, cache);
            } else if (clazz.equals(QlcManager.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.insert(realm, (QlcManager) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The iterator has already advanced past the first element, so the bulk call receives
            // only the remaining elements. For a single-element collection the bulk call is
            // skipped entirely.
            if (iterator.hasNext()) {
                if (clazz.equals(QlcQamInventory.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QlcQamFleet.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(QlcManager.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, but forwards to each proxy's insertOrUpdate. The
     * stored object is updated instead of a new one being added, as that proxy implements it.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        Class<?> clazz = (obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(QlcQamInventory.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.insertOrUpdate(realm, (QlcQamInventory) obj, cache);
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.insertOrUpdate(realm, (QlcQamInventoriesEquipment) obj, cache);
        } else if (clazz.equals(QlcQamFleet.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.insertOrUpdate(realm, (QlcQamFleet) obj, cache);
        } else if (clazz.equals(QlcManager.class)) {
            return io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.insertOrUpdate(realm, (QlcManager) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert: the first element chooses the proxy, and the rest of the
     * iterator goes to that proxy's bulk insertOrUpdate with the shared cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache covers the first element and the remaining ones, just as in the collection
        // insert.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  For performance gain, use the same proxy class if it is possible.
            object = iterator.next();
            // As in the collection insert, an empty collection skips this block and a single
            // element never reaches the bulk call.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(QlcQamInventory.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.insertOrUpdate(realm, (QlcQamInventory) object, cache);
            } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.insertOrUpdate(realm, (QlcQamInventoriesEquipment) object, cache);
            } else if (clazz.equals(QlcQamFleet.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.insertOrUpdate(realm, (QlcQamFleet) object, cache);
            } else if (clazz.equals(QlcManager.class)) {
                io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.insertOrUpdate(realm, (QlcManager) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(QlcQamInventory.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QlcQamFleet.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(QlcManager.class)) {
                    io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds an object of clazz from a whole JSONObject. The update flag is passed to the proxy
     * unchanged, and JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The class is checked before parsing starts, so a bad class fails before any JSON is
        // read.
        checkClass(clazz);

        if (clazz.equals(QlcQamInventory.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QlcQamFleet.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(QlcManager.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads the object from a streaming JsonReader rather than a parsed JSONObject. IOException
     * from the reader or proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(QlcQamInventory.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QlcQamFleet.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(QlcManager.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces an unmanaged copy of a managed object, following references down to maxDepth
     * levels. The cache map is passed to the proxy so the copies it holds can be reused within the
     * operation.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Here the superclass is taken without an instanceof check. The argument is therefore
        // expected to be a proxy, whose superclass is the model class.
        @SuppressWarnings("unchecked")
        Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(QlcQamInventory.class)) {
            // Copying starts at depth 0, and the proxy compares its current depth with maxDepth as
            // it descends.
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoryRealmProxy.createDetachedCopy((QlcQamInventory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy.createDetachedCopy((QlcQamInventoriesEquipment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QlcQamFleet.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_qam_QlcQamFleetRealmProxy.createDetachedCopy((QlcQamFleet) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(QlcManager.class)) {
            return clazz.cast(io.realm.com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy.createDetachedCopy((QlcManager) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * All four model classes answer false, so none of them is embedded. An unknown class throws
     * rather than returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(QlcQamInventory.class)) {
            return false;
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            return false;
        } else if (clazz.equals(QlcQamFleet.class)) {
            return false;
        } else if (clazz.equals(QlcManager.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always throws: each known class gets the not-embedded exception carrying its fully qualified
     * name, and an unknown class gets the missing-proxy exception. This agrees with isEmbedded
     * returning false for all four classes.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from the managed object's superclass. That object must therefore be a
        // proxy for one of the named branches to match.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        if (clazz.equals(QlcQamInventory.class)) {
            throw getNotEmbeddedClassException("com.zenrarel.qualiacmodule.model.qam.QlcQamInventory");
        } else if (clazz.equals(QlcQamInventoriesEquipment.class)) {
            throw getNotEmbeddedClassException("com.zenrarel.qualiacmodule.model.qam.QlcQamInventoriesEquipment");
        } else if (clazz.equals(QlcQamFleet.class)) {
            throw getNotEmbeddedClassException("com.zenrarel.qualiacmodule.model.qam.QlcQamFleet");
        } else if (clazz.equals(QlcManager.class)) {
            throw getNotEmbeddedClassException("com.zenrarel.qualiacmodule.model.generalStuctures.QlcManager");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the constant true for this mediator, independent of any input or model class.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
