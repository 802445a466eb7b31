/*
 * Copies the view model's icon resource, title and subtitle into the three views of a
 * QlcEmptyViewBinding, as RecyclerViewUtils.initEmptyView does after binding its include.
 */
package com.zenrarel.qualiacmodule.utils.ui

import com.zenrarel.qualiacmodule.databinding.QlcEmptyViewBinding
import com.zenrarel.qualiacmodule.holder.EmptyViewHolder

object CgdBindingUtils {

    fun bindEmptyView(binding: QlcEmptyViewBinding, vm: EmptyViewHolder.EmptyViewHolderViewModel) {
        binding.qlcEmptyViewIcon.setImageResource(vm.icon)
        binding.qlcEmptyViewTitle.text = vm.title
        binding.qlcEmptyViewSubtitle.text = vm.subtitle
    }
}
