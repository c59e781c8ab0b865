package com.velbeno.gifshow.entity;

/**
 * What the user was looking at before opening the camera.
 */
public class QPreInfo {
}
