/*
 * Realm model with no fields, open so its proxy class can extend it.
 */
package com.zenrarel.qualiacmodule.model.qam

import io.realm.RealmObject

open class QlcQamInventory : RealmObject()
