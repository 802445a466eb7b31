/*
 * Fills the about screen's three text views in onCreate from values that subclasses supply through
 * getAppInfo and getAppVersion.
 */
package com.zenrarel.qualiacmodule.activity

import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.widget.TextView
import com.zenrarel.qualiacmodule.R

/**
 * Shows the app's name, version and build type.
 */
abstract class AbstractAboutActivity : QlcBaseActivity() {

    abstract fun getAppVersion(): String?

    abstract fun getAppInfo(): ApplicationInfo?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first; otherwise the lookups below find no views.
        setContentView(R.layout.qlc_activity_about)
        // When getAppInfo returns null the name view is given null text and shows nothing.
        findViewById<TextView>(R.id.qlc_about_name).text = getAppInfo()?.let { packageManager.getApplicationLabel(it) }
        findViewById<TextView>(R.id.qlc_about_version).text = getString(R.string.qlc_about_version, getAppVersion())
        findViewById<TextView>(R.id.qlc_about_build_type).text = getString(R.string.qlc_about_build_type, getBuildType())
    }
}
