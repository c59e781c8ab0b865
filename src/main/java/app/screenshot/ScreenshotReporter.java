/*
 * Turns a detected screenshot into one logged SCREENSHOT task event for a page. accept reads the
 * page's URL from an optional holder. It lets patch hooks take over the call. It drops screenshots
 * on a finishing activity or within one second of the previous one. It then builds URL, element
 * and content packages and hands them to EventReporter. The throttle timestamp is static on
 * ScreenshotEventHelper, so every reporter in the process shares it.
 */
package app.screenshot;

import android.app.Activity;
import android.text.TextUtils;

import app.function.ActionConsumer;
import app.function.ValueHolder;
import tasklog.TaskEvent;
import app.metrics2.EventReporter;
import app.misc2.JsonBuilder;
import app.screenshot2.PendingUri;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

public final class ScreenshotReporter
    implements ActionConsumer
{
    public final ScreenshotEventHelper helper;
    public final GifshowActivity activity;
    public final int pageId;
    /**
     * May be null, in which case the page URL is treated as empty.
     */
    public final ValueHolder urlSupplier;

    public ScreenshotReporter(ScreenshotEventHelper helper, GifshowActivity activity, int pageId, ValueHolder valueHolder) {
        this.helper = helper;
        this.activity = activity;
        this.pageId = pageId;
        this.urlSupplier = valueHolder;
    }

    @Override
    public final void accept(Object obj) {
        ScreenshotEventHelper screenshotEventHelper = this.helper;
        Activity activity = this.activity;
        int pageId = this.pageId;
        ValueHolder valueHolder = this.urlSupplier;
        PendingUri pendingUri = (PendingUri) obj;
        // A finishing activity gets no report, and the throttle timestamp is left untouched.
        if (!activity.isFinishing()) {
            String url;
            if (valueHolder == null) {
                url = "";
            } else {
                url = (String) valueHolder.get();
            }
            // Reporting goes ahead only if no patch hook claims the call. Each hook is tried only
            // when patching is supported, and the short-circuit skips later hooks once one returns
            // true.
            if ((!PatchProxy.isSupport(ScreenshotEventHelper.class) || !PatchProxy.applyVoidTwoRefs(pageId, url, screenshotEventHelper, ScreenshotEventHelper.class, "6"))
                    && (!PatchProxy.isSupport(ScreenshotEventHelper.class)
                    || !PatchProxy.applyVoidThreeRefs(pageId, null, url, screenshotEventHelper, ScreenshotEventHelper.class, "8"))
                    && (!PatchProxy.isSupport(ScreenshotEventHelper.class)
                    || !PatchProxy.applyVoidFourRefs(pageId, "", null, url, screenshotEventHelper, ScreenshotEventHelper.class, "9"))) {
                // At most one report per second; a repeat inside that window only refreshes the timestamp.
                if (System.currentTimeMillis() - ScreenshotEventHelper.lastScreenshotTime <= 1000L) {
                    // The window slides because each repeat resets it. Shots at 0, 800 and 1600 ms
                    // produce only the first report, since each gap is 800 ms.
                    ScreenshotEventHelper.lastScreenshotTime = System.currentTimeMillis();
                } else {
                    ScreenshotEventHelper.lastScreenshotTime = System.currentTimeMillis();
                    // Reuses the current URL package when there is one, but always overwrites its
                    // page fields with this reporter's page id and an empty secondary page.
                    ClientEvent.UrlPackage urlPackage = EventReporter.getCurrentUrlPackage();
                    if (urlPackage == null) {
                        urlPackage = new ClientEvent.UrlPackage();
                    }
                    urlPackage.page = pageId;
                    urlPackage.page2 = "";
                    ClientContent.ContentPackage contentPackage = new ClientContent.ContentPackage();
                    ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
                    elementPackage.action2 = "SCREENSHOT";
                    // A null holder yields "", so no params JSON is attached in that case.
                    if (!TextUtils.isEmpty(url)) {
                        JsonBuilder jsonBuilder = JsonBuilder.create();
                        jsonBuilder.putString("url_page", url);
                        elementPackage.params = jsonBuilder.toJsonString();
                    }
                    // Assembles the element, an empty content package and the URL package into one
                    // task event.
                    TaskEvent taskEvent = TaskEvent.create(7, "SCREENSHOT");
                    taskEvent.setElementPackage(elementPackage);
                    taskEvent.setContentPackage(contentPackage);
                    taskEvent.setUrlPackage(urlPackage);
                    EventReporter.logTaskEvent("", null, taskEvent);
                }
            }
        }
    }
}
