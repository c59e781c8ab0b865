package app.torvofen;

import android.content.Context;

import elvelia.ElveLia;
import panel.PanelItem;
import viewbitmap.ViewBitmapCreator;

/**
 * Host of one poster template: the panel item it renders, the view the engine made for it, and
 * the context its layout is inflated in.
 */
public final class EndCallback implements ViewBitmapCreator {
    public final Context context;
    public final String templateId;
    public final String viewKey;
    public final PanelItem panelItem;
    public ElveLia elveLia;

    public EndCallback(Context context, String viewKey, PanelItem panelItem) {
        this.context = context;
        this.templateId = panelItem.mTemplateId;
        this.viewKey = viewKey;
        this.panelItem = panelItem;
    }

    /** The template content as JSON; an item without content gives an empty object. */
    public String getPanelData() {
        return panelItem.mTkContent == null ? "{}" : panelItem.mTkContent.toString();
    }
}
