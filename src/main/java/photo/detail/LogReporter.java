/*
 * Reports events, client content packages and error messages; DetailRouter.createListener returns
 * one.
 */
package photo.detail;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

public interface LogReporter {
    void reportEvent(ReportEvent event);

    void reportContent(ClientContent.ContentPackage contentPackage);

    void reportError(String message);
}
