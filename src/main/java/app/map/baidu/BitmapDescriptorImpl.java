package app.map.baidu;

import mapcore.BitmapDescriptor;

/**
 * A map image backed by the Baidu SDK's bitmap descriptor.
 */
public class BitmapDescriptorImpl implements BitmapDescriptor {

    public final com.baidu.mapapi.map.BitmapDescriptor bitmapDescriptor;

    public BitmapDescriptorImpl(com.baidu.mapapi.map.BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public com.baidu.mapapi.map.BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }
}
