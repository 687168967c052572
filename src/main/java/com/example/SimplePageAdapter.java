/*
 * Supplies the four fixed category pages, Men, Women, Teenager and Kids, each a NewHomeFragment
 * built from the matching static list on MainActivity. All four fragments are created when the
 * adapter is constructed and returned by position. The titles array sets the page count and the
 * tab labels.
 */
package com.example;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.dresscolor.MainActivity;

import java.util.ArrayList;

public class SimplePageAdapter extends FragmentStatePagerAdapter {

    private String[] PAGE_TITLES = new String[]{"Men", "Women", "Teenager", "Kids"};

    /**
     * Built during field initialization, so MainActivity's lists are read when the adapter is
     * constructed; the order must match PAGE_TITLES.
     */
    private final Fragment[] PAGES = new Fragment[]{
            createInstanceFrag(MainActivity.menData),
            createInstanceFrag(MainActivity.womenData),
            createInstanceFrag(MainActivity.teenagerData),
            createInstanceFrag(MainActivity.kidsData)

    };

    public SimplePageAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    private NewHomeFragment createInstanceFrag(ArrayList<ModelData> arrayList){
        return NewHomeFragment.newInstance(arrayList);
    }

    @Override
    public Fragment getItem(int position) {
        return PAGES[position];
    }

    @Override
    public int getCount() {
        // The count comes from the titles, so PAGES must stay the same length or getItem will go
        // out of bounds.
        return PAGE_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PAGE_TITLES[position];
    }
}
