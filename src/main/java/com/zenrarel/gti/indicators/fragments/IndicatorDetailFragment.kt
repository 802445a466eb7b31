/*
 * Shows one indicator, chosen by the internalNumber navigation argument, in a WebView, with a
 * toolbar whose title and favorite menu follow the view model's indicator LiveData. The view model
 * is built lazily from the injected factory and that same argument. Favorite changes are not made
 * here but handed to the host through OnIndicatorsListFragmentListener, which onAttach takes by
 * casting the context. The menu switches between its favorite and not-favorite variants only when
 * the LiveData emits an indicator with a different isFavorite.
 */
package com.zenrarel.gti.indicators.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.databinding.FragmentIndicatorDetailBinding
import com.zenrarel.gti.indicators.utils.IndicatorWebViewUtils
import com.zenrarel.gti.indicators.viewmodels.IndicatorDetailViewModel
import com.zenrarel.gti.indicators.viewmodels.IndicatorDetailViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class IndicatorDetailFragment : Hilt_IndicatorDetailFragment() {

    private val args: IndicatorDetailFragmentArgs by navArgs()
    private lateinit var binding: FragmentIndicatorDetailBinding
    private lateinit var listener: OnIndicatorsListFragmentListener

    @Inject
    lateinit var viewModelFactory: IndicatorDetailViewModelFactory

    /**
     * Created on first access, after injection has set viewModelFactory, keyed to this indicator's
     * internal number.
     */
    private val viewModel: IndicatorDetailViewModel by viewModels {
        IndicatorDetailViewModel.provideFactory(
            viewModelFactory,
            args.indicatorInternalNumber
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the interface is only logged; listener is then never
            // assigned and a later menu click reaches an uninitialized property.
            listener = context as OnIndicatorsListFragmentListener
        } catch (e: Exception) {
            Timber.e("%s must implements OnIndicationActionsListener and IndicatorAdapter.OnIndicationActionsListener", context)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentIndicatorDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // Passes the indicator number and the access-token header read from the same context to
        // the WebView setup.
        IndicatorWebViewUtils.setUpWebView(
            requireContext(),
            binding.indicatorDetailWebView,
            args.indicatorInternalNumber,
            IndicatorWebViewUtils.getAccessTokenHeader(requireContext())
        )

        // Calls the private helper below, not the framework callback; it adds its own observer on
        // indicator alongside the title observer.
        onCreateOptionsMenu()

        binding.toolIndicatorDetail.setNavigationOnClickListener {
            // Back arrow pops this destination off the navigation stack.
            findNavController().navigateUp()
        }

        viewModel.indicator.observe(viewLifecycleOwner) { indicator ->
            binding.toolIndicatorDetail.title = indicator.toString()
        }
    }

    private fun onCreateOptionsMenu() {
        viewModel.indicator.observe(viewLifecycleOwner) { indicator ->
            binding.toolIndicatorDetail.menu.clear()
            binding.toolIndicatorDetail.inflateMenu(
                if (indicator.isFavorite)
                    R.menu.favorite_indicator_menu
                else
                    R.menu.not_favorite_indicator_menu
            )
            // Replaced on each emission, so clicks act on the latest indicator captured in this
            // closure.
            binding.toolIndicatorDetail.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_add_to_favorite -> {
                        // The menu does not flip here; it changes only when indicator emits again
                        // with isFavorite updated.
                        listener.onAddToFavoriteIndicator(indicator)
                        true
                    }

                    R.id.action_remove_from_favorite -> {
                        listener.onRemoveToFavoriteIndicator(indicator)
                        true
                    }

                    else -> false
                }
            }
        }
    }

}
