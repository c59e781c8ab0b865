package com.velbeno.gifshow.entity;

import java.io.Serializable;

/** A link shared into an IM group (the group link and link-share calls of the group-share plugin). */
public class LinkInfo implements Serializable {
}
