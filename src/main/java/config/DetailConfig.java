package config;

import java.io.Serializable;

/** Options of a detail page carried in feed.detail.PhotoDetailParam2. */
public class DetailConfig implements Serializable {
}
