// Stand-in for Realm's ColumnInfo, with no storage engine: Realm's native engine does not load on these machines.
package io.realm.internal;

public abstract class ColumnInfo {
}
