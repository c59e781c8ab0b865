/*
 * Interface for a host that keeps named tab entries and ViewPager page-change listeners, looks
 * tabs up by name and can be enabled or disabled. Its nested TabEntry gives entries equality based
 * on their names.
 */
package app.live.gzone;

import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.kwai.live.gzone.tab.bean.LiveGzoneTabSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public interface SydabexTabPagerHost {
    abstract class TabEntry {
        public String name;

        public TabEntry(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            // When PatchProxy returns anything other than the PatchProxyResult.class sentinel,
            // that value becomes the result and the name comparison is skipped.
            Object result = PatchProxy.applyOneRefs(obj, this, TabEntry.class, "1");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
            // Two entries are equal when their names match by TextUtils.equals, which treats two
            // null names as equal. An argument that is not a TabEntry is compared as if its name
            // were null.
            return TextUtils.equals(this.name, obj instanceof TabEntry ? ((TabEntry) obj).name : null);
        }

        public abstract void bindSource(LiveGzoneTabSource source);
    }

    void addPageListener(ViewPager.OnPageChangeListener page_listener);
    void removePageListener(ViewPager.OnPageChangeListener page_listener);
    void addTab(TabEntry entry);
    void removeTab(TabEntry entry);

    boolean hasTab(String name);

    AbstractTabTask getTab(String name);

    void setEnabled(boolean enabled);
}
