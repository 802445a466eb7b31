/*
 * Supplies a two-page ViewPager2 in which each page is an IndicatorsListFragment. Page 1 passes
 * true to getInstance and page 0 passes false.
 */
package com.zenrarel.gti.indicators.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zenrarel.gti.indicators.fragments.IndicatorsListFragment

class IndicatorsCatalogPagerAdapter(fm: FragmentActivity) : FragmentStateAdapter(fm) {

    override fun createFragment(position: Int): Fragment {
        return IndicatorsListFragment.getInstance(position == 1)
    }


    override fun getItemCount(): Int {
        return 2
    }
}
