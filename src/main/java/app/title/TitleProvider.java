/*
 * Live service that supplies a title string when asked.
 */
package app.title;

import app.live.service.LiveService;

public interface TitleProvider extends LiveService {
    String getTitle();
}
