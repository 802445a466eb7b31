/*
 * Displays a RecyclerView list that mixes section header rows and indicator rows. Each
 * QlcIndicatorViewModel is treated as an indicator row when it has an indicator and as a section
 * row otherwise. Indicator rows show an icon, a description and an application label. A row click
 * and its more button report back through OnIndicationActionsListener, the more button by way of a
 * favorite or not-favorite popup menu. Filtering searches mOriginalIndicators rather than the
 * shown list, rebuilds section headers for the matches, and hands the result to submitList so that
 * IndicatorDiffCallback computes the row changes.
 */
package com.zenrarel.gti.indicators.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.model.ui.QlcIndicatorViewModel
import com.zenrarel.gti.indicators.utils.QlcIndicatorsUtils
import com.zenrarel.qualiacmodule.databinding.ThreeLineListItemBinding
import com.zenrarel.qualiacmodule.holder.SectionHolder
import com.zenrarel.qualiacmodule.holder.ThreeLinesListItemHolderBinding
import com.zenrarel.qualiacmodule.utils.StringUtils

import java.util.Locale
import java.util.TreeSet

open class IndicatorAdapter(
    private val listener: OnIndicationActionsListener,
    private var mOriginalIndicators: List<QlcIndicatorViewModel>?
) : ListAdapter<QlcIndicatorViewModel, RecyclerView.ViewHolder>(IndicatorDiffCallback()), Filterable {

    /**
     * Any row without an indicator counts as a section, and onBindSection then requires its
     * section title to be non-null.
     */
    override fun getItemViewType(position: Int): Int {
        return if ( getItem(position).indicator != null) INDICATOR_TYPE else SECTION_TYPE
    }

    /**
     * Updating both the stored original list and the displayed list keeps later filters searching
     * the new data instead of a stale list.
     */
    fun setIndicators(data : List<QlcIndicatorViewModel> ) {
        mOriginalIndicators = data
        submitList(data)
    }
    /**
     * viewType comes from getItemViewType, so the holder class created here matches the casts in
     * onBindIndicator and onBindSection.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == INDICATOR_TYPE) {

            val binding = ThreeLineListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ThreeLinesListItemHolderBinding(binding)

        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.section_layout, parent, false)
            SectionHolder(view)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = getItem(position)

        if (item.indicator!= null) {
            onBindIndicator(holder, item)
        } else {
            onBindSection(holder, item)
        }

    }

    private fun onBindIndicator(holder: RecyclerView.ViewHolder, indicatorViewModel: QlcIndicatorViewModel) {

        val threeLinesListItemHolderBinding = holder as ThreeLinesListItemHolderBinding

        val indicator = indicatorViewModel.indicator!!

        // Fallback order for the icon lookup is multipleGraphicalRepresentation, then
        // uniqueGraphicalRepresentation, then an empty string.
        var representation = indicator.multipleGraphicalRepresentation

        if (representation == null) {
            representation = indicator.uniqueGraphicalRepresentation
            if (representation == null) {
                representation = ""
            }
        }

        val drawableId = QlcIndicatorsUtils.getIndicatorGraphicalRepresentationDrawableId(representation)

        var indicatorDescription = indicator.description
        if (indicatorDescription == null) {
            indicatorDescription = ""
        }

        var applicationLabel = indicator.applicationLabel
        // A null or empty label is passed to the binding as null. A label made only of whitespace
        // is not empty, so it is kept.
        if (applicationLabel == null || applicationLabel.isEmpty()) {
            applicationLabel = null
        }

        // set indicator's data
        threeLinesListItemHolderBinding.bind(
            ThreeLinesListItemHolderBinding.ThreeLinesListItemHolderBindingViewModel(
                null,
                null,
                drawableId,
                indicatorDescription,
                null,
                applicationLabel,
                null,
                null
            ), { /* onSingleClick */
                // Only internalNumber is reported for a row click, while the favorite actions
                // receive the whole entity.
                listener.onClickIndicator(indicator.internalNumber)
            },
            { /* onClickButtonMore */

                // The context and button are read from the holder when the click happens.
                val context = threeLinesListItemHolderBinding.binding.root.context
                val ivMore = threeLinesListItemHolderBinding.binding.threeLineListItemButtonMore

                showPopupMenu(context, ivMore, indicator)

            })
        // remove the icon background
        threeLinesListItemHolderBinding.binding.threeLineListItemIcon.background = null

    }

    private fun onBindSection(holder: RecyclerView.ViewHolder, indicatorViewModel: QlcIndicatorViewModel) {

        val sectionTitle = indicatorViewModel.section
        val textView = (holder as SectionHolder).textView
        // Throws if a row has neither an indicator nor a section title.
        textView.text = sectionTitle!!

    }

    private fun showPopupMenu(context: Context, btnMore: ImageView?, indicator: CgdIndicator) {

        // When the more button is null, no popup is shown.
        btnMore?.let {

            val popup = PopupMenu(context, it)
            // The menu resource is chosen from isFavorite as it stands when the popup opens.
            popup.menuInflater.inflate(
                if (indicator.isFavorite) R.menu.favorite_indicator_menu else R.menu.not_favorite_indicator_menu,
                popup.menu
            )

            popup.setOnMenuItemClickListener { item: MenuItem ->

                when (item.itemId) {
                    R.id.action_add_to_favorite -> listener.onAddToFavoriteIndicator(indicator)
                    R.id.action_remove_from_favorite -> listener.onRemoveToFavoriteIndicator(indicator)
                }

                // Returning false reports the item click as not consumed, even after the listener
                // has been called.
                false
            }

            popup.show()

        }

    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence): FilterResults {

                val results = FilterResults()
                val listIndicatorViewModel = ArrayList<QlcIndicatorViewModel>()

                // This seeding applies when the adapter was built with null and setIndicators has
                // not been called since.
                if (mOriginalIndicators == null) {
                    mOriginalIndicators = ArrayList(currentList)
                }

                // An empty constraint restores the whole original list, section rows included.
                if (constraint.isEmpty()) {
                    results.count = if (mOriginalIndicators == null) 0 else mOriginalIndicators!!.size
                    results.values = mOriginalIndicators

                } else {

                    // The query is lowercased here and accent-stripped afterwards. Descriptions go
                    // through the same two steps in the opposite order.
                    val query = constraint.toString().lowercase(Locale.getDefault())

                    mOriginalIndicators?.let {

                        // Holds the applicationIds that already have a header. A header is only
                        // added before the first match of its id, so with matches ordered A1, B1,
                        // A2 the result is [header A, A1, header B, B1, A2]. A2 then sits under
                        // B's header.
                        val alreadyAddedSections = TreeSet<String>()

                        for (indicatorViewModel in it) {

                            // Section rows in the original list have no indicator and are skipped,
                            // so every header in the result is rebuilt from matching entities.
                            val indicator = indicatorViewModel.indicator

                            indicator?.let { entity ->

                                var indicatorDescription = entity.description
                                if (indicatorDescription == null) {
                                    indicatorDescription = ""
                                }

                                indicatorDescription = StringUtils.stripAccents(indicatorDescription)

                                val normalizedQuery = StringUtils.stripAccents(query)

                                if (indicatorDescription.lowercase(Locale.getDefault()).contains(normalizedQuery)) {

                                    //manage section
                                    if (!alreadyAddedSections.contains(entity.applicationId.orEmpty())){
                                        // A missing applicationLabel or applicationId counts as
                                        // empty.
                                        listIndicatorViewModel.add(QlcIndicatorViewModel.getSectionInstance(entity.applicationLabel.orEmpty()))
                                        // Headers are deduplicated by applicationId but titled
                                        // with applicationLabel.
                                        alreadyAddedSections.add(entity.applicationId.orEmpty())
                                    }

                                    //manage indication
                                    listIndicatorViewModel.add(QlcIndicatorViewModel.getIndicatorInstance(entity))
                                }
                            }
                        }
                    }

                    results.count = listIndicatorViewModel.size
                    results.values = listIndicatorViewModel

                }
                return results
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Filter calls this on the main thread. values is either mOriginalIndicators or
                // the new ArrayList.
                submitList(results.values as MutableList<QlcIndicatorViewModel>?)
            }
        }
    }

    /**
     * A null section title makes both checks false, so such a row is never matched and is rebound
     * on every submit.
     */
    private class IndicatorDiffCallback : DiffUtil.ItemCallback<QlcIndicatorViewModel>() {

        override fun areItemsTheSame(oldItem: QlcIndicatorViewModel, newItem: QlcIndicatorViewModel): Boolean {
            // Indicator rows count as the same item when their internalNumber matches, and all
            // their fields are compared in areContentsTheSame. A section row is never the same
            // item when its title is null.
            return if (oldItem.indicator != null) {
                // If the new item is a section row, newItem.indicator is null and the comparison
                // is false.
                oldItem.indicator!!.internalNumber == newItem.indicator?.internalNumber
            } else {
                oldItem.section != null && oldItem.section == newItem.section
            }
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: QlcIndicatorViewModel, newItem: QlcIndicatorViewModel): Boolean {
            return if (oldItem.indicator != null) {
                // Relies on CgdIndicator's equals to detect changes in what the row displays.
                oldItem.indicator == newItem.indicator
            } else {
                oldItem.section != null && oldItem.section == newItem.section
            }
        }
    }

    /**
     * Implemented by the screen that hosts the list, which receives row clicks and favorite
     * actions.
     */
    interface OnIndicationActionsListener {
        fun onClickIndicator(indicatorInternalNumber: String)
        fun onAddToFavoriteIndicator(indicator: CgdIndicator)
        fun onRemoveToFavoriteIndicator(indicator: CgdIndicator)
    }

    companion object {
        /**
         * View-type values returned by getItemViewType and compared again in onCreateViewHolder.
         */
        const val INDICATOR_TYPE = 1
        const val SECTION_TYPE = 2
    }

}
