package photodetail;

import plugin.Plugin;

/** The detail plugin a photo detail view is built with (IOCMapperImpl maps it to its plugin id). */
public interface PhotoDetailPlugin extends Plugin {
}
