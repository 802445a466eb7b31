// Stand-in for Realm's BaseRealm, with no storage engine: Realm's native engine does not load on these machines.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

/**
 * Holds only a configuration; the per-thread object context's set and clear store nothing, unlike
 * Realm's.
 */
public abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final RealmConfiguration configuration;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    static UnsupportedOperationException noStorageEngine() {
        return new UnsupportedOperationException("Realm's storage engine is native Android code that does not load here: this stand-in stores nothing");
    }

    static final class RealmObjectContext {

        void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        void clear() {
        }
    }
}
