package app.back;

/**
 * Asked before a page closes on back or close; true when it has taken the request and the page
 * stays.
 */
public interface BackPressInterceptor {
    boolean intercept();
}
