package registry;

import com.kwai.library.widget.popup.common.PopupConfig;

/**
 * The app's registry of showing popups, per activity.
 */
public class RuntimeConfig extends PopupConfig.DefaultRegistry {
}
