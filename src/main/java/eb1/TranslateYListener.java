package eb1;

/** Told the offset (pixels) a moved view has reached and the alpha content takes at that offset. */
public interface TranslateYListener {
    void onTranslateY(int offset, float alpha);
}
