/*
 * App-wide constants: the API key handed to the shared module's activities, indicator counts for
 * phone and tablet, and URL templates.
 */
package com.zenrarel.gti.indicators

/**
 * Constants use in this service.
 */
object QlcIndicatorsConstants {
    const val API_KEY = "YOUR_API_KEY"

    // INDICATOR SIZING
    const val number_of_indicator_display_phone = 2
    const val number_of_indicator_display_tablet = 4

    /**
     * The backslashes keep $1 and $2 as literal placeholders rather than Kotlin string templates.
     */
    const val QLC_INDICATOR_URL = "\$1/zenrarel.html?app=IND&IDENT=\$2"
    const val QLC_INDICATOR_URL_CNX =
        "\$1/zenrarel.html?AGL_ACTION=CNX_NOMSSO&AGL_NUMGTTHM=QUALIACERPRIA&app=IND&IDENT=\$2"

}
