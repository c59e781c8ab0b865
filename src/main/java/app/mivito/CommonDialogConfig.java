/*
 * Serializable set of dialog texts and icon settings, tied to a dialogType that is fixed at
 * construction. The three texts start as empty strings, and the icon width, height and resource
 * start at 0 until their setters run.
 */
package app.mivito;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

public final class CommonDialogConfig implements Serializable {
    /**
     * Final and has no setter, so the type cannot change after construction.
     */
    public final int dialogType;

    /**
     * The text fields are public, so direct writes bypass the setters.
     */
    public String title;

    public String subTitle;

    public String positiveText;

    public int iconWidthDp;
    public int iconHeightDp;
    public int iconResourceInt;

    public final int getDialogType() {
        return this.dialogType;
    }


    public final String getTitle() {
        return this.title;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getPositiveText() {
        return this.positiveText;
    }


    public final int getIconWidthDp() {
        return this.iconWidthDp;
    }

    public final void setIconWidthDp(int iconWidthDp) {
        this.iconWidthDp = iconWidthDp;
    }

    public final int getIconHeightDp() {
        return this.iconHeightDp;
    }

    public final void setIconHeightDp(int iconHeightDp) {
        this.iconHeightDp = iconHeightDp;
    }

    public final int getIconResourceInt() {
        return this.iconResourceInt;
    }

    public final void setIconResourceInt(int iconResourceInt) {
        this.iconResourceInt = iconResourceInt;
    }

    /**
     * The empty defaults keep the text getters from returning null unless a setter is later given
     * null.
     */
    public CommonDialogConfig(int dialogType) {
        this.dialogType = dialogType;
        this.title = "";
        this.subTitle = "";
        this.positiveText = "";
    }

    /**
     * Each text setter returns early when PatchProxy handles the call; otherwise it stores the
     * value as given, null included.
     */
    public final void setTitle(String title) {
        if (PatchProxy.applyVoidOneRefs(title, this, CommonDialogConfig.class, "1")) {
            return;
        }
        this.title = title;
    }

    public final void setSubTitle(String subTitle) {
        if (PatchProxy.applyVoidOneRefs(subTitle, this, CommonDialogConfig.class, "2")) {
            return;
        }
        this.subTitle = subTitle;
    }

    public final void setPositiveText(String positiveText) {
        if (PatchProxy.applyVoidOneRefs(positiveText, this, CommonDialogConfig.class, "3")) {
            return;
        }
        this.positiveText = positiveText;
    }


}
