package com.velbeno.gifshow.autoplay.state;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1138186886); no implementation of it is registered. */
public interface NetworkState {
}
