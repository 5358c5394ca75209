/*
 * Feeds the profile view pager from a list of title and fragment pairs. The page count is the list
 * size, and each position returns the fragment stored at that index.
 */
package pages;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Pages of the profile screen, one tab each, in list order.
 */
public final class ProfilPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Page> list;

    public ProfilPagerAdapter(Fragment fragment, ArrayList<Page> list) {
        super(fragment);
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment object, so asking for the same position again gives the same
        // instance rather than a new fragment.
        return list.get(position).fragment;
    }

    public static final class Page {
        public final String title;
        public final Fragment fragment;

        public Page(String title, Fragment fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }
}
