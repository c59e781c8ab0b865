package com.kuaishou.android.model.ads;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -907404018); no implementation of it is registered. */
public interface AdModelHolder {
}
