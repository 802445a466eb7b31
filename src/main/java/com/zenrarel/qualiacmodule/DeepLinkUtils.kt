/*
 * Holds the enum of deep-link schemes, each constant carrying its scheme string in the scheme
 * property.
 */
package com.zenrarel.qualiacmodule

/**
 * The class itself has no members; it only scopes the nested enum.
 */
class DeepLinkUtils {

    /**
     * The deep-link scheme of each company app that ZenrarelPackagesUtils.getSchemeFromPackage names.
     */
    enum class ZenrarelDeepLinkSchemeEnum(val scheme: String) {
        Tasks("tasks"),
        /**
         * Names and schemes do not always match, for example Inventories maps to fleetinventory,
         * so look constants up by scheme rather than by name.
         */
        Inventories("fleetinventory"),
        Requisitions("requisitions"),
        Jobs("jobs"),
        Fleets("fleet"),
        DepartmentAllocations("departmentallocations"),
        Signatures("signatures"),
        ExpensesReports("expensereports"),
        StocksInventories("stockinventories"),
        Indicators("indicators"),
        ExpensesValidation("expensevalidation")
    }
}
