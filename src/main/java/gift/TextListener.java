package gift;

/**
 * Callback that receives a single text value.
 */
public interface TextListener {
    void onText(String text);
}
