package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public final class MyLocationData {
    public final double latitude;
    public final double longitude;
    public final float accuracy;
    public final float speed;
    public final float direction;

    MyLocationData(double latitude, double longitude, float accuracy, float speed, float direction) {
        this.latitude = latitude; this.longitude = longitude; this.accuracy = accuracy; this.speed = speed; this.direction = direction;
    }

    public static final class Builder {
        private double latitude, longitude;
        private float accuracy, speed, direction;

        public Builder latitude(double v) { latitude = v; return this; }
        public Builder longitude(double v) { longitude = v; return this; }
        public Builder accuracy(float v) { accuracy = v; return this; }
        public Builder speed(float v) { speed = v; return this; }
        public Builder direction(float v) { direction = v; return this; }

        public MyLocationData build() {
            return new MyLocationData(latitude, longitude, accuracy, speed, direction);
        }
    }
}
