package com.velbeno.gifshow.log;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 235926779); no implementation of it is registered. */
public interface LogBuffer {
}
