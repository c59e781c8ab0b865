package com.velbeno.gifshow.action;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -129117978); no implementation of it is registered. */
public interface ActionHelper {
}
