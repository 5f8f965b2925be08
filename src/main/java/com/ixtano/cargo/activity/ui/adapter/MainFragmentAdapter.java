/*
 * Pager adapter for the four main tabs. Each fragment is created on first request and then cached
 * in its own field, so the pager gets the same instance every time it asks for that page again.
 */
package com.ixtano.cargo.activity.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ixtano.cargo.activity.ui.fragment.MainFindDeliveryOrderFragment;
import com.ixtano.cargo.activity.ui.fragment.MainOrderFragment;
import com.ixtano.cargo.activity.ui.fragment.MainUserFragment;
import com.ixtano.cargo.activity.ui.fragment.MainWalletFragment;

public class MainFragmentAdapter extends FragmentStatePagerAdapter {

    private MainOrderFragment fragment1;
    private MainUserFragment fragment2;
    private MainFindDeliveryOrderFragment fragment3;
    private MainWalletFragment fragment4;

    public MainFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Page order: 0 orders, 1 find delivery orders, 2 wallet, 3 user; field names do not
        // follow this order.
        if (position == 0) {
            // Created lazily once; later calls for this position return the same instance.
            if (fragment1 == null) {
                fragment1 = new MainOrderFragment();
            }
            return fragment1;
        } else if (position == 3) {
            if (fragment2 == null) {
                fragment2 = new MainUserFragment();
            }
            return fragment2;
        } else if (position == 1) {
            if (fragment3 == null) {
                fragment3 = new MainFindDeliveryOrderFragment();
            }
            return fragment3;
        } else if (position == 2) {
            if (fragment4 == null) {
                fragment4 = new MainWalletFragment();
            }
            return fragment4;
        } else {
            // Positions outside 0 to 3 return null; getCount keeps the pager from requesting them.
            return null;
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
