/*
 * Looks the title view up once when the holder is built, so each bind reuses it without another
 * search.
 */
package com.zenrarel.qualiacmodule.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenrarel.qualiacmodule.R

/**
 * A section header row of R.layout.section_layout.
 */
class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.section_layout_title)
}
