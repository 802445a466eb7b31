// Stand-in for Realm's RealmObjectProxy, with no storage engine: Realm's native engine does not load on these machines.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    final class CacheData<E extends RealmModel> {
    }
}
