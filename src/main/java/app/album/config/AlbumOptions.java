/*
 * Holds the album page's launch options and moves them to and from an Android Bundle. Callers
 * create a Builder through Companion.newBuilder(), set values and call build(), whose constructor
 * copies every builder field into the public fields. writeToBundle writes each field under its own
 * key, and Companion.fromBundle starts from the builder defaults and overwrites only the keys that
 * are present. The same 23 keys are written and read, so each field is restored on a round trip,
 * except a list whose stored value fails the ArrayList check. A PatchProxy call returning anything
 * other than PatchProxyResult.class, or true for the void form, takes over the method.
 */
package app.album.config;

import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;

import app.album.AlbumConstants;
import media.Media;

public final class AlbumOptions {
    public static final Companion Companion = new Companion();
    /**
     * The tab to select first. The builder default is 2, and fromBundle replaces it only when
     * default_select_tab is present.
     */
    public int defaultSelectTab;
    /**
     * The builder default is AlbumConstants.ALL_TABS, but fromBundle falls back to
     * AlbumConstants.DEFAULT_TABS when the stored array is null. This field can hold null after
     * setTabList(null) on the options object, because only Builder.setTabList ignores null.
     */
    public int[] tabList;
    /**
     * Defaults to an empty list from the builder. fromBundle sets this field and selectedData to
     * null, not to an empty list, when the stored value is not an ArrayList.
     */
    public ArrayList<String> sceneTypeList;
    public ArrayList<Media> selectedData;
    public boolean enableTakePhoto;
    public String photoTaskId;
    public String entranceType;
    public boolean loadDataFromOutside;
    public boolean maxDurationSdkWay;
    public boolean nestFragment;
    public boolean hideSingleTab;
    public boolean enableMultiSelect;
    public boolean showPermissionDialog;
    /**
     * Written and read as an int under album_permission_dialog_content. The builder default is the
     * resource id set in Builder.
     */
    public int permissionDialogContent;
    public boolean stayCurPositionAfterReload;
    public boolean delaySmartAlbum;
    public String cameraType;
    public boolean autoSelectAndPreview;
    public boolean enableSceneClassify;
    public int defaultMainSelectTab;
    public boolean requestPermission;
    public boolean enableSwap;
    public boolean mediaObserverFont;

    /**
     * Copies references, not contents: tabList, sceneTypeList and selectedData are the builder's
     * own objects, so changing them through the builder after build() also changes this instance.
     */
    public AlbumOptions(Builder builder) {
        this.defaultSelectTab = builder.defaultSelectTab;
        this.tabList = builder.tabList;
        this.sceneTypeList = builder.sceneTypeList;
        this.selectedData = builder.selectedData;
        this.enableTakePhoto = builder.enableTakePhoto;
        this.photoTaskId = builder.photoTaskId;
        this.entranceType = builder.entranceType;
        this.loadDataFromOutside = builder.loadDataFromOutside;
        this.maxDurationSdkWay = builder.maxDurationSdkWay;
        this.nestFragment = builder.nestFragment;
        this.hideSingleTab = builder.hideSingleTab;
        this.enableMultiSelect = builder.enableMultiSelect;
        this.showPermissionDialog = builder.showPermissionDialog;
        this.permissionDialogContent = builder.permissionDialogContent;
        this.stayCurPositionAfterReload = builder.stayCurPositionAfterReload;
        this.delaySmartAlbum = builder.delaySmartAlbum;
        this.cameraType = builder.cameraType;
        this.autoSelectAndPreview = builder.autoSelectAndPreview;
        this.enableSceneClassify = builder.enableSceneClassify;
        this.defaultMainSelectTab = builder.defaultMainSelectTab;
        this.requestPermission = builder.requestPermission;
        this.enableSwap = builder.enableSwap;
        this.mediaObserverFont = builder.mediaObserverFont;
    }

    public final String getPhotoTaskId() {
        return this.photoTaskId;
    }

    public final int getDefaultSelectTab() {
        return this.defaultSelectTab;
    }

    /**
     * Returns the stored array itself, so writing into it changes these options.
     */
    public final int[] getTabList() {
        return this.tabList;
    }

    public final boolean isEnableMultiSelect() {
        return this.enableMultiSelect;
    }

    public final ArrayList<String> getSceneTypeList() {
        return this.sceneTypeList;
    }

    public final ArrayList<Media> getSelectedData() {
        return this.selectedData;
    }

    public final boolean isEnableSceneClassify() {
        return this.enableSceneClassify;
    }

