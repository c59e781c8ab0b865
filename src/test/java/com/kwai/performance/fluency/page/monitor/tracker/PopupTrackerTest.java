package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.kwai.library.widget.popup.common.c_2;

import firstframe.FirstFrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pageevent.PageDialog;
import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;
import popupconfig.PopupDetail;
import popupconfig.PopupElement;

@RunWith(RobolectricTestRunner.class)
public class PopupTrackerTest {

    private c_2 trackedPopup(String pageName, String popupType) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        c_2.b_2 builder = new c_2.b_2(activity);
        builder.t = popupType;
        c_2 popup = new c_2(builder);
        PageKeyUtil.setPageName(popup, pageName);
        PageMonitor2.INSTANCE.registerPage(pageName);
        PageMonitor2.INSTANCE.getPages().put(PageKeyUtil.getPageId(popup), new PageEvent(pageName, pageName, false));
        return popup;
    }

    @Test
    public void popupWithoutIdIsDroppedAndOneInAKnownDialogGetsAFirstFrameProbe() {
        c_2 anonymous = trackedPopup("PopupTrackerAnonymous", null);
        TrackerManager.INSTANCE.trackFirstFrameOnPopup(anonymous);
        assertFalse(PageMonitor2.INSTANCE.getPages().containsKey(PageKeyUtil.getPageId(anonymous)));

        c_2 popup = trackedPopup("PopupTrackerNamed", "coupon_popup");
        FrameLayout content = new FrameLayout(popup.getActivity());
        popup.contentView = content;
        PopupDetail detail = new PopupDetail();
        detail.getElements().add(new PopupElement("coupon_popup"));
        PageDialog dialog = new PageDialog("coupon", detail);
        PageMonitor2.INSTANCE.getDialogs().add(dialog);
        try {
            TrackerManager.INSTANCE.trackFirstFrameOnPopup(popup);
            PageEvent event = PageMonitor2.INSTANCE.getPages().get(PageKeyUtil.getPageId(popup));
            assertTrue(event.isDynamicPage);
            assertTrue(event.isCheckingFirstFrame());
            assertEquals(1, content.getChildCount());
            assertTrue(content.getChildAt(0) instanceof FirstFrameView);
        } finally {
            PageMonitor2.INSTANCE.getDialogs().remove(dialog);
            PageMonitor2.INSTANCE.removePage(PageKeyUtil.getPageId(popup));
        }
    }

    @Test
    public void onInitDropsOnInitMomentsOlderThanTheNewestSeen() {
        c_2 popup = trackedPopup("PopupTrackerInit", "init_popup");
        PageEvent event = PageMonitor2.INSTANCE.getPages().get(PageKeyUtil.getPageId(popup));
        event.addMoment("OnInit", 5);
        event.addMoment("OnInit", 3);
        event.addMoment("OnInit", 8);
        PopupTracker.INSTANCE.onInit(popup);
        assertEquals(2, event.getMoments().size());
        assertEquals(5, event.getMoments().get(0).getTimestamp());
        assertEquals(8, event.getMoments().get(1).getTimestamp());
        PageMonitor2.INSTANCE.removePage(PageKeyUtil.getPageId(popup));
    }
}
