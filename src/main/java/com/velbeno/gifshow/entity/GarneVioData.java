package com.velbeno.gifshow.entity;

import java.io.Serializable;

/** The content shared into an IM chat by MessagePlugin.sendImMessage. */
public class GarneVioData implements Serializable {
}
