/*
 * Plain data holder for one panel entry: title, subtitle, icon, url and an index.
 */
package app.panel;

import androidx.annotation.NonNull;

public class PanelInfo {
    @NonNull
    public String title;
    @NonNull
    public String subtitle;
    @NonNull
    public String icon;
    @NonNull
    public String url;

    public int index;
}
