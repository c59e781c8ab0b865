/*
 * Fetches full magic faces for a list of ids from the repository's emoji config under the VIDEO
 * business id, replaces fetch errors with an empty result and turns the result into a list.
 */
package app.album.magic;

import com.velbeno.gifshow.magic.data.repo.MagicBusinessId;
import com.velbeno.gifshow.model.MagicEmoji;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import magic.player.MagicFaceRepository;

public final class MagicListQuery implements Function<MagicFaceRepository, Observable<List<MagicEmoji.MagicFace>>> {
        /**
         * This is a raw list; getCompleteMagics fills it with the face id strings.
         */
        public final List magicIds;

        @Override
        public final Observable<List<MagicEmoji.MagicFace>> apply(MagicFaceRepository emojiConfig) {
            return emojiConfig.getEmojiConfig().fetchMagics(magicIds, MagicBusinessId.VIDEO).onErrorResumeNext(MagicListErrorHandler.INSTANCE).map(MagicListCollector.INSTANCE);
        }

        public MagicListQuery(List magicIds) {
            this.magicIds = magicIds;
        }
    }
