package com.kwai.feature.component.entry;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2142674188); no implementation of it is registered. */
public interface SearchEntryActionRecorder {
}
