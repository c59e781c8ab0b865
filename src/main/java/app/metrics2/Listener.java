package app.metrics2;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * Describes a page (or part of one) to the event logging: its name, ids, parameters and the
 * packages attached to its events. Every method has a default from ListenerDefaults, so an
 * implementation overrides only what it knows.
 */
public interface Listener {

    default ClientEvent.ExpTagTrans getExpTagTrans() {
        return ListenerDefaults.getExpTagTrans(this);
    }

    default String getPageName() {
        return ListenerDefaults.getPageName(this);
    }

    default boolean isLoggable() {
        return ListenerDefaults.isLoggable(this);
    }

    default ClientEvent.ElementPackage getElementPackage() {
        return ListenerDefaults.getElementPackage(this);
    }

    default ClientContentWrapper.ContentWrapper getContentWrapper() {
        return ListenerDefaults.getContentWrapper(this);
    }

    default ClientEvent.ExpTagTrans getReferExpTagTrans() {
        return ListenerDefaults.getReferExpTagTrans(this);
    }

    default Activity getActivity() {
        return ListenerDefaults.getActivity(this);
    }

    default String getPageParams() {
        return ListenerDefaults.getPageParams(this);
    }

    default int getPage() {
        return ListenerDefaults.getPage(this);
    }

    default String getSubPageName() {
        return ListenerDefaults.getSubPageName(this);
    }

    default int getCategory() {
        return ListenerDefaults.getCategory(this);
    }

    /** Kind of page (native, web, RN ...); 0 when not given. */
    default int getPageType() {
        return 0;
    }

    default String getPageUrl() {
        return "";
    }

    default ClientContent.ContentPackage getContentPackage() {
        return null;
    }

    /** Content package added beside the page's own one; null when none. */
    default ClientContent.ContentPackage getExtraContentPackage() {
        return null;
    }

    /** Path of the page within its host (route or URL path); "" when not given. */
    default String getPagePath() {
        return "";
    }

    /** Content package sent when the page is left. */
    default ClientContent.ContentPackage getContentPackageOnLeave() {
        return null;
    }

    /** How the page's login ended (login or sign-up), for login pages; "" elsewhere. */
    default String getLoginResultType() {
        return "";
    }

    /** Business the page belongs to, for grouping its events. */
    default String getBizName() {
        return "";
    }

    /** A listener that keeps every default and overrides only what it knows. */
    abstract class Base implements Listener {
    }
}
