/*
 * Reports a click event tagged GIF_SEARCH_BAR through EventReporter each time the view it is
 * attached to is clicked; the fragment attaches it to the search field. The report is skipped when
 * the PatchProxy call on PluginLoaderContext returns true.
 */
package com.velbeno.plugin.emotion.searchgif;

import android.view.View;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;

import emotionsearch.PluginLoaderContext;

import app.metrics2.EventReporter;

final public class SearchBarClickListener implements View.OnClickListener {

    /**
     * One shared instance; the listener keeps no state, so it can be set on any number of views.
     */
    public static final SearchBarClickListener INSTANCE = new SearchBarClickListener();

    @Override
    final public void onClick(View v) {
        if (!PatchProxy.applyVoid(null, null, PluginLoaderContext.class, "6")) {
            ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
            elementPackage.action2 = "GIF_SEARCH_BAR";
            EventReporter.reportClick(1, elementPackage, null);
        }
    }
}
