package misc;

import android.app.Activity;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * What the event logging knows of a page: its number and name, path and parameters, the packages
 * attached to its events and its place among the pages shown.
 */
public interface PageInfo {
    ClientEvent.ExpTagTrans getExpTagTrans();

    int getCategory();

    int getPageSource();

    String getPagePath();

    String getPageTag();

    ClientContent.ContentPackage getContentPackage();

    ClientContent.ContentPackage getExtraContentPackage();

    int getPage();

    String getPageParams();

    boolean isLoggable();

    ClientContentWrapper.ContentWrapper getContentWrapper();

    ClientEvent.ElementPackage getElementPackage();

    ClientEvent.ExpTagTrans getServerExpTagTrans();

    Activity getPageActivity();

    String getPageKey();

    String getPageName();

    int getPageSubType();

    int getPageStatus();

    String getPageId();

    int getPageIndex();
}
