package postplugin;

import java.io.Serializable;

import app.misc2.PostItem;

/**
 * The post plugin's creation state store (drafts, publish config, edit tasks, stickers, music,
 * filters, subtitles, covers, templates, materials, smart albums): answers a named query with its
 * params, or throws when the query cannot be answered.
 */
public interface PostDataPlugin extends PostItem {
    Serializable query(String name, Object params) throws Exception;
}
