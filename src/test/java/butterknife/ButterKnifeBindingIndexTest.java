package butterknife;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ButterKnifeBindingIndexTest {

    @After
    public void reset() {
        ButterKnifeBindingIndex.bindingClasses = null;
    }

    @Test
    public void withoutIndexEveryClassIsPresent() {
        ButterKnifeBindingIndex.bindingClasses = null;
        assertTrue(ButterKnifeBindingIndex.isClassExistInIndex("any.Class_ViewBinding"));
    }

    @Test
    public void emptyIndexHasNothing() {
        ButterKnifeBindingIndex.bindingClasses = new String[0];
        assertFalse(ButterKnifeBindingIndex.isClassExistInIndex("a.B_ViewBinding"));
    }

    @Test
    public void indexMatchesExactNamesOnly() {
        ButterKnifeBindingIndex.bindingClasses = new String[]{"a.B_ViewBinding", "c.D_ViewBinding"};
        assertTrue(ButterKnifeBindingIndex.isClassExistInIndex("c.D_ViewBinding"));
        assertFalse(ButterKnifeBindingIndex.isClassExistInIndex("c.D"));
        assertFalse(ButterKnifeBindingIndex.isClassExistInIndex("a.b_viewbinding"));
    }

    @Test(expected = NullPointerException.class)
    public void nullEntryBeforeAMatchThrows() {
        ButterKnifeBindingIndex.bindingClasses = new String[]{null, "a.B_ViewBinding"};
        ButterKnifeBindingIndex.isClassExistInIndex("a.B_ViewBinding");
    }
}