    public final int getDefaultMainSelectTab() {
        return this.defaultMainSelectTab;
    }

    public final boolean isRequestPermission() {
        return this.requestPermission;
    }

    public final boolean isEnableSwap() {
        return this.enableSwap;
    }

    public final boolean isMediaObserverFont() {
        return this.mediaObserverFont;
    }

    public final boolean isNestFragment() {
        return this.nestFragment;
    }

    public final boolean isMaxDurationSdkWay() {
        return this.maxDurationSdkWay;
    }

    /**
     * Writes each option only when its key is absent, so values the caller has already put in the
     * bundle win. For example, a bundle already holding default_select_tab = 0 keeps 0 even when
     * defaultSelectTab is 2, and fromBundle then reads 0. Null strings, arrays and lists are still
     * written, as null entries under their keys.
     */
    public final void writeToBundle(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, AlbumOptions.class, "1")) {
            return;
        }
        if (!bundle.containsKey("default_select_tab")) {
            bundle.putInt("default_select_tab", this.defaultSelectTab);
        }
        if (!bundle.containsKey("default_main_select_tab")) {
            bundle.putInt("default_main_select_tab", this.defaultMainSelectTab);
        }
        if (!bundle.containsKey("album_tab_list")) {
            bundle.putIntArray("album_tab_list", this.tabList);
        }
        if (!bundle.containsKey("album_scene_type_list")) {
            // Both lists are stored as Serializable, which fromBundle relies on when it reads them
            // back with getSerializable and checks for ArrayList.
            bundle.putSerializable("album_scene_type_list", this.sceneTypeList);
        }
        if (!bundle.containsKey("album_selected_data")) {
            bundle.putSerializable("album_selected_data", this.selectedData);
        }
        if (!bundle.containsKey("album_enable_take_photo")) {
            bundle.putBoolean("album_enable_take_photo", this.enableTakePhoto);
        }
        if (!bundle.containsKey("photo_task_id")) {
            bundle.putString("photo_task_id", this.photoTaskId);
        }
        if (!bundle.containsKey("album_entrance_type")) {
            bundle.putString("album_entrance_type", this.entranceType);
        }
        if (!bundle.containsKey("album_load_data_from_outside")) {
            bundle.putBoolean("album_load_data_from_outside", this.loadDataFromOutside);
        }
        if (!bundle.containsKey("album_max_duration_sdk_way")) {
            bundle.putBoolean("album_max_duration_sdk_way", this.maxDurationSdkWay);
        }
        if (!bundle.containsKey("album_nest_fragment")) {
            bundle.putBoolean("album_nest_fragment", this.nestFragment);
        }
        if (!bundle.containsKey("album_hide_single_tab")) {
            bundle.putBoolean("album_hide_single_tab", this.hideSingleTab);
        }
        if (!bundle.containsKey("album_enable_multi_select")) {
            bundle.putBoolean("album_enable_multi_select", this.enableMultiSelect);
        }
        if (!bundle.containsKey("album_show_permission_dialog")) {
            bundle.putBoolean("album_show_permission_dialog", this.showPermissionDialog);
        }
        if (!bundle.containsKey("album_permission_dialog_content")) {
            bundle.putInt("album_permission_dialog_content", this.permissionDialogContent);
        }
        // These upper-case keys must match the ones read in fromBundle exactly, or the value
        // silently falls back to the builder default.
        if (!bundle.containsKey("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD")) {
            bundle.putBoolean("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD", this.stayCurPositionAfterReload);
        }
        if (!bundle.containsKey("DELAY_SMART_ALBUM_KEY")) {
            bundle.putBoolean("DELAY_SMART_ALBUM_KEY", this.delaySmartAlbum);
        }
        if (!bundle.containsKey("ALBUM_CAMERA_TYPE")) {
            bundle.putString("ALBUM_CAMERA_TYPE", this.cameraType);
        }
        if (!bundle.containsKey("ALBUM_AUTO_SELECT_AND_PREVIEW")) {
            bundle.putBoolean("ALBUM_AUTO_SELECT_AND_PREVIEW", this.autoSelectAndPreview);
        }
        if (!bundle.containsKey("ALBUM_ENABLE_SCENE_CLASSIFY")) {
            bundle.putBoolean("ALBUM_ENABLE_SCENE_CLASSIFY", this.enableSceneClassify);
        }
        if (!bundle.containsKey("ALBUM_REQUEST_PERMISSION")) {
            bundle.putBoolean("ALBUM_REQUEST_PERMISSION", this.requestPermission);
        }
        if (!bundle.containsKey("ALBUM_ENABLE_SWAP")) {
            bundle.putBoolean("ALBUM_ENABLE_SWAP", this.enableSwap);
        }
        if (!bundle.containsKey("ALBUM_MEDIA_OBSERVER_FONT")) {
            bundle.putBoolean("ALBUM_MEDIA_OBSERVER_FONT", this.mediaObserverFont);
        }
    }

    public final void setAutoSelectAndPreview(boolean autoSelectAndPreview) {
        this.autoSelectAndPreview = autoSelectAndPreview;
    }

    public final void setEnableSceneClassify(boolean enableSceneClassify) {
        this.enableSceneClassify = enableSceneClassify;
    }

    public final void setEnableTakePhoto(boolean enableTakePhoto) {
        this.enableTakePhoto = enableTakePhoto;
    }

    /**
     * Unlike Builder.setTabList, this accepts null. fromBundle never passes null here, because it
     * substitutes DEFAULT_TABS first.
     */
    public final void setTabList(int[] tabList) {
        this.tabList = tabList;
    }

    /**
     * Holds the defaults for a fresh options object. fromBundle also starts from these, so any key
     * absent from the bundle yields the value given here. The defaults that are not zero, false or
     * null are: defaultSelectTab 2, tabList ALL_TABS, hideSingleTab, requestPermission and
     * enableSwap true, permissionDialogContent the resource id below, and empty lists for scene
     * types and selected data.
     */
    public static final class Builder {
        public int defaultSelectTab = 2;
        public int defaultMainSelectTab;
        public int[] tabList = AlbumConstants.ALL_TABS;
        public ArrayList<String> sceneTypeList = new ArrayList<>();
        public ArrayList<Media> selectedData = new ArrayList<>();
        public boolean enableTakePhoto;
        public String photoTaskId;
        public String entranceType;
        public boolean loadDataFromOutside;
        public boolean maxDurationSdkWay;
        public boolean nestFragment;
        public boolean hideSingleTab = true;
        public boolean enableMultiSelect;
        public boolean showPermissionDialog;
        // string resource id
        public int permissionDialogContent = 2131755370;
        public boolean stayCurPositionAfterReload;
        public boolean delaySmartAlbum;
        public String cameraType;
        public boolean autoSelectAndPreview;
        public boolean enableSceneClassify;
        public boolean requestPermission = true;
        public boolean enableSwap = true;
        public boolean mediaObserverFont;

        /**
         * Stores the given list as it is. null is accepted and passes through to the built
         * options.
         */
        public final Builder setSelectedData(ArrayList<Media> selectedData) {
            this.selectedData = selectedData;
            return this;
        }

        /** The string shown in the album's permission dialog. */
        public final Builder setPermissionDialogContent(int permissionDialogContent) {
            this.permissionDialogContent = permissionDialogContent;
            return this;
        }

        public final Builder setEnableTakePhoto(boolean enableTakePhoto) {
            this.enableTakePhoto = enableTakePhoto;
            return this;
        }

        /**
         * A null argument leaves the current list in place, which is ALL_TABS unless a list was
         * set before.
         */
        public final Builder setTabList(int[] tabList) {
            if (tabList != null) {
                this.tabList = tabList;
            }
            return this;
        }

        /**
         * Each call creates a new AlbumOptions that shares this builder's array and lists.
         */
        public final AlbumOptions build() {
            Object apply = PatchProxy.apply(null, this, Builder.class, "4");
            return apply != PatchProxyResult.class ? (AlbumOptions) apply : new AlbumOptions(this);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final Builder newBuilder() {
            Object apply = PatchProxy.apply(null, this, Companion.class, "1");
            return apply != PatchProxyResult.class ? (Builder) apply : new Builder();
        }

        /**
         * Builds the defaults first, then assigns fields directly on the result for each key that
         * is present, so an empty bundle gives exactly the builder defaults. For primitive values,
         * a present key always wins, even when its value is false or 0.
         */
        public final AlbumOptions fromBundle(Bundle bundle) {
            Object applyOneRefs = PatchProxy.applyOneRefs(bundle, this, Companion.class, "2");
            if (applyOneRefs != PatchProxyResult.class) {
                return (AlbumOptions) applyOneRefs;
            }
            AlbumOptions build = newBuilder().build();
            if (bundle.containsKey("default_select_tab")) {
                build.defaultSelectTab = bundle.getInt("default_select_tab");
            }
            if (bundle.containsKey("default_main_select_tab")) {
                build.defaultMainSelectTab = bundle.getInt("default_main_select_tab");
            }
            // Example: a present album_tab_list holding null gives DEFAULT_TABS, while an absent
            // key leaves the builder's ALL_TABS.
            if (bundle.containsKey("album_tab_list")) {
                int[] intArray = bundle.getIntArray("album_tab_list");
                if (intArray == null) {
                    intArray = AlbumConstants.DEFAULT_TABS;
                }
                build.setTabList(intArray);
            }
            // A value of another type, or null, becomes null here rather than the builder's empty
            // list. The cast to ArrayList is unchecked, so the element types are not verified.
            if (bundle.containsKey("album_scene_type_list")) {
                Serializable serializable = bundle.getSerializable("album_scene_type_list");
                if (!(serializable instanceof ArrayList)) {
                    serializable = null;
                }
                build.sceneTypeList = (ArrayList) serializable;
            }
            // Follows the same rule as the scene type list: any value that is not an ArrayList
            // gives a null selectedData.
            if (bundle.containsKey("album_selected_data")) {
                Serializable serializable2 = bundle.getSerializable("album_selected_data");
                if (!(serializable2 instanceof ArrayList)) {
                    serializable2 = null;
                }
                build.selectedData = (ArrayList) serializable2;
            }
            if (bundle.containsKey("album_enable_take_photo")) {
                build.setEnableTakePhoto(bundle.getBoolean("album_enable_take_photo"));
            }
            // A key stored as null reads back as null here, which matches what writeToBundle
            // writes for a null photoTaskId.
            if (bundle.containsKey("photo_task_id")) {
                build.photoTaskId = bundle.getString("photo_task_id");
            }
            if (bundle.containsKey("album_entrance_type")) {
                build.entranceType = bundle.getString("album_entrance_type");
            }
            if (bundle.containsKey("album_load_data_from_outside")) {
                build.loadDataFromOutside = bundle.getBoolean("album_load_data_from_outside");
            }
            if (bundle.containsKey("album_max_duration_sdk_way")) {
                build.maxDurationSdkWay = bundle.getBoolean("album_max_duration_sdk_way");
            }
            if (bundle.containsKey("album_nest_fragment")) {
                build.nestFragment = bundle.getBoolean("album_nest_fragment");
            }
            if (bundle.containsKey("album_hide_single_tab")) {
                build.hideSingleTab = bundle.getBoolean("album_hide_single_tab");
            }
            if (bundle.containsKey("album_enable_multi_select")) {
                build.enableMultiSelect = bundle.getBoolean("album_enable_multi_select");
            }
            if (bundle.containsKey("album_show_permission_dialog")) {
                build.showPermissionDialog = bundle.getBoolean("album_show_permission_dialog");
            }
            if (bundle.containsKey("album_permission_dialog_content")) {
                build.permissionDialogContent = bundle.getInt("album_permission_dialog_content");
            }
            if (bundle.containsKey("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD")) {
                build.stayCurPositionAfterReload = bundle.getBoolean("ALBUM_STAY_CUR_POSITION_AFTER_RELOAD");
            }
            if (bundle.containsKey("DELAY_SMART_ALBUM_KEY")) {
                build.delaySmartAlbum = bundle.getBoolean("DELAY_SMART_ALBUM_KEY");
            }
            if (bundle.containsKey("ALBUM_CAMERA_TYPE")) {
                build.cameraType = bundle.getString("ALBUM_CAMERA_TYPE");
            }
            if (bundle.containsKey("ALBUM_AUTO_SELECT_AND_PREVIEW")) {
                build.setAutoSelectAndPreview(bundle.getBoolean("ALBUM_AUTO_SELECT_AND_PREVIEW"));
            }
            if (bundle.containsKey("ALBUM_ENABLE_SCENE_CLASSIFY")) {
                build.setEnableSceneClassify(bundle.getBoolean("ALBUM_ENABLE_SCENE_CLASSIFY"));
            }
            if (bundle.containsKey("ALBUM_REQUEST_PERMISSION")) {
                build.requestPermission = bundle.getBoolean("ALBUM_REQUEST_PERMISSION");
            }
            if (bundle.containsKey("ALBUM_ENABLE_SWAP")) {
                build.enableSwap = bundle.getBoolean("ALBUM_ENABLE_SWAP");
            }
            if (bundle.containsKey("ALBUM_MEDIA_OBSERVER_FONT")) {
                build.mediaObserverFont = bundle.getBoolean("ALBUM_MEDIA_OBSERVER_FONT");
            }
            return build;
        }
    }
}
