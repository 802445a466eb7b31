package com.zenrarel.qualiacmodule.utils.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * The NavController of the NavHostFragment with this id, which Navigation.findNavController cannot
 * reach through a FragmentContainerView; any other view with this id is asked through the activity.
 */
fun findNavController(activity: FragmentActivity, fragmentManager: FragmentManager, id: Int): NavController =
    (fragmentManager.findFragmentById(id) as? NavHostFragment)?.navController
        ?: Navigation.findNavController(activity, id)
