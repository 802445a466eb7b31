// Stand-in for Realm's ImportFlag, with no storage engine: Realm's native engine does not load on these machines.
package io.realm;

public enum ImportFlag {
}
