package app.emoji;

/**
 * The magic-face plugin's emoji configuration, handed out by its repository.
 */
public interface EmojiConfig {
    /** Fetches the full magic faces of the given ids for a business; found faces by id. */
    io.reactivex.Observable<magicresult.ProcessorResult> fetchMagics(java.util.List<String> magicIds,
            com.velbeno.gifshow.magic.data.repo.MagicBusinessId businessId);
}
