package app.imageeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorPackageTest {

    @Test
    public void registersTheImageEditorModuleOnly() {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        ImageEditorPackage editorPackage = new ImageEditorPackage();
        List<NativeModule> modules = editorPackage.createNativeModules(context);
        assertEquals(1, modules.size());
        assertEquals("RNCImageEditor", modules.get(0).getName());
        assertTrue(editorPackage.createViewManagers(context).isEmpty());
    }
}
