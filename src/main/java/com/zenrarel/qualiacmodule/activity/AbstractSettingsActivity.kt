/*
 * Lets a subclass supply a settings layout and a save action. onCreate shows that layout, or the
 * shared no-settings layout when hasSettings is false. The menu gets a save item only when
 * settings exist, and choosing it calls onClickSaveSettings.
 */
package com.zenrarel.qualiacmodule.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.zenrarel.qualiacmodule.R

/**
 * Shows the app's settings layout with a save action, or that the app has no settings.
 */
abstract class AbstractSettingsActivity : QlcBaseActivity() {

    abstract fun getSettingsLayoutId(): Int

    /**
     * Called by both onCreate and onCreateOptionsMenu, so it must give the same answer each time
     * or the layout and the save item disagree.
     */
    abstract fun hasSettings(): Boolean

    abstract fun onClickSaveSettings()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(if (hasSettings()) getSettingsLayoutId() else R.layout.qlc_activity_no_settings)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (hasSettings()) {
            menu.add(Menu.NONE, R.id.qlc_action_save, Menu.NONE, R.string.qlc_save)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items other than save are passed to the superclass.
        if (item.itemId != R.id.qlc_action_save) {
            return super.onOptionsItemSelected(item)
        }
        onClickSaveSettings()
        // True marks the save click as handled.
        return true
    }
}
