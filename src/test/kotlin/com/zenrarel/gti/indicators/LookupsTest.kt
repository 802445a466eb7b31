/*
 * Checks the shared library's package-name lookups and the mapping from representation code to
 * icon. Each package is reduced to a triple of folder name, app-name resource and deep-link
 * scheme, so one equality covers all three lookups. The triple must be the same with or without
 * the debug suffix. Only the signatures app also accepts a V1 suffix, and names that are not
 * recognised get a fixed default triple.
 */
package com.zenrarel.gti.indicators

import com.zenrarel.gti.indicators.utils.QlcIndicatorsUtils
import com.zenrarel.qualiacmodule.DeepLinkUtils.ZenrarelDeepLinkSchemeEnum
import com.zenrarel.qualiacmodule.ZenrarelPackagesUtils
import com.zenrarel.qualiacmodule.ZenrarelPackagesUtils.ZenrarelPackagesConstants
import org.junit.Assert.assertEquals
import org.junit.Test

/** The package lookups of the shared library, and the representation-to-icon mapping. */
class LookupsTest {

    /**
     * Grouping the three answers lets a single assertEquals compare them together.
     */
    private fun lookups(pckge: String) = Triple(
        ZenrarelPackagesUtils.getDocumentsRootFolderNameFromPackageName(pckge),
        ZenrarelPackagesUtils.getInitApplicationNameFromPackageName(pckge),
        ZenrarelPackagesUtils.getSchemeFromPackage(pckge)
    )

    @Test
    fun aDebugBuildMapsLikeItsApp() {
        for (app in ZenrarelPackagesConstants.values()) {
            // The entry's name is the failure message, which shows which package broke.
            assertEquals(app.name, lookups(app.pckge), lookups(app.pckge + ZenrarelPackagesUtils.DEBUG_PACKAGE_SUFFIX))
        }
        assertEquals(Triple("fleets", com.zenrarel.qualiacmodule.R.string.fleet_app_name, ZenrarelDeepLinkSchemeEnum.Fleets.scheme),
            lookups("com.zenrarel.qam.fleets"))
        // A known package outside the shared prefix, whose scheme is empty.
        assertEquals(Triple("stockIssues", com.zenrarel.qualiacmodule.R.string.stock_issues_app_name, ""), lookups("com.cegid.sir.stockissues"))
    }

    @Test
    fun onlySignaturesTakesTheV1SuffixAndUnknownNamesGetTheDefaults() {
        val signatures = lookups("com.zenrarel.sac.signatures")
        assertEquals(signatures, lookups("com.zenrarel.sac.signaturesV1"))
        // The V1 suffix may be followed by the debug suffix.
        assertEquals(signatures, lookups("com.zenrarel.sac.signaturesV1.debug"))
        val defaults = Triple("zenrarelDocuments", com.zenrarel.qualiacmodule.R.string.xrp_ultimate, "")
        // In the other order, debug and then V1, the name is not recognised and gets the defaults.
        assertEquals(defaults, lookups("com.zenrarel.sac.signatures.debugV1"))
        // V1 is accepted only for signatures; on this app it gives the defaults.
        assertEquals(defaults, lookups("com.zenrarel.gti.indicatorsV1"))
        assertEquals(defaults, lookups("com.zenrarel.gti"))
    }

    @Test
    fun eachRepresentationHasItsIconAndTheRestGetTheLine() {
        val icons = mapOf(
            "CAM" to R.drawable.ic_chart_pie, "RDR" to R.drawable.ic_radar, "COL" to R.drawable.ic_chart_bar,
            "STK" to R.drawable.ic_chart_stack, "COU" to R.drawable.ic_chart_curve, "LIG" to R.drawable.ic_chart_line,
            "GRD" to R.drawable.ic_chart_table, "TXT" to R.drawable.ic_chart_text,
            "SUR" to R.drawable.ic_chart_line, "NULL" to R.drawable.ic_chart_line, "" to R.drawable.ic_chart_line
        )
        // Codes not listed, such as SUR and the text NULL, fall back to the line icon.
        assertEquals(icons, icons.mapValues { QlcIndicatorsUtils.getIndicatorGraphicalRepresentationDrawableId(it.key) })
    }
}
