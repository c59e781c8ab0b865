package a43;

import java.io.File;

import com.velbeno.gifshow.util.resource.Category;

/** Whether a downloadable resource is in place. */
public class ResourceUtils {
    /** True when the category's directory holds at least one file. */
    public static boolean isDownloaded(Category category) {
        String[] names = new File(category.getResourceDir()).list();
        return names != null && names.length > 0;
    }
}
