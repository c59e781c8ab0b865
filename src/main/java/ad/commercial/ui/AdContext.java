/*
 * Plain mutable holder for one ad placement's flags, activity, source tag, tracking parameters,
 * list position, page identity and fragment manager; nothing checks the public fields.
 */
package ad.commercial.ui;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import adcore.TrackParams;

public class AdContext {
    public boolean isFirst;
    public boolean isVisible;
    public Activity activity;
    public String sourceTag;
    public TrackParams trackParams;

    public int position;
    public String pageId;
    public String pageName;
    public FragmentManager fragmentManager;
}
