/*
 * Plain data holders for the media kinds a rich-text message can carry: image, audio, video, link
 * and card. Each subclass constructor stores any string that StringUtils.isEmpty reports as empty
 * as "", keeps numbers exactly as given, and stamps subType with a fixed code. RichTextMessage
 * depends on these codes (image 1, audio 2, video 3, link 4, card 5) matching the MediaItem.type
 * values it writes and reads. All fields are public and mutable, and no constructor checks sizes,
 * durations or dimensions.
 */
package app.chat.message;

import util.StringUtils;

public class MediaContent {

    // 消息的子类型
    public int subType;

    /**
     * Each subclass constructor calls this as its last step, so subType on a constructed object is
     * always that subclass's fixed code.
     */
    public void setSubType(int subType) {
        this.subType = subType;
    }

    // 链接类型消息
    public static class LinkMedia extends MediaContent {

        public String url;
        public String title;
        public String description;
        public String thumbnail;
        public long sizeBytes;

        /**
         * For example, new LinkMedia(null, "T", "", null, 0) stores url "", title "T", description
         * "", thumbnail "" and sizeBytes 0.
         */
        public LinkMedia(String url, String title, String description, String thumbnail, long sizeBytes) {
            this.url = StringUtils.isEmpty(url) ? "" : url;
            this.title = StringUtils.isEmpty(title) ? "" : title;
            this.description = StringUtils.isEmpty(description) ? "" : description;
            this.thumbnail = StringUtils.isEmpty(thumbnail) ? "" : thumbnail;
            this.sizeBytes = sizeBytes;
            // Code 4 must match the MediaItem.type that RichTextMessage uses for links.
            setSubType(4);
        }
    }

    // 卡片类型消息
    public static class CardMedia extends MediaContent {

        /**
         * One named group of strings inside a card; RichTextMessage maps it to a
         * Messages.Listing.Attribute key and values.
         */
        public static class CardSection {
            public String name;
            /**
             * Starts as an empty array so that values is non-null even when the constructor
             * receives null.
             */
            public String[] values = new String[0];

            public CardSection(String name, String values[]) {

                this.name = StringUtils.isEmpty(name) ? "" : name;
                // The passed array is stored by reference, not copied, so later changes by the
                // caller show through.
                if (values != null) {
                    this.values = values;
                }

            }
        }

        /**
         * One labelled row of a card, carried on the wire as a Messages.Meta.
         */
        public static class CardItem {
            public String label;
            public String value;
            public String url;
            public String icon;

            public CardItem(String label, String value, String url, String icon) {

                this.label = StringUtils.isEmpty(label) ? "" : label;
                this.value = StringUtils.isEmpty(value) ? "" : value;
                this.url = StringUtils.isEmpty(url) ? "" : url;
                this.icon = StringUtils.isEmpty(icon) ? "" : icon;
            }
        }

        public String title;
        public String subtitle;
        public String link;
        public int style;
        public int width;
        public int height;
        /**
         * Both arrays start empty so that a null argument to the constructor still leaves them
         * non-null; individual slots may still be null.
         */
        public CardItem items[] = new CardItem[0];
        public CardSection sections[] = new CardSection[0];

        /**
         * Returns the internal array itself, so callers can change the card's items in place.
         */
        public CardItem[] getItems() {
            return items;
        }
        public CardSection[] getSections() {
            return sections;
        }

        /**
         * Null items or sections keep the empty defaults, but non-null arrays are stored as given,
         * including any null slots, which RichTextMessage encodes as empty entries.
         */
        public CardMedia(String title, String subtitle, String link, int style, CardItem items[], int width, int height, CardSection[] sections) {

            this.title = StringUtils.isEmpty(title) ? "" : title;
            this.subtitle = StringUtils.isEmpty(subtitle) ? "" : subtitle;
            this.link = StringUtils.isEmpty(link) ? "" : link;
            this.style = style;
            if (items != null) {
                this.items = items;
            }
            this.width = width;
            this.height = height;
            if (sections != null) {
                this.sections = sections;
            }
            // Code 5 must match the MediaItem.type that RichTextMessage uses for cards.
            setSubType(5);
        }
    }

    // 音频类型消息
    public static class AudioMedia extends MediaContent {

        public String url;
        public int durationSeconds;
        public String title;
        public long sizeBytes;

        public AudioMedia(String url, int durationSeconds, String title, long sizeBytes) {
            this.url = StringUtils.isEmpty(url) ? "" : url;
            this.durationSeconds = durationSeconds;
            this.title = StringUtils.isEmpty(title) ? "" : title;
            this.sizeBytes = sizeBytes;
            // Code 2 must match the MediaItem.type for audio.
            setSubType(2);

        }
    }

    // 图片消息
    public static class ImageMedia extends MediaContent {

        public String url;
        public int width;
        public int height;
        public long sizeBytes;

        public ImageMedia(String url, int width, int height, long sizeBytes) {
            this.url = StringUtils.isEmpty(url) ? "" : url;
            this.width = width;
            this.height = height;
            this.sizeBytes = sizeBytes;

            // Code 1 must match the MediaItem.type for images.
            setSubType(1);
        }
    }

    // 视频类型消息
    public static class VideoMedia extends MediaContent {

        public String url;
        public int width;
        public int height;
        public int durationSeconds;
        public String title;
        public String coverUrl;
        public long sizeBytes;

        public VideoMedia(String url, int width, int height, int durationSeconds, String title, String coverUrl, long sizeBytes) {
            this.url = StringUtils.isEmpty(url) ? "" : url;
            this.width = width;
            this.height = height;
            this.durationSeconds = durationSeconds;
            this.title = StringUtils.isEmpty(title) ? "" : title;
            this.coverUrl = StringUtils.isEmpty(coverUrl) ? "" : coverUrl;
            this.sizeBytes = sizeBytes;

            // Code 3 must match the MediaItem.type for video.
            setSubType(3);
        }
    }
}
