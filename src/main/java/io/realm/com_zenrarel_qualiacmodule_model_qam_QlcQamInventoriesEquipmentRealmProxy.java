// Realm proxy of QlcQamInventoriesEquipment on the Realm stand-in in stubs/ (no storage engine); the members it shares with the other proxies are RealmObject's.
package io.realm;

import com.zenrarel.qualiacmodule.model.qam.QlcQamInventoriesEquipment;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;

public class com_zenrarel_qualiacmodule_model_qam_QlcQamInventoriesEquipmentRealmProxy extends QlcQamInventoriesEquipment implements RealmObjectProxy {

    static final class QlcQamInventoriesEquipmentColumnInfo extends ColumnInfo {
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return new OsObjectSchemaInfo("QlcQamInventoriesEquipment");
    }

    public static QlcQamInventoriesEquipmentColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new QlcQamInventoriesEquipmentColumnInfo();
    }
}
