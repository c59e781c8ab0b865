package com.kwai.imsdk.internal;

import chat.ConversationSource;

import java.util.function.Supplier;

public final class ConversationSourceSupplier implements Supplier<ConversationSource> {

  public static final ConversationSourceSupplier INSTANCE = new ConversationSourceSupplier();

  @Override
  public final ConversationSource get() {
    // Returns the static field at call time, so later assignments are seen; may be null.
    return ConversationManager.sharedSource;
  }
}
