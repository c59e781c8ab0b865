package rtc;

/** The RTC engine handler of one channel. */
public interface RtcEngine {
}
