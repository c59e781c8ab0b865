package detailpage;

import plugin.Plugin;

/** The detail page plugin that supplies the presenters of a detail view being built. */
public interface PhotoDetailPlugin extends Plugin {
}
