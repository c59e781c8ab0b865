package shortcut;

import java.io.Serializable;

/** Parameters of the live-room bridge call addShortcutToDesktop, parsed from the page's JSON. */
public class ShortcutInfo implements Serializable {
}
