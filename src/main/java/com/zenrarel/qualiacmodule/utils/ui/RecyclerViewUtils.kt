package com.zenrarel.qualiacmodule.utils.ui

import android.view.View
import com.zenrarel.qualiacmodule.databinding.QlcEmptyViewBinding
import com.zenrarel.qualiacmodule.holder.EmptyViewHolder

object RecyclerViewUtils {

    /**
     * Fills the qlc_empty_view included under [root] with the id [resIncludeEmptyView] and returns it.
     */
    fun initEmptyView(root: View, resIncludeEmptyView: Int, emptyViewHolderVM: EmptyViewHolder.EmptyViewHolderViewModel): View {
        val emptyView = root.findViewById<View>(resIncludeEmptyView)
        CgdBindingUtils.bindEmptyView(QlcEmptyViewBinding.bind(emptyView), emptyViewHolderVM)
        return emptyView
    }
}
