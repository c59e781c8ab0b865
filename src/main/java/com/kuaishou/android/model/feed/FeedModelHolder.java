package com.kuaishou.android.model.feed;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1596123809); no implementation of it is registered. */
public interface FeedModelHolder {
}
