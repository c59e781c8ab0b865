package com.kuaishou.tachikoma.api.container;

import tkcontext.TKContext;

/** Stand-in for a script page container of the Tachikoma engine (engine not in this build): its script context. */
public class TKContainer {
    public TKContext context;
}
