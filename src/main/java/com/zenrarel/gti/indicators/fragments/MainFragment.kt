/*
 * Hosts a bottom navigation bar wired to a nested navigation host, plus a toolbar with a search
 * field. Every change to the search text is written into the activity-scoped view model, where
 * list fragments observe it and filter their lists.
 */
package com.zenrarel.gti.indicators.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.zenrarel.gti.indicators.R
import com.zenrarel.gti.indicators.databinding.FragmentMainBinding
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    private var _binding: FragmentMainBinding? = null
    /**
     * Non-null accessor that is valid only after onCreateView has set the binding.
     */
    private val binding get() = _binding!!
    private val viewModel by activityViewModels<MainActivityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        // The host is looked up in the child fragment manager because it is nested in this
        // fragment's layout; the cast throws if it is absent.
        val navHost = childFragmentManager.findFragmentById(
            R.id.nav_host_container
        ) as NavHostFragment
        binding.fragmentMainBottomNavigationView.setupWithNavController(navHost.navController)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, because it uses the binding's toolbar.
        onCreateOptionsMenu()
    }

    private fun onCreateOptionsMenu() {
        binding.toolMain.inflateMenu(R.menu.catalog_menu)
        (binding.toolMain.menu.findItem(R.id.action_search)?.actionView as SearchView).apply {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Every keystroke updates the shared value; returning false keeps the default
                    // search view handling.
                    viewModel.mSearchInputValue.value = newText
                    return false
                }
            })
            // Returning true consumes the close event.
            setOnCloseListener {
                true
            }
        }
    }
}
