/*
 * Sets up the app when it starts. It turns on Crashlytics collection, makes Realm the default
 * database, and then calls initApp so that subclasses can add their own setup once the database is
 * ready.
 */
package com.zenrarel.gti.indicators

import android.app.Application
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zenrarel.qualiacmodule.model.QlcRealmModule
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber

/**
 * Extend access to throw application context. Setup Third party component dependencies.
 */
open class BaseIndicatorsApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        //Setup Realm embedded database.
        Realm.init(this)
        // Realm.init must run before this builder. Because of deleteRealmIfMigrationNeeded, a
        // schema change deletes the stored data instead of migrating it. The shared module and
        // this app's default module are both registered.
        val config = RealmConfiguration.Builder()
            .deleteRealmIfMigrationNeeded().name("com.zenrarel.gti.indicators.realm")
            .allowQueriesOnUiThread(true)
            .allowWritesOnUiThread(true)
            .modules(QlcRealmModule(), Realm.getDefaultModule())
            .build()
        Realm.setDefaultConfiguration(config)
        initApp()
    }

    /**
     * Runs last in onCreate. An override that does not call super leaves CrashReportingTree
     * unplanted.
     */
    open protected fun initApp() {

        Timber.plant(CrashReportingTree())
    }

}
