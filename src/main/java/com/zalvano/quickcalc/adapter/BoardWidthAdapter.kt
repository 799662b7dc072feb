/*
 * Supplies the saved board widths from BoardWidthPrefs to a dropdown, in numeric order.
 */
package com.zalvano.quickcalc.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.zalvano.quickcalc.R
import com.zalvano.quickcalc.prefs.BoardWidthPrefs

class BoardWidthAdapter(context: Context) : ArrayAdapter<String>(
    context,
    R.layout.autocomplete_dropdown_item,
    BoardWidthPrefs(context).boardWidths.sortedBy {
        /**
         * Text that isn't an integer maps to null, and sortedBy puts nulls first, so "9" sorts
         * before "10".
         */
        it.toIntOrNull()
    })
