/*
 * Logs a magic fetch failure under the builder's tag and substitutes an empty ProcessorResult, so
 * the stream continues and ends in an empty face list instead of an error.
 */
package app.album.magic;

import logging.AppLogger;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import magicresult.ProcessorResult;

public final class MagicListErrorHandler implements Function<Throwable, Observable<ProcessorResult>> {

        public static final MagicListErrorHandler INSTANCE = new MagicListErrorHandler();

        @Override
        public final Observable<ProcessorResult> apply(Throwable throwable) {
            AppLogger.getLogger().error(MagicVideoContextBuilder.TAG, "getCompleteMagics error ", throwable);
            return Observable.just(new ProcessorResult());
        }
    }
