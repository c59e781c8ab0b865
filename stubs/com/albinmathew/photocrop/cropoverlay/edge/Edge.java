package com.albinmathew.photocrop.cropoverlay.edge;

/**
 * Stand-in for the photocrop library's Edge (library not served by the registry): the four edges
 * of the one crop frame on screen, each holding its coordinate in view pixels.
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }
}
