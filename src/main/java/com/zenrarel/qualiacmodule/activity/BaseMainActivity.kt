package com.zenrarel.qualiacmodule.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModel
import com.zenrarel.qualiacmodule.R
import com.zenrarel.qualiacmodule.model.QlcNavigationAction
import retrofit2.Response

/**
 * The home screen of an app: its action bar, and an options menu with the app's navigation actions,
 * its settings and its about screen.
 */
abstract class BaseMainActivity<VM : ViewModel> : QlcBaseActivity() {

    abstract fun getRootLayoutId(): Int

    abstract fun getToolbarTitle(): String

    abstract fun idDisplayBackInToolbar(): Boolean

    /**
     * A toolbar of the content view to use as action bar; null keeps the theme's action bar.
     */
    abstract fun getToolbarId(): Int?

    abstract fun getNavigationActions(): List<QlcNavigationAction>

    abstract fun onNavigationActionSelected(actionId: Int)

    abstract fun getSettingsIntent(): Intent

    abstract fun getAboutIntent(): Intent

    abstract fun getSnackBarAnchorView(): View

    /**
     * Runs after the subclass's onCreate has set the content view.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        getToolbarId()?.let { setSupportActionBar(findViewById(it)) }
        supportActionBar?.title = getToolbarTitle()
        supportActionBar?.setDisplayHomeAsUpEnabled(idDisplayBackInToolbar())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        getNavigationActions().forEach { menu.add(Menu.NONE, it.id, Menu.NONE, it.title) }
        menu.add(Menu.NONE, R.id.qlc_action_settings, Menu.NONE, R.string.qlc_settings)
        menu.add(Menu.NONE, R.id.qlc_action_about, Menu.NONE, R.string.qlc_about)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == R.id.qlc_action_settings -> startActivity(getSettingsIntent())
            item.itemId == R.id.qlc_action_about -> startActivity(getAboutIntent())
            getNavigationActions().any { it.id == item.itemId } -> onNavigationActionSelected(item.itemId)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * A server's error answer: shown on the snackbar anchor and logged as a functional error.
     */
    open fun handleError(response: Response<*>?) {
        showServiceError(getSnackBarAnchorView(), response, R.string.qlc_service_error)
    }

    /**
     * A call that failed: shown on the snackbar anchor and logged as a technical error.
     */
    open fun handleTechnicalError(throwable: Throwable?) {
        showTechnicalError(getSnackBarAnchorView(), throwable)
    }
}
