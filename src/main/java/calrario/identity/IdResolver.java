package calrario.identity;

import androidx.fragment.app.Fragment;

import args.TabIdentifierArgs;
import calrario.tree.ContainerId;

/** Resolves the tab id a fragment was created for (from its arguments). */
public final class IdResolver {
    private IdResolver() {
    }

    public static ContainerId resolve(Fragment fragment) {
        return TabIdentifierArgs.requireTabIdentifierFromArgs(fragment);
    }
}
