package com.zenrarel.qualiacmodule.holder

import androidx.annotation.DrawableRes

class EmptyViewHolder {

    /**
     * What qlc_empty_view shows: an icon, a title and a subtitle.
     */
    data class EmptyViewHolderViewModel(@DrawableRes val icon: Int, val title: String, val subtitle: String)
}
