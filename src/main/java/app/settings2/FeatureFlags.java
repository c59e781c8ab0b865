/*
 * Holds a flat set of public flags, numbers and texts with no behaviour: only available and active
 * start true, every other boolean starts false, the ints zero and the strings null.
 */
package app.settings2;

public class FeatureFlags {
    public boolean enabled;
    public boolean visible;
    public boolean checked;
    public boolean available = true;
    public boolean selected;
    public boolean expanded;
    public boolean pinned;
    public boolean active = true;
    public boolean locked;
    public boolean muted;

    // 数值类型配置项
    public int mode;
    public int type;
    // 布尔类型配置项
    public boolean loading;
    public int level;

    public boolean shared;
    public boolean synced;
    public boolean cached;
    // 文本类型配置项
    public String title;
    public boolean highlighted;
    public String subtitle;

    public boolean pending;
    public boolean ready;
    public boolean dirty;
    public boolean focused;

}
