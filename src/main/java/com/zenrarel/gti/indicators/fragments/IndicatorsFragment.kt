/*
 * Shows the user's favorite indicators in up to four web views, or an empty view when there are
 * none. onViewCreated resets per-web-view set-up flags kept in the view model and then observes
 * favoriteIndicators. Each emitted list goes to setUpFavoritesIndicators, which switches between
 * the empty view and the grid and assigns indicators to web views by position. updateWebView then
 * runs a full set-up for a web view whose flag is false, or only reloads the URL when it is true.
 * Flags become true after a slot is filled and false when the slot is no longer used, and binding
 * must be assigned in onCreateView before any of this runs.
 */
package com.zenrarel.gti.indicators.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.zenrarel.gti.indicators.QlcIndicatorsConstants
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.data.entities.CgdIndicator
import com.zenrarel.gti.indicators.databinding.FragmentIndicatorsBinding
import com.zenrarel.gti.indicators.utils.IndicatorWebViewUtils
import com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel
import com.zenrarel.qualiacmodule.holder.EmptyViewHolder
import com.zenrarel.qualiacmodule.qualiacaccountmanager.CgdAccountManager
import com.zenrarel.qualiacmodule.utils.StringUtils
import com.zenrarel.qualiacmodule.utils.ui.CgdBindingUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment in charge of show the user favorite indicators
 */
@AndroidEntryPoint
class IndicatorsFragment : Hilt_IndicatorsFragment() {

    /**
     * ViewModel associated to the fragment
     * @see IndicatorsFragmentViewModel
     */
    private val viewModel by viewModels<IndicatorsFragmentViewModel>()

    /**
     * View binding class for R.layout.fragment_indicators
     */
    private lateinit var binding: FragmentIndicatorsBinding

    /**
     * Method called when the view of the fragment is created
     * @return [View] maintained in binding
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here because the fragment returns it and the framework adds it
        // to the container.
        binding = FragmentIndicatorsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Method called when the view has been created
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The empty view's content is bound once per view; later emissions only toggle its
        // visibility.
        setUpEmptyView()
        // This view's web views are new: each needs its full set-up again.
        viewModel.run { isWebView1SetUp = false; isWebView2SetUp = false; isWebView3SetUp = false; isWebView4SetUp = false }
        // Observing only after the flags are reset makes the first list delivered to this view
        // trigger a full set-up of every used web view.
        subscribeUI()
    }

    /**
     * Method in charge of observe [viewModel.favoriteIndicators]
     */
    private fun subscribeUI() {

        // Using viewLifecycleOwner stops delivery when the view is destroyed, so the callback
        // never touches an old binding, and the latest list is redelivered to a re-created view.
        viewModel.favoriteIndicators.observe(viewLifecycleOwner, { indicatorList ->

            setUpFavoritesIndicators(indicatorList)
        })
    }

