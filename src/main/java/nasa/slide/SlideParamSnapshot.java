/*
 * Copies selected fields of a NasaSlideParam into plain public fields once, at construction, and
 * keeps the source reference too. With a null source, the defaults stay: camera and search buttons
 * enabled, the other flags false and the strings null. stateFlag through pageFlag and extraText
 * are never set from the source.
 */
package nasa.slide;

import com.velbeno.gifshow.nasa.NasaSlideParam;

/**
 * 将NasaSlideParam保存一份到当前对象中
 */
public final class SlideParamSnapshot {
    public NasaSlideParam slideParam;
    public boolean stateFlag = false;
    public boolean modeFlag = false;
    public boolean detailFlag = false;
    public boolean buttonFlag = false;
    public boolean pageFlag = false;
    public String extraText;
    public boolean enableCameraButton = true;
    public boolean enableSearchButton = true;
    public boolean enableFollowPymi = false;
    public boolean followNasaDetail = false;
    public boolean fromLocal = false;
    public String fromPageName;
    public String entrySource;
    public String associatedTagName;

    public SlideParamSnapshot(NasaSlideParam slideParam) {
        this.slideParam = slideParam;
        // Primitive values are read only here, so later changes on slideParam do not reach these
        // fields.
        if (this.slideParam != null) {
            this.enableCameraButton = this.slideParam.mEnableCameraButton;
            this.enableSearchButton = this.slideParam.mEnableSearchButton;
            this.enableFollowPymi = this.slideParam.mEnableFollowSlidePymiV2;
            this.followNasaDetail = this.slideParam.isFollowNasaDetail();
            this.fromLocal = this.slideParam.isFromLocal();
            this.fromPageName = this.slideParam.mFromPageName;
            this.entrySource = this.slideParam.mEntrySource;
            this.associatedTagName = this.slideParam.mAssociatedTagName;
        }
    }
}
