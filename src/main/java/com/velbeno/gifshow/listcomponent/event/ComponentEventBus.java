package com.velbeno.gifshow.listcomponent.event;

/**
 * Event bus shared by the components of one list page (held by the list bindings).
 */
public class ComponentEventBus {
}
