// Stand-in for Realm's Realm, with no storage engine: Realm's native engine does not load on these machines.
package io.realm;

import android.content.Context;

public class Realm extends BaseRealm {

    private static RealmConfiguration defaultConfiguration;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
    }

    /** The app declares no model classes of its own, so it has no default module. */
    public static Object getDefaultModule() {
        return null;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(defaultConfiguration);
    }

    public RealmSchema getSchema() {
        throw noStorageEngine();
    }

    public void close() {
    }
}