    /**
     * Method in charge to update url in [webView]
     */
    private fun updateWebView(webView: WebView, indicatorIdentifier: String, accessTokenHeaders: HashMap<String, String>) {

        // The web view is matched against each binding property by equality; one matching none of
        // the four is left untouched.
        when (webView) {
            binding.indicatorDetailWebView -> {
                if (!viewModel.isWebView1SetUp) {
                    setUpWebView(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                } else {
                    loadNewUrl(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                }
            }
            binding.indicatorDetailWebView2 -> {
                if (!viewModel.isWebView2SetUp) {
                    setUpWebView(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                } else {
                    loadNewUrl(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                }
            }
            binding.indicatorDetailWebView3 -> {
                if (!viewModel.isWebView3SetUp) {
                    setUpWebView(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                } else {
                    loadNewUrl(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                }
            }
            binding.indicatorDetailWebView4 -> {
                if (!viewModel.isWebView4SetUp) {
                    setUpWebView(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                } else {
                    loadNewUrl(
                        webView,
                        indicatorIdentifier,
                        accessTokenHeaders
                    )
                }
            }
        }
    }

    /**
     * Method in charge of refresh [webView] data
     */
    private fun loadNewUrl(webView: WebView, indicatorIdentifier: String, accessTokenHeaders: HashMap<String, String>) {

        // The link is filled from the constant template with the account's server URL, where every
        // "/rest/" occurrence is removed, and the indicator identifier.
        val detailLink = StringUtils.getStringWithValue(
            QlcIndicatorsConstants.QLC_INDICATOR_URL_CNX,
            CgdAccountManager.getInstance(requireActivity())
                .userServerUrl.replace("/rest/", ""),
            indicatorIdentifier
        )
        // The headers passed in come from IndicatorWebViewUtils.getAccessTokenHeader, so each
        // reload sends the access token again.
        webView.loadUrl(detailLink, accessTokenHeaders)
        // Made visible because this slot may have been set to GONE by an earlier, shorter list.
        webView.visibility = View.VISIBLE
    }

    /**
     * Method in charge to setup view UI with favorite indicators fetched
     */
    private fun setUpFavoritesIndicators(indicatorList: List<CgdIndicator>) {

        // An empty list shows the empty view and hides the grid, and a non-empty list does the
        // reverse.
        setUpEmptyViewVisibility(indicatorList.isEmpty())

        if (indicatorList.isNotEmpty()) {

            // Only the first four indicators have a web view; later ones are not shown.
            indicatorList.take(4).forEachIndexed { i, indicator ->

                val indicatorWebView = when (i) {
                    // Position maps to slot: index 0 goes to the first web view, index 1 to the
                    // second, index 2 to the third and index 3 to the fourth.
                    1 -> binding.indicatorDetailWebView2
                    2 -> binding.indicatorDetailWebView3
                    3 -> binding.indicatorDetailWebView4
                    else -> binding.indicatorDetailWebView
                }

                // The third and fourth web views are nullable in the binding, so a layout without
                // them just skips those slots.
                indicatorWebView?.let { webView ->
                    updateWebView(
                        webView,
                        indicator.internalNumber.orEmpty(),
                        IndicatorWebViewUtils.getAccessTokenHeader(requireContext())
                    )
                }

                // The flag is set after the update, so the next list only reloads the URL in this
                // slot; it is set even when the slot's web view is null.
                when (i) {
                    1 -> viewModel.isWebView2SetUp = true
                    2 -> viewModel.isWebView3SetUp = true
                    3 -> viewModel.isWebView4SetUp = true
                    else -> viewModel.isWebView1SetUp = true
                }
            }
        } else {
            // With no indicators every web view is hidden, and the loop below also clears the
            // flags of slots two to four.
            binding.indicatorDetailWebView.visibility = View.GONE
            binding.indicatorDetailWebView2.visibility = View.GONE
            binding.indicatorDetailWebView3?.visibility = View.GONE
            binding.indicatorDetailWebView4?.visibility = View.GONE
        }

        // Hide the web views that no indicator uses
        for (i in indicatorList.size..3) {
            // The loop runs from the list size to 3. With two indicators, i is 2 and 3, so the
            // third and fourth web views are hidden and their flags cleared. With four or more the
            // range is empty, and i equal to 0 matches no branch.
            when (i) {
                1 -> {
                    binding.indicatorDetailWebView2.visibility = View.GONE
                    viewModel.isWebView2SetUp = false
                }
                2 -> {
                    binding.indicatorDetailWebView3?.visibility = View.GONE
                    viewModel.isWebView3SetUp = false
                }
                3 -> {
                    binding.indicatorDetailWebView4?.visibility = View.GONE
                    viewModel.isWebView4SetUp = false
                }
            }
        }
    }

    /**
     * Method in charge to setup indicator [webView] UI component
     */
    private fun setUpWebView(
        webView: WebView,
        indicatorIdentifier: String,
        accessTokenHeaders: HashMap<String, String>
    ) {
        // Full set-up, including the first load with the headers, is done by IndicatorWebViewUtils
        // with the fragment's context.
        IndicatorWebViewUtils.setUpWebView(requireContext(), webView, indicatorIdentifier, accessTokenHeaders)
    }

    /***
     * Method in charge of setup empty view layout
     */
    private fun setUpEmptyView() {
        // The title is the no_favorite_indicator string put into the "$1 !" template, shown under
        // the favorite icon with a hint to use the catalog.
        CgdBindingUtils.bindEmptyView(
            binding.indicatorsEmptyView,
            EmptyViewHolder.EmptyViewHolderViewModel(
                R.drawable.ic_favorite,
                StringUtils.getStringWithValue("$1 !", getString(R.string.no_favorite_indicator)),
                getString(R.string.to_add_favorite_use_catalog)
            )
        )
    }

    /**
     * Method in charge to show view empty view base on [hidden]
     * @param hidden [Boolean] that determines if [indicatorsEmptyView] must to be shown
     */
    private fun setUpEmptyViewVisibility(hidden: Boolean) {
        // A true argument shows the empty view and hides the grid, and false does the opposite.
        binding.indicatorsEmptyView.root.visibility = if (hidden) View.VISIBLE else View.GONE
        binding.indicatorsGridView.visibility = if (hidden) View.GONE else View.VISIBLE
    }
}
