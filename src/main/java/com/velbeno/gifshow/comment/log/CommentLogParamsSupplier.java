package com.velbeno.gifshow.comment.log;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** Makes the extra parameters map a comment log builder fills and logs with its events (empty at first). */
public final class CommentLogParamsSupplier implements Supplier<Map<String, String>> {
    public static final CommentLogParamsSupplier INSTANCE = new CommentLogParamsSupplier();

    @Override
    public Map<String, String> get() {
        return new HashMap<>();
    }
}
