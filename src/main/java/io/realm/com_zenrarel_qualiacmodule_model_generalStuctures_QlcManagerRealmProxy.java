// Realm proxy of QlcManager on the Realm stand-in in stubs/ (no storage engine); the members it shares with the other proxies are RealmObject's.
package io.realm;

import com.zenrarel.qualiacmodule.model.generalStuctures.QlcManager;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_zenrarel_qualiacmodule_model_generalStuctures_QlcManagerRealmProxy extends QlcManager implements RealmObjectProxy {

    static final class QlcManagerColumnInfo extends ColumnInfo {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("QlcManager");
    }

    public static QlcManagerColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QlcManagerColumnInfo();
    }
}
