// Stand-in for Realm's Realm, with no storage engine: Realm's native engine does not load on these machines.
package io.realm;

import android.content.Context;

public class Realm extends BaseRealm {

    private static final ThreadLocal<Realm> threadInstance = new ThreadLocal<>();
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private int openCount;

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The app declares no model classes of its own, so it has no default module. */
    public static Object getDefaultModule() {
        return null;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A RealmConfiguration must be given");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("No default RealmConfiguration: call Realm.setDefaultConfiguration() first");
        }
        Realm realm = threadInstance.get();
        if (realm == null || realm.configuration != defaultConfiguration) {
            realm = new Realm(defaultConfiguration);
            threadInstance.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    public RealmSchema getSchema() {
        throw noStorageEngine();
    }

    public void close() {
        if (openCount == 0) {
            throw new IllegalStateException("This Realm instance is already closed");
        }
        if (--openCount == 0 && threadInstance.get() == this) {
            threadInstance.remove();
        }
    }
}
