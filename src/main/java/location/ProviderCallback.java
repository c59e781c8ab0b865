/*
 * Receives lifecycle reports for each provider: request start, timeout, and success or failure
 * with timing and region detail. onRequestStart comes from BaseLocationProvider.requestLocation
 * and onTimeout comes from TimeoutObserver.
 */
package location;

public interface ProviderCallback {
    void onTimeout(String sdkType);

    void onRequestStart(String sdkType);

    void onLocationSuccess(String sdkType, String permissionDuration, long requestDuration, int planTime,
                           int speedPlan, long minDistance, long requestStartOrEndTime, String country, String province,
                           String city, String district, boolean fromCache);

    void onLocationFailure(String sdkType, int errorCode, String informCode, int errorDuration,
                           long singleRequestDuration, double requestStartOrEndTime, String country, String province,
                           String city, String district, boolean amapCode, boolean requested, boolean occurTime, boolean exceptionMessage);
}
