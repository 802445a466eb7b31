/*
 * Shows a two-tab catalog whose tabs label a ViewPager2 filled by IndicatorsCatalogPagerAdapter,
 * with item counts supplied by an activity-scoped view model. onCreateView inflates the binding,
 * and onViewCreated then builds the tabs before observing the counts. It must happen in that order
 * because the update methods find tabs by index and write into their custom views. Tab 0 shows the
 * total indicator count and tab 1 the favorite count, each starting at "0" until the LiveData
 * delivers a value.
 */
package com.zenrarel.gti.indicators.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.adapters.IndicatorsCatalogPagerAdapter
import com.zenrarel.gti.indicators.databinding.FragmentCatalogBinding
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IndicatorsCatalogFragment : Hilt_IndicatorsCatalogFragment() {

    private var _binding: FragmentCatalogBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments of that activity observe the same counts.
     */
    private val viewModel: MainActivityViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCatalogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTabLayout()

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so updates
        // never touch a stale layout.
        viewModel.numberOfFavorite.observe(viewLifecycleOwner, { updateTabNumberOfFavorite(it) })
        viewModel.numberOfIndicators.observe(viewLifecycleOwner, { updateTabNumberOfIndicator(it) })
    }

    private fun setUpTabLayout() {
        val tabLayout = binding.fragmentCatalogTabLayout
        val viewPager2 = binding.fragmentCatalogViewPager
        val pagerAdapter = IndicatorsCatalogPagerAdapter(requireActivity())
        viewPager2.adapter = pagerAdapter
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // The mediator runs this once per adapter position, giving each tab its own inflated
        // label-and-count view.
        val strategy = TabLayoutMediator.TabConfigurationStrategy { tab, position -> tab.customView = getTabView(position) }
        TabLayoutMediator(tabLayout, viewPager2, strategy).attach()
    }

    private fun getTabView(position: Int): View {
        val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_custom_view, null)
        val tabWord = tabView.findViewById<TextView>(R.id.tab_word)
        val tabNumberOfItems = tabView.findViewById<TextView>(R.id.tab_numb_item)
        tabWord.text = getTabText(position)
        tabNumberOfItems.text = "0"

        return tabView
    }

    private fun getTabText(position: Int): String {
        // Every position other than 0 gets the favorites label, so position 1 reads as favorites.
        return if (position == 0) getString(R.string.all_plural) else getString(R.string.favorites)
    }

    /**
     * If tab 0 or its custom view is absent, the safe calls drop the update without error.
     */
    private fun updateTabNumberOfIndicator(numberOfIndicators: Int) {
        binding.fragmentCatalogTabLayout
            .getTabAt(0)
            ?.customView
            ?.findViewById<TextView>(R.id.tab_numb_item)
            ?.setText(numberOfIndicators.toString())
    }

    private fun updateTabNumberOfFavorite(numberOfFavorite: Int) {
        binding.fragmentCatalogTabLayout
            .getTabAt(1)
            ?.customView
            ?.findViewById<TextView>(R.id.tab_numb_item)
            ?.setText(numberOfFavorite.toString())
    }
}
