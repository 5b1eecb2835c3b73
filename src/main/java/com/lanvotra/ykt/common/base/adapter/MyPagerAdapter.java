/*
 * Supplies a ViewPager with a list of fragments and a title array, both indexed by the same page
 * position. Fragments are returned exactly as given, and pages that scroll away stay attached
 * instead of being torn down.
 */
package com.lanvotra.ykt.common.base.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    String[] mTitles;
    List<Fragment> mFragments;

    public MyPagerAdapter(FragmentManager fm, String[] mTitles, List<Fragment> mFragments) {
        // Only the visible page's fragment is resumed; the others are held at most in the started
        // state.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mTitles = mTitles;
        this.mFragments = mFragments;
    }



    @Override
    public int getCount() {
        return mFragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Titles need an entry for every fragment position, or this throws
        // ArrayIndexOutOfBoundsException.
        return mTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are never detached, so their fragments stay alive.
    }

    public void setNewData(String[] mTitles, ArrayList<Fragment> fragments) {
        this.mTitles = mTitles;
        this.mFragments=fragments;
        notifyDataSetChanged();
    }
}
