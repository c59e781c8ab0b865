package app.richtext;

import static org.junit.Assert.assertTrue;

import com.kwai.kds.richtext.KdsRichTextViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testing.KrnPackages;

/** A page's React instance gets the rich-text view from the app's rich-text package. */
@RunWith(RobolectricTestRunner.class)
public class RichTextPackageTest {
    @Test
    public void pagesGetTheRichTextView() {
        assertTrue(KrnPackages.viewManager("KdsRichText") instanceof KdsRichTextViewManager);
    }
}
