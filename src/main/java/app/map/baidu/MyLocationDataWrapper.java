/*
 * Wraps Baidu's MyLocationData as a LocationDataApi that exposes latitude and longitude. The
 * nested builder passes its fluent setters to Baidu's MyLocationData.Builder, and build() wraps
 * the result in a new MyLocationDataWrapper.
 */
package app.map.baidu;

import mapcore.LocationDataApi;

import com.baidu.mapapi.map.MyLocationData;

public class MyLocationDataWrapper implements LocationDataApi {
    public MyLocationData data;

    public MyLocationDataWrapper(MyLocationData data) {
        this.data = data;
    }

    @Override
    public double getLatitude() {
        // A null data gives 0 for both coordinates, which looks the same as a real 0.
        return data != null ? data.latitude : 0;
    }

    @Override
    public double getLongitude() {
        return data != null ? data.longitude : 0;
    }

    public static class MyLocationDataBuilder implements MyLocationDataBuilderApi {
        /**
         * Every setter writes to this one Baidu builder and returns this, so calls chain before
         * build().
         */
        public final MyLocationData.Builder builder = new MyLocationData.Builder();

        @Override
        public LocationDataApi build() {
            return new MyLocationDataWrapper(builder.build());
        }

        @Override
        public MyLocationDataBuilderApi setAccuracy(float a) {
            builder.accuracy(a);
            return this;
        }

        @Override
        public MyLocationDataBuilderApi setSpeed(float s) {
            builder.speed(s);
            return this;
        }

        @Override
        public MyLocationDataBuilderApi setLongitude(double l) {
            builder.longitude(l);
            return this;
        }

        @Override
        public MyLocationDataBuilderApi setLatitude(double l) {
            builder.latitude(l);
            return this;
        }

        @Override
        public MyLocationDataBuilderApi setDirection(float direction) {
            builder.direction(direction);
            return this;
        }
    }
}
