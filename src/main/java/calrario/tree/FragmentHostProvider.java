/*
 * Lets a Fragment find the host that owns it: resolveNodeLabel goes from the fragment to its
 * ContainerId, then its parent CalraRioContainerFragment, that container's TabNodeManager record,
 * and finally the host of the record's tab context node. The method returns either that host
 * object or a String naming the first step that failed, so callers must test the result type, as
 * HostKt does. The three accessors have no default body here; only the label lookup does.
 */
package calrario.tree;

import androidx.fragment.app.Fragment;

import com.kwai.kcube.CalraRioContainerFragment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import calrario.context.TabContext;
import calrario.identity.IdResolver;
import calrario.manager.NodeRecord;
import calrario.manager.TabNodeManager;
import calrario.nodestate.TreeState;

import kotlin.jvm.internal.Intrinsics;


/**
 * Gives Fragments access to their enclosing CalraRio container.
 */
public interface FragmentHostProvider {

    @kotlin.jvm.JvmDefault
    ContainerHost getContainer();

    @kotlin.jvm.JvmDefault
    ContainerHost getPrimaryContainer();

    @kotlin.jvm.JvmDefault
    TreeState getTreeState();

    final class DefaultImpls {

        /**
         * 可以返回错误信息
         */
        public static Object resolveNodeLabel(FragmentHostProvider provider) {
            TabContext context = null;
            Object found = null;
            // A non-sentinel PatchProxy result replaces the whole lookup, including its error
            // messages.
            Object result = PatchProxy.applyOneRefs(provider, null, DefaultImpls.class, "1");
            if (result != PatchProxyResult.class) {
                return result;
            }
            // Checks run in order: not a Fragment, null id, null parent, parent of another type,
            // then the context chain; the first failure decides the message.
            if (!(provider instanceof Fragment)) {
                return "必须是 Fragment";
            }
            Fragment fragment = (Fragment) provider;
            ContainerId id = IdResolver.resolve(fragment);
            if (id != null) {
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    // A parent of any other type gives the "parent not CalraRio" result below.
                    CalraRioContainerFragment host = (CalraRioContainerFragment) (!(parentFragment instanceof CalraRioContainerFragment)
                            ? null : parentFragment);
                    if (host != null) {
                        // The container may supply the context itself through PatchProxy;
                        // otherwise its TabNodeManager is searched.
                        Object hostResult = PatchProxy.applyOneRefs(fragment, host, CalraRioContainerFragment.class, "14");
                        if (hostResult != PatchProxyResult.class) {
                            context = (TabContext) hostResult;
                        } else {
                            Intrinsics.checkNotNullParameter(fragment, "fragment");
                            TabNodeManager manager = host.tabNodeManager;
                            // Without a manager the context stays null, so the lookup ends with
                            // the not-found message.
                            if (manager != null) {
                                Object managerResult = PatchProxy.applyOneRefs(fragment, manager, TabNodeManager.class, "16");
                                if (managerResult == PatchProxyResult.class) {
                                    Intrinsics.checkNotNullParameter(fragment, "fragment");
                                    // records.findByFragment maps the fragment to its NodeRecord;
                                    // no record leaves the value null.
                                    NodeRecord record = manager.records.findByFragment(fragment);
                                    Object value;
                                    if (record != null) {
                                        value = record.getTabContext();
                                    } else {
                                        value = null;
                                    }
                                    if (value instanceof Object) {
                                        found = value;
                                    }
                                    managerResult = found;
                                }
                                context = (TabContext) managerResult;
                                found = context;
                            }
                        }
                        Object label;
                        // The context, its node and the node's host must all be non-null; any null
                        // yields the not-found message with the id appended.
                        if (context != null) {
                            TabContext node = context.getNode();
                            if (node != null) {
                                label = node.getHost();
                                if (label != null) {
                                    return label;
                                }
                            }
                        }
                        label = "parent 没找到 " + id;
                        return label;
                    }
                    return "parent not CalraRio";
                }
                return "parent 为空";
            }
            return "id 为空";
        }
    }
}
