package com.zenrarel.qualiacmodule.model

import com.zenrarel.qualiacmodule.model.generalStuctures.QlcManager
import com.zenrarel.qualiacmodule.model.qam.QlcQamFleet
import com.zenrarel.qualiacmodule.model.qam.QlcQamInventoriesEquipment
import com.zenrarel.qualiacmodule.model.qam.QlcQamInventory
import io.realm.annotations.RealmModule

/**
 * The library's Realm model classes, which an app adds to its RealmConfiguration's modules.
 */
@RealmModule(library = true, classes = [QlcQamInventory::class, QlcQamInventoriesEquipment::class, QlcQamFleet::class, QlcManager::class])
class QlcRealmModule
