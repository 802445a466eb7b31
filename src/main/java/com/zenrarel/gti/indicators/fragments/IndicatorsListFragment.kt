/*
 * Shows a list of indicators, either every indicator or only the favorites, depending on a flag
 * passed in the fragment arguments. The flag is read in onCreate, before onCreateView uses it to
 * pick the title, the empty-state content and which list to load from the activity-scoped view
 * model. Each list the view model emits replaces the adapter's contents, and every change to the
 * shared search text re-filters the adapter. Favorite toggles and item clicks from the adapter are
 * passed on to the host through OnIndicatorsListFragmentListener.
 */
package com.zenrarel.gti.indicators.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.adapters.IndicatorAdapter
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.databinding.FragmentIndicatorsListBinding
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel
import com.zenrarel.qualiacmodule.holder.EmptyViewHolder
import com.zenrarel.qualiacmodule.ui.EmptyRecyclerView
import com.zenrarel.qualiacmodule.ui.VerticalSpaceItemDecoration
import com.zenrarel.qualiacmodule.utils.ui.QlcSwipeRefreshUtils
import com.zenrarel.qualiacmodule.utils.ui.RecyclerViewUtils
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
open class IndicatorsListFragment : Hilt_IndicatorsListFragment(), IndicatorAdapter.OnIndicationActionsListener {
    /**
     * Scoped to the activity, so this fragment reads the same search text that MainFragment
     * writes.
     */
    private val mViewModel by activityViewModels<MainActivityViewModel>()
    private lateinit var binding: FragmentIndicatorsListBinding
    /**
     * Read from the recycler on every access, and null while no adapter is set, so callers must
     * use safe calls.
     */
    private val adapter
        get() = binding.fragmentIndicatorsListRecycler.adapter as IndicatorAdapter?

    private var mIsDisplayingFavorite = false
    /**
     * Set in onAttach from the host context, and used only to forward adapter callbacks.
     */
    private lateinit var listener: OnIndicatorsListFragmentListener

    companion object {
        private const val KEY_ARG_IS_DISPLAYING_FAVORITE = "KEY_ARG_IS_DISPLAYING_FAVORITE"

        /**
         * The flag goes into the arguments bundle rather than a field, so it is restored when the
         * framework re-creates the fragment.
         */
        fun getInstance(isDisplayingFavorite: Boolean = false): Fragment = IndicatorsListFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(KEY_ARG_IS_DISPLAYING_FAVORITE, isDisplayingFavorite)
            arguments = bundle
        }
    }

    /**
     * The host must implement OnIndicatorsListFragmentListener; if the cast fails, the error is
     * logged rather than thrown.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as OnIndicatorsListFragmentListener
        } catch (e: Exception) {
            Timber.e(
                "%s must implements OnIndicationActionsListener and IndicatorAdapter.OnIndicationActionsListener",
                context
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment lifecycle rather than the view, so it lives across view
        // re-creation; LiveData also redelivers the current text on each start, which re-applies
        // the filter to a freshly built adapter.
        mViewModel.mSearchInputValue.observe(this) { filterIndicatorsList() }
        // Must be set here, because onCreateView reads it for the title, the empty view and the
        // data query.
        mIsDisplayingFavorite = arguments?.getBoolean(KEY_ARG_IS_DISPLAYING_FAVORITE)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_indicators_list,
            container,
            false
        )
        binding.viewModel = mViewModel
        val rootView = binding.root
        val recyclerView = binding.fragmentIndicatorsListRecycler
        // Runs after the flag is known, since the icon and texts depend on it.
        addEmptyViewToRecycler(rootView, recyclerView)

        binding.fragmentIndicatorsListTitleLayout.text = getString(
            if (mIsDisplayingFavorite) R.string.favorites_list else R.string.indicators_list
        )
        val swipeLayout = binding.fragmentIndicatorsListSwipeRefresh
        setUpSwipeRefreshLayout(swipeLayout)
        binding.fragmentIndicatorsListRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.fragmentIndicatorsListRecycler.addItemDecoration(
            VerticalSpaceItemDecoration(2)
        )
        // This fragment is passed in as the adapter's action listener, so adapter events reach the
        // overrides below.
        val adapter = IndicatorAdapter(this, null)
        binding.fragmentIndicatorsListRecycler.adapter = adapter
        // Called after the adapter is attached and the view lifecycle exists, because the observer
        // uses viewLifecycleOwner.
        subscribeUI(adapter)
        // Lets the LiveData bound in the layout through viewModel update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    private fun setUpSwipeRefreshLayout(fragmentIndicatorsListSwipeRefresh: SwipeRefreshLayout) {
        QlcSwipeRefreshUtils.setSwipeRefreshProgressIndicatorColor(
            requireContext(),
            fragmentIndicatorsListSwipeRefresh
        )
    }

    private fun subscribeUI(adapter: IndicatorAdapter) {
        // Observing with the view lifecycle drops this observer when the view is destroyed, so
        // only one observer exists per view; each emission replaces the adapter's whole list.
        mViewModel.getLocalIndicators(mIsDisplayingFavorite).observe(viewLifecycleOwner) {
            adapter.setIndicators(it)
        }
    }

    private fun addEmptyViewToRecycler(rootView: View, recyclerView: EmptyRecyclerView) {
        // The favorites list uses the favorite icon and the favorites messages; the full list uses
        // the chart-line icon and the general messages.
        val icon = if (mIsDisplayingFavorite) R.drawable.ic_favorite else R.drawable.ic_chart_line
        val title = getString(
            if (mIsDisplayingFavorite) R.string.no_favorite_indicator else R.string.no_indicator
        )
        val subtitle = getString(
            if (mIsDisplayingFavorite) R.string.to_add_favorite_use_catalog
            else R.string.you_will_find_your_indicators
        )
        val emptyView = RecyclerViewUtils.initEmptyView(
            root = rootView,
            resIncludeEmptyView = R.id.fragment_indicators_list_empty,
            emptyViewHolderVM = EmptyViewHolder.EmptyViewHolderViewModel(
                icon = icon,
                title = title,
                subtitle = subtitle
            )
        )
        recyclerView.setEmptyView(emptyView)
    }

    open fun filterIndicatorsList() {
        // Passes the current search text to the adapter's filter, and does nothing while the
        // adapter is null.
        adapter?.filter?.filter(mViewModel.mSearchInputValue.value)
    }

    /**
     * Forwards to the host, which performs the favorite change.
     */
    override fun onAddToFavoriteIndicator(indicator: CgdIndicator) {
        listener.onAddToFavoriteIndicator(indicator)
    }

    override fun onRemoveToFavoriteIndicator(indicator: CgdIndicator) {
        listener.onRemoveToFavoriteIndicator(indicator)
    }

    /**
     * Only the internal number travels to the host, which uses it for navigation.
     */
    override fun onClickIndicator(indicatorInternalNumber: String) {
        listener.onNavigateToIndicator(indicatorInternalNumber)
    }
}
