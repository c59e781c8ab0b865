package registry;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.library.widget.popup.common.PopupInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * The app's registry of showing popups, per activity. Given to the popup library at start-up it
 * records every show and dismiss itself; until then it reads the library's own registry.
 */
public class RuntimeConfig implements PopupInterface.Registry {

    public final WeakHashMap<Activity, List<Popup>> popups = new WeakHashMap<>();

    @Override
    public void onPopupShow(@NonNull Popup popup) {
        List<Popup> list = popups.get(popup.getActivity());
        if (list == null) {
            list = new ArrayList<>();
            popups.put(popup.getActivity(), list);
        }
        if (!list.contains(popup)) {
            list.add(popup);
        }
    }

    @Override
    public void onPopupDismiss(@NonNull Popup popup) {
        List<Popup> list = popups.get(popup.getActivity());
        if (list != null) {
            list.remove(popup);
        }
    }

    /**
     * The popups showing in the activity, oldest first.
     */
    @NonNull
    @Override
    public <T extends Popup> List<T> getPopups(@NonNull Activity activity) {
        PopupInterface.Registry installed = PopupConfig.getRegistry();
        if (installed != this) {
            return installed.getPopups(activity);
        }
        List<T> result = new ArrayList<>();
        List<Popup> list = popups.get(activity);
        if (list != null) {
            for (Popup popup : list) {
                result.add((T) popup);
            }
        }
        return result;
    }
}
