// Stand-in for Realm's OsSchemaInfo, with no storage engine: Realm's native engine does not load on these machines.
package io.realm.internal;

public final class OsSchemaInfo {
}
