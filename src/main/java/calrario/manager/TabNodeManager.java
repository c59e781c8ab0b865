package calrario.manager;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import calrario.context.TabContext;

/** Which tab node each child fragment of a container fragment shows (filled by the container's pager adapter). */
public final class TabNodeManager {
    public final Records records = new Records();

    public void register(Fragment fragment, TabContext tabContext) {
        records.remove(fragment);
        records.list.add(new NodeRecord(fragment, tabContext));
    }

    public void unregister(Fragment fragment) {
        records.remove(fragment);
    }

    public static final class Records {
        final List<NodeRecord> list = new CopyOnWriteArrayList<>();

        /** The record of exactly this fragment, or null. */
        public NodeRecord findByFragment(Fragment fragment) {
            for (NodeRecord record : list) {
                if (record.fragment == fragment) {
                    return record;
                }
            }
            return null;
        }

        void remove(Fragment fragment) {
            NodeRecord record = findByFragment(fragment);
            if (record != null) {
                list.remove(record);
            }
        }
    }
}
