/*
 * Maps an app's package name to three per-app values: a documents root folder name, a string
 * resource id for the app name, and a deep-link scheme. Each lookup is an if/else chain that
 * compares the name with the ZenrarelPackagesConstants entries by exact string equality. Each
 * chain also accepts an entry plus the debug suffix, and for Signatures the V1 forms. The folder
 * and app-name methods only forward to private helpers, while the scheme method matches inline.
 * Names that match no branch fall back to a fixed default per method: a generic folder name, a
 * general string resource, or an empty scheme.
 */
package com.zenrarel.qualiacmodule

/**
 * Holds no state. Callers reach every lookup through the companion object, and the nested enum as
 * ZenrarelPackagesUtils.ZenrarelPackagesConstants.
 */
class ZenrarelPackagesUtils {

    companion object {

        /**
         * A package name ending in this suffix maps the same as its base:
         * "com.zenrarel.gti.indicators.debug" gives "indicators", the same as
         * "com.zenrarel.gti.indicators".
         */
        const val DEBUG_PACKAGE_SUFFIX = ".debug"
        /**
         * Only Signatures accepts this suffix, in four forms: base, base + "V1", base + ".debug",
         * and base + "V1.debug". "V1" must come first, so "com.zenrarel.sac.signatures.debugV1"
         * matches nothing.
         */
        const val SIGNATURES_PACKAGE_SUFFIX = "V1"

        /**
         * Any name not listed in the lookup, including a suffix form not tested, yields
         * "zenrarelDocuments".
         */
        fun getDocumentsRootFolderNameFromPackageName(pckge: String): String
        {
            // Only forwards, so all folder-name matching lives in the private helper. For example,
            // "com.zenrarel.qam.jobs.debug" hits the Jobs branch and returns "jobs".
            return getDocumentRootFolderName(pckge)
        }

        /**
         * Returns an Android string resource id, not the text itself. The caller resolves it
         * through a Context or Resources, so "com.zenrarel.qpn.tasks" yields the id
         * R.string.tasks_app_name.
         */
        fun getInitApplicationNameFromPackageName(pckge: String): Int
        {
            return getInitNameIdFromPackage(pckge)
        }

        /**
         * Folder names do not always follow the enum names: ExpensesReports gives "expenseReports"
         * and StocksInventories gives "stkInventories". Anything that stores files under these
         * names depends on the exact strings returned here.
         */
        private fun getDocumentRootFolderName(pckge: String): String
        {
            // Matching is whole-string and case-sensitive, with no trimming. Because every enum
            // value is distinct, at most one branch can match and the branch order does not change
            // the result. A name such as "com.zenrarel.qam.jobs.debug.extra" matches nothing and
            // gets the default.
            return if (pckge == ZenrarelPackagesConstants.Tasks.pckge || pckge == ZenrarelPackagesConstants.Tasks.pckge + DEBUG_PACKAGE_SUFFIX) {
                "tasks"
            } else if (pckge == ZenrarelPackagesConstants.Inventories.pckge || pckge == ZenrarelPackagesConstants.Inventories.pckge + DEBUG_PACKAGE_SUFFIX) {
                "inventories"
            } else if (pckge == ZenrarelPackagesConstants.Requisitions.pckge || pckge == ZenrarelPackagesConstants.Requisitions.pckge + DEBUG_PACKAGE_SUFFIX) {
                "requisitions"
            } else if (pckge == ZenrarelPackagesConstants.Jobs.pckge || pckge == ZenrarelPackagesConstants.Jobs.pckge + DEBUG_PACKAGE_SUFFIX) {
                "jobs"
            } else if (pckge == ZenrarelPackagesConstants.Fleets.pckge || pckge == ZenrarelPackagesConstants.Fleets.pckge + DEBUG_PACKAGE_SUFFIX) {
                "fleets"
            } else if (pckge ==  ZenrarelPackagesConstants.DepartmentAllocations.pckge || pckge ==  ZenrarelPackagesConstants.DepartmentAllocations.pckge + DEBUG_PACKAGE_SUFFIX) {
                "departmentAllocations"
            } else if (pckge ==  ZenrarelPackagesConstants.Signatures.pckge || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + SIGNATURES_PACKAGE_SUFFIX || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + DEBUG_PACKAGE_SUFFIX || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + SIGNATURES_PACKAGE_SUFFIX + DEBUG_PACKAGE_SUFFIX) {
                "signatures"
            }  else if (pckge ==  ZenrarelPackagesConstants.ExpensesReports.pckge || pckge ==  ZenrarelPackagesConstants.ExpensesReports.pckge + DEBUG_PACKAGE_SUFFIX) {
                "expenseReports"
            }else if (pckge == ZenrarelPackagesConstants.StocksInventories.pckge || pckge == ZenrarelPackagesConstants.StocksInventories.pckge + DEBUG_PACKAGE_SUFFIX) {
                "stkInventories"
            } else if (pckge == ZenrarelPackagesConstants.Indicators.pckge || pckge == ZenrarelPackagesConstants.Indicators.pckge + DEBUG_PACKAGE_SUFFIX) {
                "indicators"
            }else if (pckge == ZenrarelPackagesConstants.ExpensesValidation.pckge || pckge == ZenrarelPackagesConstants.ExpensesValidation.pckge + DEBUG_PACKAGE_SUFFIX) {
                "expensesValidation"
            }
            else if (pckge == ZenrarelPackagesConstants.StockIssues.pckge || pckge == ZenrarelPackagesConstants.StockIssues.pckge + DEBUG_PACKAGE_SUFFIX) {
                "stockIssues"
            }else {
                "zenrarelDocuments"
            }
        }

        /**
         * Has the same branches, in the same order, as getDocumentRootFolderName. Adding a package
         * therefore means adding a branch to this chain, the folder chain and the scheme chain.
         */
        private fun getInitNameIdFromPackage(pckge: String): Int
        {
            return if (pckge == ZenrarelPackagesConstants.Tasks.pckge || pckge == ZenrarelPackagesConstants.Tasks.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.tasks_app_name
            } else if (pckge == ZenrarelPackagesConstants.Inventories.pckge || pckge == ZenrarelPackagesConstants.Inventories.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.fleet_inventory_app_name
            } else if (pckge == ZenrarelPackagesConstants.Requisitions.pckge || pckge == ZenrarelPackagesConstants.Requisitions.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.requisitions_app_name
            } else if (pckge == ZenrarelPackagesConstants.Jobs.pckge || pckge == ZenrarelPackagesConstants.Jobs.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.jobs_app_name
            } else if (pckge == ZenrarelPackagesConstants.Fleets.pckge || pckge == ZenrarelPackagesConstants.Fleets.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.fleet_app_name
            } else if (pckge ==  ZenrarelPackagesConstants.DepartmentAllocations.pckge || pckge == ZenrarelPackagesConstants.DepartmentAllocations.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.department_allocations_app_name
            } else if (pckge ==  ZenrarelPackagesConstants.Signatures.pckge || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + SIGNATURES_PACKAGE_SUFFIX || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + DEBUG_PACKAGE_SUFFIX || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + SIGNATURES_PACKAGE_SUFFIX + DEBUG_PACKAGE_SUFFIX) {
                // Reached by all four Signatures forms; "com.zenrarel.sac.signaturesV1.debug" is
                // built as base + "V1" + ".debug" and lands here.
                R.string.signatures_app_name
            }  else if (pckge ==  ZenrarelPackagesConstants.ExpensesReports.pckge || pckge ==  ZenrarelPackagesConstants.ExpensesReports.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.expenses_reports_app_name
            } else if (pckge == ZenrarelPackagesConstants.StocksInventories.pckge || pckge == ZenrarelPackagesConstants.StocksInventories.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.stock_inventories_app_name
            }else if (pckge == ZenrarelPackagesConstants.Indicators.pckge || pckge == ZenrarelPackagesConstants.Indicators.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.indicators_app_name
            }else if (pckge == ZenrarelPackagesConstants.ExpensesValidation.pckge || pckge == ZenrarelPackagesConstants.ExpensesValidation.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.expense_validation_app_name
            } else if (pckge == ZenrarelPackagesConstants.StockIssues.pckge || pckge == ZenrarelPackagesConstants.StockIssues.pckge + DEBUG_PACKAGE_SUFFIX) {
                R.string.stock_issues_app_name
            } else {
                // Every name that is not matched above gets this resource id, including a
                // Signatures variant outside the four accepted forms.
                R.string.xrp_ultimate
            }
        }

        /**
         * Returns the scheme string of the matching DeepLinkUtils enum entry. The chain has eleven
         * branches for the twelve ZenrarelPackagesConstants entries, with none for StockIssues, so
         * StockIssues package names get the empty string, as does any unknown name. Callers can
         * test for "" to detect that no scheme applies.
         */
        fun getSchemeFromPackage(pckge: String): String
        {
            return if (pckge == ZenrarelPackagesConstants.Tasks.pckge || pckge == ZenrarelPackagesConstants.Tasks.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Tasks.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.Inventories.pckge || pckge == ZenrarelPackagesConstants.Inventories.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Inventories.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.Requisitions.pckge || pckge == ZenrarelPackagesConstants.Requisitions.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Requisitions.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.Jobs.pckge || pckge == ZenrarelPackagesConstants.Jobs.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Jobs.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.Fleets.pckge || pckge == ZenrarelPackagesConstants.Fleets.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Fleets.scheme
            }
            else if (pckge ==  ZenrarelPackagesConstants.DepartmentAllocations.pckge || pckge == ZenrarelPackagesConstants.DepartmentAllocations.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.DepartmentAllocations.scheme
            }
            else if (pckge ==  ZenrarelPackagesConstants.Signatures.pckge || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + SIGNATURES_PACKAGE_SUFFIX || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + DEBUG_PACKAGE_SUFFIX || pckge ==  ZenrarelPackagesConstants.Signatures.pckge + SIGNATURES_PACKAGE_SUFFIX + DEBUG_PACKAGE_SUFFIX)
            {
                // Accepts the same four Signatures forms as the other two lookups, so all three
                // lookups agree on which Signatures package names are known.
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Signatures.scheme
            }
            else if (pckge ==  ZenrarelPackagesConstants.ExpensesReports.pckge || pckge ==  ZenrarelPackagesConstants.ExpensesReports.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.ExpensesReports.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.StocksInventories.pckge || pckge == ZenrarelPackagesConstants.StocksInventories.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.StocksInventories.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.Indicators.pckge || pckge == ZenrarelPackagesConstants.Indicators.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.Indicators.scheme
            }
            else if (pckge == ZenrarelPackagesConstants.ExpensesValidation.pckge || pckge == ZenrarelPackagesConstants.ExpensesValidation.pckge + DEBUG_PACKAGE_SUFFIX)
            {
                DeepLinkUtils.ZenrarelDeepLinkSchemeEnum.ExpensesValidation.scheme
            }
            else
            {
                ""
            }
        }
    }

    /**
     * Each pckge value is a base package name, and the lookups append the suffixes when they
     * compare. Editing a value here changes matching in all three methods at once, and two entries
     * must never share a value or a later branch could never be reached.
     */
    enum class ZenrarelPackagesConstants(val pckge: String) {
        Tasks("com.zenrarel.qpn.tasks"),
        Inventories("com.zenrarel.qam.inventories"),
        Requisitions("com.zenrarel.qam.requisitions"),
        Jobs("com.zenrarel.qam.jobs"),
        Fleets("com.zenrarel.qam.fleets"),
        DepartmentAllocations("com.zenrarel.sir.departmentallocations"),
        Signatures("com.zenrarel.sac.signatures"),
        ExpensesReports("com.zenrarel.qdf.expensereports"),
        StocksInventories("com.zenrarel.stk.inventories"),
        Indicators("com.zenrarel.gti.indicators"),
        /**
         * These last two entries use a different top-level prefix from the rest. Since all
         * matching compares the full string, the prefix has no effect on the lookups.
         */
        ExpensesValidation("com.cegid.qdf.expensesvalidation"),
        StockIssues("com.cegid.sir.stockissues")
    }
}
