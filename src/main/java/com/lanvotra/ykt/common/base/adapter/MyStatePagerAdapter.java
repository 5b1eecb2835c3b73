/*
 * Feeds a ViewPager from a fragment list and a matching title array, using the state-saving
 * adapter so off-screen pages can be destroyed while their state is kept. Replacing the data
 * through setNewData makes every page rebuild from the new list.
 */
package com.lanvotra.ykt.common.base.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyStatePagerAdapter extends FragmentStatePagerAdapter {

    String[] mTitles;
    List<Fragment> mFragments;

    public MyStatePagerAdapter(FragmentManager fm, String[] mTitles, List<Fragment> mFragments) {
        // Only the current page's fragment reaches resumed; neighbours stop at started.
        super(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTitles = mTitles;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone forces the ViewPager to recreate all pages on
        // notifyDataSetChanged instead of keeping stale ones.
        return PagerAdapter.POSITION_NONE;
    }

    public void setNewData(String[] mTitles, ArrayList<Fragment> fragments) {
        this.mTitles = mTitles;
        this.mFragments=fragments;
        notifyDataSetChanged();
    }
}
