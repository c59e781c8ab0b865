/*
 * Data holder for style settings mapped from JSON: a description line limit, one nested channel
 * style and a map under versionControl.
 */
package app.style;

import java.io.Serializable;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class StyleConfig implements Serializable {
	public static final long serialVersionUID = -3721829062644170769L;

	/**
	 * Read from the nested "tuJiChannelStyle" object. Its own "descriptionLineCount" key is
	 * separate from the outer one with the same name.
	 */
	public static class ChannelStyle implements Serializable {
		public static final long serialVersionUID = -1701283497352896313L;
		@SerializedName("id")
		public String mChannelId;
		@SerializedName("version")
		public String mVersion;
		@SerializedName("descriptionLineCount")
		public int mDescLineCount;
	}

	@SerializedName("descriptionLineCount")
	public int mDescLineLimit;

	@SerializedName("tuJiChannelStyle")
	public ChannelStyle mImageChannelCardStyle;

	/**
	 * Keys and values are both kept as plain strings, and the field is null when the JSON omits
	 * versionControl.
	 */
	@SerializedName("versionControl")
	public Map<String, String> mPageCoverStyleKV;
}
