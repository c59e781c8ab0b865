package pager;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.velbeno.gifshow.recycler.fragment.TabFragmentAdapter;

/** Tab adapter that keeps every tab fragment once made, so going back to a tab does not rebuild it. */
public class CachedTabAdapter extends TabFragmentAdapter {

    public CachedTabAdapter(Activity activity, FragmentManager fragmentManager) {
        super(activity, fragmentManager);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Kept: the fragment stays added and is reused by instantiateItem.
    }
}
