package registry;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupConfig;
import com.kwai.library.widget.popup.common.PopupInterface;

import java.util.List;

/**
 * The app's registry of showing popups, per activity. Given to the popup library at start-up it
 * records every show and dismiss itself; until then it reads the library's own registry.
 */
public class RuntimeConfig extends PopupConfig.DefaultRegistry {

    /**
     * The popups showing in the activity, oldest first.
     */
    @NonNull
    @Override
    public <T extends Popup> List<T> getPopups(@NonNull Activity activity) {
        PopupInterface.Registry installed = PopupConfig.getRegistry();
        return installed != this ? installed.<T>getPopups(activity) : super.<T>getPopups(activity);
    }
}
