// Stand-in for Realm's OsObjectSchemaInfo, with no storage engine: Realm's native engine does not load on these machines.
package io.realm.internal;

public final class OsObjectSchemaInfo {

    public final String className;

    public OsObjectSchemaInfo(String className) {
        this.className = className;
    }
}
