/*
 * Chat message of type 14 that combines a text, a list of media entries and an extra string; on
 * the wire these are a Messages.Catalog with title, groups and footer. The building constructor
 * copies its arguments into plain fields, mirrors them into the Catalog and serializes it as the
 * content bytes. A received message gets its Catalog from handleContent instead. Each getter reads
 * the Catalog when one exists and otherwise falls back to the plain field, so a built message also
 * reads back through its Catalog. Media types map to MediaItem.type codes that match
 * MediaContent's subType values.
 */
package app.chat.message;

import proto3.MessagePb;

import androidx.annotation.NonNull;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.imsdk.internal.util.CollectionUtils;
import com.kwai.imsdk.msg.ChatMessage;
import im.message.MessageInfo;
import logging.Logger2;
import proto3.Messages;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RichTextMessage extends ChatMessage {

    /**
     * Pairs one media object with its position, caption and extra string. media may be null, for
     * example when a decoded item has a type code outside 1 to 5.
     */
    public static class MediaEntry {
        public MediaContent media;
        public int position;
        public String caption;
        public String extra;

        public MediaEntry(MediaContent media, int position, String caption, String extra) {
            this.media = media;
            this.position = position;
            this.caption = StringUtils.isEmpty(caption) ? "" : caption;
            this.extra = StringUtils.isEmpty(extra) ? "" : extra;
        }
    }

    /**
     * The plain fields below are read only while mMultiMediaMessage is null.
     */
    public String richText;
    public List<MediaEntry> mediaArray;
    public String richTextExtra;
    /**
     * Decoded or built wire form, which all getters prefer when it is non-null.
     */
    public Messages.Catalog mMultiMediaMessage;

    public RichTextMessage(MessageInfo info) {
        super(info);
    }

    @Override
    public void handleContent(byte[] content) {
        // When the bytes are invalid, the error is logged and the previous Catalog is kept. For a
        // message built from MessageInfo that previous value is null, so the getters fall back to
        // the plain fields.
        try {
            mMultiMediaMessage = MessageNano.mergeFrom(new Messages.Catalog(), content);
        } catch (InvalidProtocolBufferNanoException e) {
            Logger2.logError("KwaiMultiMediaMessage setContent", e);
        }
    }

    /**
     * These setters change only the plain fields. After the building constructor has run, the
     * getters read the Catalog and ignore them, and the content bytes are not updated.
     */
    public void setRichText(String richText) {
        this.richText = richText;
    }

    public void setMediaArray(List<MediaEntry> mediaArray) {
        this.mediaArray = mediaArray;
    }

    public void setRichTextExtra(String richTextExtra) {
        this.richTextExtra = richTextExtra;
    }

    public String getRichText() {
        if (mMultiMediaMessage != null) {
            return mMultiMediaMessage.title;
        } else {
            return richText;
        }
    }

    public String getRichTextExtra() {
        if (mMultiMediaMessage != null) {
            return mMultiMediaMessage.footer;
        } else {
            return richTextExtra;
        }
    }

    /**
     * Each call builds a new list from the Catalog's groups. If the Catalog exists but has no
     * groups, null is returned even when the plain mediaArray is set. Null slots in groups are
     * skipped, so the list can be shorter than the array. For example, groups [img, null, link]
     * give two entries.
     */
    public List<MediaEntry> getMediaArray() {
        if (mMultiMediaMessage != null) {
            MessagePb.MediaItem mediaItemArray[] = mMultiMediaMessage.groups;
            if (mediaItemArray != null && mediaItemArray.length > 0) {
                List<RichTextMessage.MediaEntry> mediaArrayFromProtobuf = new ArrayList<>();
                for (int i = 0; i < mediaItemArray.length; i++) {
                    MediaContent mediaContent = null;
                    if (mediaItemArray[i] != null) {
                        MessagePb.MediaItem mediaItem = mediaItemArray[i];
                        // The type codes here are the same ones the constructor writes: image 1,
                        // audio 2, video 3, link 4, card 5.
                        boolean isImage = mediaItem != null && mediaItem.type == 1;
                        boolean isAudio = mediaItem != null && mediaItem.type == 2;
                        boolean isVideo = mediaItem != null && mediaItem.type == 3;
                        boolean isLink = mediaItem != null && mediaItem.type == 4;
                        boolean isCard = mediaItem != null && mediaItem.type == 5;

                        if (isImage) {
                            // The content object must be of the class that matches its type code;
                            // otherwise the cast throws ClassCastException.
                            Messages.Tick image = (mediaItem != null && mediaItem.type == 1) ? (Messages.Tick) mediaItem.content : null;
                            // This reverses the encoding done in the constructor: name becomes
                            // url, seconds becomes width, nanos becomes height and offset becomes
                            // sizeBytes.
                            mediaContent = (image != null) ? new MediaContent.ImageMedia(image.name, image.seconds, image.nanos, image.offset) : null;

                        } else if (isAudio) {
                            Messages.Sample audio = (mediaItem != null && mediaItem.type == 2) ? (Messages.Sample) mediaItem.content : null;
                            // label becomes url, score becomes durationSeconds, unit becomes title
                            // and recordedAt becomes sizeBytes, the reverse of how audio is
                            // encoded.
                            mediaContent = (audio != null) ? new MediaContent.AudioMedia(audio.label, audio.score, audio.unit, audio.recordedAt) : null;
                        } else if (isVideo) {
                            Messages.Event video = (mediaItem != null && mediaItem.type == 3) ? (Messages.Event) mediaItem.content : null;
                            // title becomes url, startHour becomes width, endHour becomes height,
                            // dayOfWeek becomes duration, location becomes the video title,
                            // organizer becomes coverUrl and timestamp becomes size.
                            mediaContent = (video != null) ? new MediaContent.VideoMedia(video.title, video.startHour, video.endHour, video.dayOfWeek, video.location, video.organizer, video.timestamp) : null;
                        } else if (isLink) {
                            Messages.Info link = (mediaItem != null && mediaItem.type == 4) ? (Messages.Info) mediaItem.content : null;
                            // name becomes url, version becomes title, author becomes description,
                            // license becomes thumbnail and fileSize becomes sizeBytes.
                            mediaContent = (link != null) ? new MediaContent.LinkMedia(link.name, link.version, link.author, link.license, link.fileSize) : null;
                        } else if (isCard) {
                            Messages.Listing card = (mediaItem != null && mediaItem.type == 5) ? (Messages.Listing) mediaItem.content : null;
                            if (card != null) {

                                // items stays null when the card has none, and CardMedia then
                                // keeps its empty default. A null slot in card.items stays a null
                                // slot here.
                                MediaContent.CardMedia.CardItem items[] = null;
                                if (card.items != null && card.items.length > 0) {
                                    items = new MediaContent.CardMedia.CardItem[card.items.length];
                                    for (int item_index = 0; item_index < card.items.length; item_index++) {

                                        if (card.items[item_index] != null) {
                                            items[item_index] = new MediaContent.CardMedia.CardItem(card.items[item_index].name, card.items[item_index].value, card.items[item_index].unit, card.items[item_index].description);
                                        }
                                    }
                                }
                                // sections are handled the same way as items: null when absent,
                                // with null slots kept.
                                MediaContent.CardMedia.CardSection sections[] = null;
                                if (card.details != null && card.details.length > 0) {
                                    sections = new MediaContent.CardMedia.CardSection[card.details.length];
                                    for (int section_index = 0; section_index < card.details.length; section_index++) {

                                        if (card.details[section_index] != null) {
                                            sections[section_index] = new MediaContent.CardMedia.CardSection(card.details[section_index].key, card.details[section_index].values);
                                        }
                                    }
                                }
                                // name becomes title, title becomes subtitle, description becomes
                                // link, category becomes style, offset becomes width and limit
                                // becomes height.
                                mediaContent = new MediaContent.CardMedia(card.name, card.title, card.description, card.category, items, card.offset, card.limit, sections);
                            }
                        }

                        // position, caption and extra are kept even when no media could be built,
                        // so an unknown type still gives an entry, with media null.
                        int position = mediaItemArray[i].position;
                        String caption = mediaItemArray[i].caption;
                        String extra = mediaItemArray[i].extra;
                        mediaArrayFromProtobuf.add(new RichTextMessage.MediaEntry(mediaContent, position, caption, extra));
                    }
                }

                return mediaArrayFromProtobuf;
            } else {
                return null;
            }
        } else {
            // Reached only for a message whose Catalog was never set, for example when decoding
            // failed.
            return mediaArray;
        }

    }


    /**
     * Note the argument order here, target before category, while the superclass call takes
     * category first.
     */
    public RichTextMessage(
            @NonNull String target,
            int category,
            String richText,
            List<MediaEntry> mediaArray,
            String richTextExtra) {
        super(category, target);
        setMsgType(14);
        this.richText = richText;
        this.mediaArray = mediaArray;
        this.richTextExtra = richTextExtra;

        // A Catalog is always created here, so from now on every getter reads from it rather than
        // from the plain fields.
        mMultiMediaMessage = new Messages.Catalog();
        // An empty or null text leaves title at its default value, so getRichText may not return
        // exactly the value passed in.
        if (!StringUtils.isEmpty(this.richText)) {
            mMultiMediaMessage.title = this.richText;
        }

        if (!StringUtils.isEmpty(this.richTextExtra)) {
            mMultiMediaMessage.footer = this.richTextExtra;
        }

        // With a null or empty list, groups is left unset, so getMediaArray on this message
        // returns null.
        if (!CollectionUtils.isCollectionEmpty(this.mediaArray)) {
            mMultiMediaMessage.groups = new MessagePb.MediaItem[this.mediaArray.size()];

            for (int i = 0; i < this.mediaArray.size(); i++) {
                // This is the same array allocated just above; it is fetched again on each pass.
                MessagePb.MediaItem groups[] = mMultiMediaMessage.groups;

                RichTextMessage.MediaEntry entry = this.mediaArray.get(i);
                MessagePb.MediaItem element = null;
                // A null entry leaves a null slot in groups, which getMediaArray skips on read.
                if (entry != null) {
                    element = new MessagePb.MediaItem();

                    element.caption = entry.caption;
                    element.position = entry.position;
                    element.extra = entry.extra;

                    MediaContent media = entry.media;

                    // The five media classes are siblings, so at most one of these flags is true.
                    // A null media or a plain MediaContent leaves the element with caption,
                    // position and extra but no type or content.
                    boolean isImage = media instanceof MediaContent.ImageMedia;
                    boolean isAudio = media instanceof MediaContent.AudioMedia;
                    boolean isVideo = media instanceof MediaContent.VideoMedia;
                    boolean isLink = media instanceof MediaContent.LinkMedia;
                    boolean isCard = media instanceof MediaContent.CardMedia;

                    if (isImage) {
                        MediaContent.ImageMedia image = (MediaContent.ImageMedia) media;
                        Messages.Tick info = new Messages.Tick();
                        // width is stored in seconds and height in nanos; decoding reads them back
                        // the same way.
                        info.offset = image.sizeBytes;
                        info.nanos = image.height;
                        info.seconds = image.width;
                        info.name = image.url;

                        element.type = 1;
                        element.content = info;
                    } else if (isAudio) {
                        MediaContent.AudioMedia audio = (MediaContent.AudioMedia) media;

                        Messages.Sample audioInfo = new Messages.Sample();
                        // size is stored in recordedAt, duration in score, title in unit and url
                        // in label.
                        audioInfo.recordedAt = audio.sizeBytes;
                        audioInfo.score = audio.durationSeconds;
                        audioInfo.unit = audio.title;
                        audioInfo.label = audio.url;

                        element.type = 2;
                        element.content = audioInfo;
                    } else if (isVideo) {
                        MediaContent.VideoMedia video = (MediaContent.VideoMedia) media;
                        Messages.Event videoInfo = new Messages.Event();
                        // The video url goes into Event.title and the video title into location;
                        // decoding reverses both.
                        videoInfo.timestamp = video.sizeBytes;
                        videoInfo.dayOfWeek = video.durationSeconds;
                        videoInfo.endHour = video.height;
                        videoInfo.startHour = video.width;
                        videoInfo.title = video.url;
                        videoInfo.organizer = video.coverUrl;
                        videoInfo.location = video.title;

                        element.type = 3;
                        element.content = videoInfo;
                    } else if (isLink) {
                        MediaContent.LinkMedia link = (MediaContent.LinkMedia) media;

                        Messages.Info linkInfo = new Messages.Info();

                        // url is stored in name, title in version, description in author,
                        // thumbnail in license and size in fileSize.
                        linkInfo.name = link.url;
                        linkInfo.version = link.title;
                        linkInfo.author = link.description;
                        linkInfo.license = link.thumbnail;
                        linkInfo.fileSize = link.sizeBytes;

                        element.type = 4;
                        element.content = linkInfo;
                    } else if (isCard) {
                        MediaContent.CardMedia card = (MediaContent.CardMedia) media;
                        Messages.Listing cardInfo = new Messages.Listing();

                        // title is stored in name, subtitle in title, link in description and
                        // style in category.
                        cardInfo.name = card.title;
                        cardInfo.title = card.subtitle;
                        cardInfo.description = card.link;
                        cardInfo.category = card.style;

                        // When a card has no items, cardInfo.items is left at its default.
                        if (!CollectionUtils.isArrayEmpty(card.getItems())) {
                            MediaContent.CardMedia.CardItem items[] = card.getItems();

                            Messages.Meta info_1[] = null;
                            if (items != null && items.length > 0) {
                                info_1 = new Messages.Meta[items.length];

                                for (int item_index = 0; item_index < items.length; item_index++) {
                                    if (items[item_index] != null) {
                                        Messages.Meta info_2 = new Messages.Meta();
                                        
                                        info_2.name = items[item_index].label;
                                        info_2.value = items[item_index].value;
                                        info_2.unit = items[item_index].url;
                                        info_2.description = items[item_index].icon;

                                        info_1[item_index] = info_2;
                                    } else {
                                        // A null item is written as an empty Meta, so the wire
                                        // array has no null slots. On decoding it becomes a
                                        // CardItem built from that Meta's default fields.
                                        info_1[item_index] = new Messages.Meta();
                                    }
                                }
                            }
                            cardInfo.items = info_1;
                        }
                        // width and height travel in offset and limit.
                        cardInfo.offset = card.width;
                        cardInfo.limit = card.height;

                        if (!CollectionUtils.isArrayEmpty(card.getSections())) {

                            MediaContent.CardMedia.CardSection sections[] = card.getSections();

                            Messages.Listing.Attribute attributes_1[] = null;
                            if (sections != null && sections.length > 0) {
                                attributes_1 = new Messages.Listing.Attribute[sections.length];
                                for (int section_index = 0; section_index < sections.length; section_index++) {
                                    if (sections[section_index] != null) {
                                        Messages.Listing.Attribute attributes_2 = new Messages.Listing.Attribute();
                                        attributes_2.key = sections[section_index].name;
                                        attributes_2.values = sections[section_index].values;

                                        attributes_1[section_index] = attributes_2;
                                    } else {
                                        // As with items, a null section is written as an empty
                                        // Attribute instead of a gap.
                                        attributes_1[section_index] = new Messages.Listing.Attribute();
                                    }
                                }
                            }
                            cardInfo.details = attributes_1;
                        }
                        element.type = 5;
                        element.content = cardInfo;

                    }
                }
                // The slot is set even when element is null, which keeps indexes aligned with
                // mediaArray.
                groups[i] = element;
            }
        }


        // Serializing happens last so that the content bytes include the title, footer and every
        // group set above.
        setContentBytes(MessageNano.toByteArray(mMultiMediaMessage));
    }
}
