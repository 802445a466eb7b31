// Stand-in for Realm's RealmSchema, with no storage engine: Realm's native engine does not load on these machines.
package io.realm;

import io.realm.internal.ColumnInfo;

public abstract class RealmSchema {

    abstract ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz);
}
