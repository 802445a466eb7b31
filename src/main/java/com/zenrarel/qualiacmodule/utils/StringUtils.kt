package com.zenrarel.qualiacmodule.utils

import java.text.Normalizer

object StringUtils {

    private val DIACRITICS = "\\p{InCombiningDiacriticalMarks}+".toRegex()

    /**
     * "Délai" gives "Delai": accents are dropped, case is kept.
     */
    fun stripAccents(s: String): String = Normalizer.normalize(s, Normalizer.Form.NFD).replace(DIACRITICS, "")

    /**
     * Puts the values in place of "$1", "$2"... in order. The last index is replaced first, so "$1"
     * never eats the start of "$10".
     */
    fun getStringWithValue(template: String, vararg values: String): String =
        values.indices.reversed().fold(template) { result, i -> result.replace("$" + (i + 1), values[i]) }
}
