// Stand-in for Realm's RealmObjectProxy, with no storage engine: Realm's native engine does not load on these machines.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy {

    final class CacheData<E extends RealmModel> {

        public final int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
