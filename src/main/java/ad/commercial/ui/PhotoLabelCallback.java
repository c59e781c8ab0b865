/*
 * Feature-plugin contract answering two per-photo queries: a selected flag and a label string.
 */
package ad.commercial.ui;

import com.velbeno.gifshow.entity.QPhoto;

import plugin.FeaturePlugin;

public interface PhotoLabelCallback extends FeaturePlugin {

    boolean isPhotoSelected(QPhoto qPhoto);

    String getPhotoLabel(QPhoto qPhoto);
}
