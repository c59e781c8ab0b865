package com.velbeno.gifshow.widget.cdn;

/**
 * One tracking record of a design resource loaded from the CDN.
 */
public class DesignCDNDataTrack {
}
