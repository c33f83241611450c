/*
 * Gives ViewPager2 a list of fragments made up front. createFragment returns the existing instance
 * for a position rather than building a new one.
 */
package com.pelralia.home.ui.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages a fixed list of already created fragments. */
class SQFragmentStateAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
