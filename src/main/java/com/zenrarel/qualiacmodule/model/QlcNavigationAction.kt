package com.zenrarel.qualiacmodule.model

/**
 * An entry that BaseMainActivity adds to its options menu; [id] is handed back when it is selected.
 */
data class QlcNavigationAction(val id: Int, val title: String)
