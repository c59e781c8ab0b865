/*
 * Defines the nano protobuf messages for client statistics records. StatPackage nests
 * AppUsageStatEvent as field 10 and HeartBeatEvent as field 11, and these three classes write,
 * size and read their own fields, skipping values left at zero or null. The other classes hold
 * their fields with defaults: empty strings and arrays, zero, false, and null for nested messages.
 * Their mergeFrom reads a message by handing each tag to WireFormatNano.parseUnknownField until
 * the input or the enclosing length limit ends. A parent's output depends on each child's
 * computeSerializedSize matching its writeTo, because writeMessage writes the child's length
 * before the child's bytes.
 */
package com.kuaishou.client.log.stat.packages.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/** Client statistics log messages (javanano). */
public interface ClientStat {

    /** Statistics of one CDN resource load as it is reported. */
    final class CdnResourceLoadStatEvent extends MessageNano {
        public CdnResourceLoadStatEvent() {
            // -1 marks the serialized size as not yet computed, so getSerializedSize works it out
            // on first use and caches it.
            cachedSize = -1;
        }

        @Override
        public CdnResourceLoadStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // With no fields to match, each tag is skipped by its wire type; the loop returns
                // at tag 0, the end of input or of the enclosing limit, or when a group-closing
                // tag makes parseUnknownField return false.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** One statistics record; its set field names the kind of statistic. */
    final class StatPackage extends MessageNano {
        public WiFiStatEvent wifiStatEvent;
        public VideoQosStatEvent videoQosStatEvent;
        public CdnResourceLoadStatEvent cdnResourceLoadStatEvent;
        public AppUsageStatEvent appUsageStatEvent;
        public HeartBeatEvent heartBeatEvent;
        public DeviceStatEvent deviceStatEvent;
        public ApiCostDetailStatEvent apiCostDetailStatEvent;
        public BridgeCenterEvent bridgeCenterStatEvent;
        public VideoStatEvent videoStatEvent;
        public AudienceStatEvent audienceStatEvent;

        public StatPackage() {
            cachedSize = -1;
        }

        /**
         * Field 10 carries appUsageStatEvent and field 11 heartBeatEvent, each as a
         * length-prefixed message. Nothing here checks that only one is set, so both are written
         * when both are non-null.
         */
        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (appUsageStatEvent != null) {
                output.writeMessage(10, appUsageStatEvent);
            }
            if (heartBeatEvent != null) {
                output.writeMessage(11, heartBeatEvent);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            // Adds the tag, the length varint and the body of each child that writeTo writes; the
            // body size comes from the child's own computeSerializedSize. Example: a
            // heartBeatEvent with only seq 5 has a 2-byte body, so field 11 costs 1 tag byte, 1
            // length byte and 2, 4 in all.
            int size = super.computeSerializedSize();
            if (appUsageStatEvent != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(10, appUsageStatEvent);
            }
            if (heartBeatEvent != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(11, heartBeatEvent);
            }
            return size;
        }

