package com.zalnedex.core.component;

/** Base of the dynamic-UI (TK) components that a script page shows. */
public class BaseView {
}
