// Stand-in for Realm's RealmObject, with no storage engine: Realm's native engine does not load on these machines.
// Its static members are those that the generated proxies share.
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Each static method throws UnsupportedOperationException instead of writing, parsing or copying
 * objects as the proxies Realm generates do, so any call on these paths fails at once.
 */
public abstract class RealmObject implements RealmModel {

    protected static <E extends RealmModel> E copyOrUpdate(Realm realm, ColumnInfo columnInfo, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw BaseRealm.noStorageEngine();
    }

    protected static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw BaseRealm.noStorageEngine();
    }

    protected static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw BaseRealm.noStorageEngine();
    }

    protected static long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        throw BaseRealm.noStorageEngine();
    }

    protected static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        throw BaseRealm.noStorageEngine();
    }

    protected static RealmModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        throw BaseRealm.noStorageEngine();
    }

    protected static RealmModel createUsingJsonStream(Realm realm, JsonReader reader) {
        throw BaseRealm.noStorageEngine();
    }

    protected static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw BaseRealm.noStorageEngine();
    }
}
