package com.zenrarel.qualiacmodule.holder

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.zenrarel.qualiacmodule.databinding.ThreeLineListItemBinding

class ThreeLinesListItemHolderBinding(val binding: ThreeLineListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the row at once; a tap on the row calls [onSingleClick], on its more button [onClickButtonMore].
     */
    fun bind(viewModel: ThreeLinesListItemHolderBindingViewModel, onSingleClick: () -> Unit, onClickButtonMore: () -> Unit) {
        binding.setViewModel(viewModel)
        binding.setClickListener(View.OnClickListener { onSingleClick() })
        binding.setMoreClickListener(View.OnClickListener { onClickButtonMore() })
        binding.executePendingBindings()
    }

    /**
     * The row's texts; a null one hides its line.
     */
    data class ThreeLinesListItemHolderBindingViewModel(
        val overline: String?,
        val meta: String?,
        @DrawableRes val icon: Int,
        val title: String,
        val titleEnd: String?,
        val subtitle: String?,
        val description: String?,
        val descriptionEnd: String?
    )
}