        @Override
        public StatPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 82 is field 10 with wire type 2 (10 << 3 | 2) and 90 is field 11 likewise; an
                // existing child is merged into, so a repeated field combines with earlier values
                // instead of replacing them.
                if (tag == 82) {
                    if (appUsageStatEvent == null) {
                        appUsageStatEvent = new AppUsageStatEvent();
                    }
                    input.readMessage(appUsageStatEvent);
                } else if (tag == 90) {
                    if (heartBeatEvent == null) {
                        heartBeatEvent = new HeartBeatEvent();
                    }
                    input.readMessage(heartBeatEvent);
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** One sampled bridge call: biz, bridge name, costs, where it was found, its outcome and page. */
    final class BridgeCenterEvent extends MessageNano {
        /**
         * Each string here starts empty rather than null, and the numbers and success start at
         * zero and false.
         */
        public String biz = "";
        public String namespace = "";
        public String bridge = "";
        public int findCost;
        public int invokeCost;
        public String findFrom = "";
        public String exception = "";
        public boolean success;
        public float ratio;
        public String pageSource = "";
        public String extraInfo = "";

        public BridgeCenterEvent() {
            cachedSize = -1;
        }

        @Override
        public BridgeCenterEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Reading stops at tag 0, which readTag gives at the end of the input or of the
                // limit set by an enclosing readMessage.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Viewing stats of one photo, sent when the photo is left. */
    final class VideoStatEvent extends MessageNano {
        public long enterTime;
        public long leaveTime;
        public int leaveAction;
        public int enterPlayerAction;
        public long playedDuration;
        public long followPlayedDuration;
        public long detailPlayedDuration;
        public long commentPauseDuration;
        public long otherPauseDuration;
        public long commentStayDuration;
        public long commentMaximizeDuration;
        public long hiddenCommentStayDuration;
        public int hiddenCommentCnt;
        public long fullscreenDuration;
        public int fullscreenStayCount;
        public long onHookDuration;
        /**
         * The three strings in this group, like the others below, start empty rather than null.
         */
        public String gradeLevel = "";
        public String searchSessionId = "";
        public String photoSearchParams = "";
        public boolean downloaded;
        public long duration;
        public String playUrl = "";
        public int playVideoType;
        public int mediaType;
        public String sessionUuid = "";
        public String bizType = "";
        /**
         * Null until assigned; its type is the UrlPackage from
         * com.kuaishou.client.log.event.packages.nano, not the one AppUsageStatEvent nests.
         */
        public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
        public long stalledCount;
        public long bufferDuration;
        public String videoQosJson = "";
        public String sPhotoId = "";
        public long clickToFirstFrameDuration;

        public VideoStatEvent() {
            cachedSize = -1;
        }

        @Override
        public VideoStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags are skipped one by one by wire type until readTag returns 0 or a
                // group-closing tag is met.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** One Wi-Fi network seen by a scan or connected to. */
    final class WiFiPackage extends MessageNano {
        /**
         * Strings start empty, the numbers at 0 and connected at false on a new instance.
         */
        public String ssid = "";
        public String bssid = "";
        public String capabilities = "";
        public int frequency;
        public int level;
        public boolean connected;
        public long timestamp;

        public WiFiPackage() {
            cachedSize = -1;
        }

        @Override
        public WiFiPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Ends at tag 0 or when parseUnknownField returns false for a group-closing tag.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The Wi-Fi networks around the device. */
    final class WiFiStatEvent extends MessageNano {
        /**
         * Starts as an empty array, not null, so its length can be read on a fresh instance.
         */
        public WiFiPackage[] wifi = new WiFiPackage[0];

        public WiFiStatEvent() {
            cachedSize = -1;
        }

        @Override
        public WiFiStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The video engine's QoS summary of one playback, with the device's state when it was sent. */
    final class VideoQosStatEvent extends MessageNano {
        public int mediaType;
        public String resourceId = "";
        public String sessionUuid = "";
        /**
         * ClientEvent here is the imported com.kuaishou.client.log.event.packages.nano type; the
         * field is null until set.
         */
        public ClientEvent.UrlPackage urlPackage;
        public long duration;
        public boolean isLastRetryPlay;
        public String videoQosJson = "";
        public String boardPlatform = "";
        public String socName = "";
        public int batteryLevel;
        public int batteryTemperature;
        public boolean isCharging;

        public VideoQosStatEvent() {
            cachedSize = -1;
        }

        @Override
        public VideoQosStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Returns at tag 0 or at a group-closing tag; each other tag is skipped by its
                // wire type.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Time the app was used in the foreground since the last report, and the page it was on. */
    final class AppUsageStatEvent extends MessageNano {
        /**
         * Written as uint64 under field 1 and skipped when 0, so an instance with no use time and
         * no page writes nothing of its own.
         */
        public long appUseDuration;
        /**
         * Uses the UrlPackage from com.kuaishou.protobuf.log.event.nano, a different class from
         * the urlPackage fields elsewhere in this file, so values of one cannot be assigned to the
         * other.
         */
        public com.kuaishou.protobuf.log.event.nano.ClientEvent.UrlPackage lastUrlPackage;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (appUseDuration != 0L) {
                output.writeUInt64(1, appUseDuration);
            }
            if (lastUrlPackage != null) {
                output.writeMessage(2, lastUrlPackage);
            }
            super.writeTo(output);
        }

        /**
         * Checks the same conditions as writeTo so the parent's length prefix is right. Example:
         * appUseDuration 60000 lies between 2^14 and 2^21, so it takes a 3-byte varint plus 1 tag
         * byte, 4 in all.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (appUseDuration != 0L) {
                size += CodedOutputByteBufferNano.computeUInt64Size(1, appUseDuration);
            }
            if (lastUrlPackage != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(2, lastUrlPackage);
            }
            return size;
        }

        @Override
        public AppUsageStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // 8 is field 1 as varint and 18 is field 2 as length-delimited; lastUrlPackage is
                // created once and merged into on later occurrences.
                if (tag == 8) {
                    appUseDuration = input.readUInt64();
                } else if (tag == 18) {
                    if (lastUrlPackage == null) {
                        lastUrlPackage = new com.kuaishou.protobuf.log.event.nano.ClientEvent.UrlPackage();
                    }
                    input.readMessage(lastUrlPackage);
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** One heartbeat: its number, the report interval and the foreground time it covers. */
    final class HeartBeatEvent extends MessageNano {
        /**
         * The three ints go out as uint32 varints under fields 1 to 3, each skipped when 0;
         * appUseDuration here is an int, unlike the long in AppUsageStatEvent.
         */
        public int seq;
        public int uploadFrequency;
        public int appUseDuration;

        @Override
        public void writeTo(CodedOutputByteBufferNano output) throws IOException {
            if (seq != 0) {
                output.writeUInt32(1, seq);
            }
            if (uploadFrequency != 0) {
                output.writeUInt32(2, uploadFrequency);
            }
            if (appUseDuration != 0) {
                output.writeUInt32(3, appUseDuration);
            }
            super.writeTo(output);
        }

        /**
         * computeUInt32Size sizes a negative int as a five-byte varint, the length writeUInt32
         * writes for it, so size and output stay in step. Example: seq 5 and uploadFrequency 300
         * take 2 and 3 bytes with their tags, 5 in all.
         */
        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (seq != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(1, seq);
            }
            if (uploadFrequency != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(2, uploadFrequency);
            }
            if (appUseDuration != 0) {
                size += CodedOutputByteBufferNano.computeUInt32Size(3, appUseDuration);
            }
            return size;
        }

        @Override
        public HeartBeatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tags 8, 16 and 24 are fields 1, 2 and 3 as varints; readUInt32 returns an int,
                // so a value at or above 2^31 on the wire comes back negative.
                if (tag == 8) {
                    seq = input.readUInt32();
                } else if (tag == 16) {
                    uploadFrequency = input.readUInt32();
                } else if (tag == 24) {
                    appUseDuration = input.readUInt32();
                } else if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The device's state: screen, battery, memory, disk, ids, notification and permission settings. */
    final class DeviceStatEvent extends MessageNano {
        /**
         * Each string in this class starts empty rather than null.
         */
        public String osVersion = "";
        public String model = "";
        public int densityDpi;
        public int screenWidth;
        public int screenHeight;
        public int battery;
        public int batteryTemperature;
        public boolean charging;
        public String shumengId = "";
        public String umengId = "";
        public String androidId = "";
        public int memory;
        public int cpuCores;
        public double memoryUsage;
        public double cpuUsage;
        public float volume;
        public float brightness;
        public boolean usingEarphone;
        public int diskAll;
        public int diskFree;
        public int appDiskUsed;
        public String imsi = "";
        public String imei = "";
        /**
         * Both repeated fields start as empty arrays rather than null, while notificationSetting
         * starts null.
         */
        public String[] imeis = new String[0];
        public String oaid = "";
        public NotificationSettingPackage notificationSetting;
        public SwitchAuthorizationStatusPackage[] permissionAuthorizationStatus = new SwitchAuthorizationStatusPackage[0];
        public String mac = "";

        @Override
        public DeviceStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Returns at tag 0 or at a group-closing tag; the other tags are skipped by their
                // wire type.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** Whether the app may post notifications (2 off, 3 on). */
    final class NotificationSettingPackage extends MessageNano {
        /**
         * Holds 0 on a new instance, so until a value is assigned it is neither of the two values
         * named above.
         */
        public int notificationCenterSetting;

        @Override
        public NotificationSettingPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Stops at tag 0, which marks the end of the input or of the enclosing message's
                // length limit.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** One permission by name and whether it is granted (2 no, 3 yes). */
    final class SwitchAuthorizationStatusPackage extends MessageNano {
        public String name = "";
        /**
         * Starts at 0 and name starts empty, so a fresh instance carries neither of the two named
         * statuses.
         */
        public int status;

        @Override
        public SwitchAuthorizationStatusPackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // The loop ends at tag 0 or at a tag that closes a group.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
    /** Phase costs (ms) and outcome of one API call, as the HTTP client's stat listener measured it. */
    final class ApiCostDetailStatEvent extends MessageNano {
        public String url = "";
        public String host = "";
        public String requestId = "";
        public int httpCode;
        public int errorCode;
        public String errorMessage = "";
        /**
         * Start times, costs and sizes are longs starting at 0; totalCost is its own field and
         * nothing in this class derives it from the phase costs.
         */
        public long taskStart;
        public long dnsStart;
        public long dnsCost;
        public long connectEstablishStart;
        public long connectEstablishCost;
        public long requestStart;
        public long requestCost;
        public long requestSize;
        public long waitingResponseCost;
        public long responseStart;
        public long responseCost;
        public long responseSize;
        public long totalCost;
        public String responseSummary = "";
        public String connectionDetails = "";
        public long apiRequestId;
        public float ratio;

        public ApiCostDetailStatEvent() {
            cachedSize = -1;
        }

        @Override
        public ApiCostDetailStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Returns at tag 0 or when parseUnknownField meets a group-closing tag; other tags
                // are skipped.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** A viewer's visit of a live room: play quality, first screen and page timings. */
    final class AudienceStatEvent extends MessageNano {
        /**
         * Durations, counts and times start at 0, flags at false and strings empty.
         */
        public long fullscreenDuration;
        public long portraitDuration;
        public long landscapeDuration;
        public long totalDuration;
        public long backgroundDuration;
        public long bufferTime;
        public long prepareTime;
        public long firstScreenTotalDuration;
        public long firstScreenAppPrepareDuration;
        public long firstScreenPlayerRenderingDuration;
        public long viewInflateDuration;
        public long componentBindDuration;
        public long pageClickToAppearDuration;
        public long pageClickToComponentReadyDuration;
        public long pageClickToResponseDuration;
        public long pageClickToPlayerRenderedDuration;
        public long commentPanelReactDuration;
        public long giftPanelReactDuration;
        public long componentDidappear;
        public long likeCnt;
        public long onlineCntEnter;
        public long onlineCntLeave;
        public long livePlayStartTime;
        public long livePlayEndTime;
        public long livePlayerRenderStartTime;
        public long firstFeedTime;
        public long firstRaceStartTime;
        public long postCommentCnt;
        public int blockCnt;
        public int screenOrientationSwitchCnt;
        public int screenOrientationLeaveType;
        public int retryCnt;
        public int backgroundCount;
        public int liveStreamType;
        public int liveRoomStatusOnEnter;
        public int contentType;
        public int sourceType;
        public int livePlayerBizType;
        public int referLiveSourceType;
        public int showIndexPlusOne;
        public int liveOperationType;
        public int enterAction;
        public int liveStyle;
        public int externalIcon;
        public boolean isFirstEnterLive;
        public boolean isJalraTra;
        public boolean isPausedBeforeFirstScreen;
        public boolean isNormalPlay;
        public boolean isAutoPlay;
        public boolean initiativeLeave;
        public boolean isFollowEnter;
        public boolean isFollowLeave;
        public boolean isReopen;
        public String kwaiSignature = "";
        public String xKsCache = "";
        public String liveVideoEncodeInfo = "";
        public String pushUrl = "";
        public String liveStreamIp = "";
        public String liveStreamHost = "";
        public String liveStreamId = "";
        public String raceVersion = "";
        public String clientId = "";
        public String livePolicy = "";
        public String sourceUrl = "";
        public String sessionId = "";
        public String aggregationSessionId = "";
        public String liveIconType = "";
        public String liveIconTextType = "";
        public String liveIconTextExtraInfo = "";
        public String liveIconReasonTextType = "";
        public String liveIconReasonExtraInfo = "";
        public String tagType = "";
        public String liveRecoLabel = "";
        public String searchSessionId = "";
        public String searchParams = "";
        public String boardPlatform = "";
        public String socName = "";
        /**
         * isDidappear is a String, while componentDidappear above is a long; the two are separate
         * fields.
         */
        public String isDidappear = "";
        public String businessTimeCostParams = "";
        /**
         * Both UrlPackage fields use the com.kuaishou.client.log.event.packages.nano type and
         * start null.
         */
        public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage urlPackage;
        public com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage referUrlPackage;

        public AudienceStatEvent() {
            cachedSize = -1;
        }

        @Override
        public AudienceStatEvent mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Ends at tag 0 or at a group-closing tag, skipping each other tag by its wire
                // type.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }

    /** The play of a live room at one resolution: durations per orientation, blocks and buffering. */
    final class ResolutionSlicePackage extends MessageNano {
        /**
         * Its eleven fields repeat, by name and type, the first seven long durations, the first
         * three int counts and liveVideoEncodeInfo of AudienceStatEvent.
         */
        public long fullscreenDuration;
        public long portraitDuration;
        public long landscapeDuration;
        public long totalDuration;
        public long backgroundDuration;
        public long bufferTime;
        public long prepareTime;
        public int blockCnt;
        public int screenOrientationSwitchCnt;
        public int screenOrientationLeaveType;
        public String liveVideoEncodeInfo = "";

        public ResolutionSlicePackage() {
            cachedSize = -1;
        }

        @Override
        public ResolutionSlicePackage mergeFrom(CodedInputByteBufferNano input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Returns at tag 0, the end of the input or of an enclosing readMessage limit, or
                // at a group-closing tag.
                if (tag == 0 || !WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
