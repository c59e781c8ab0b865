package testing;

import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.robolectric.android.controller.ActivityController;

/** KRN dialog links opened by a linked page's script (platform.loadUri), and bundle zips for the bundle stand-in. */
public final class KrnDialogLinks {
    private KrnDialogLinks() {
    }

    /** Opens a page by its link, then each KRN link from the page's script; gives the page. */
    public static ActivityController<KwaiWebViewActivity> open(String... links) {
        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/krn");
        for (String link : links) {
            LinkedPages.webView(page).getJavascriptBridge().invoke("platform", "loadUri", "{\"url\":\"" + link + "\"}", "krn");
        }
        return page;
    }

    /** A bundle zip of one file. */
    public static byte[] zip(String name, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry(name));
            out.write(text.getBytes("UTF-8"));
            out.closeEntry();
        }
        return bytes.toByteArray();
    }
}
