/*
 * Turns a nanosecond duration into text of the form "1.500 ms": a number with four significant
 * digits, a space, then a unit symbol. The single static method works in four steps. It picks the
 * largest TimeUnit in which the duration is at least one and divides by that unit's length in
 * nanoseconds. It then formats the quotient with the root locale and appends the unit's symbol.
 * Patch-proxy hooks can supply the whole string, the unit or the unit name. The static initializer
 * creates the shared instance stored in INSTANCE, which callers pass as the first argument.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class DurationFormat {

    public static String format$default(DurationFormat durationFormat, long d, TimeUnit u, int mask, Object marker) {
        // A null instance throws NullPointerException before any proxy hook is asked.
        Objects.requireNonNull(durationFormat);
        if (PatchProxy.isSupport(DurationFormat.class)) {
            Object proxyResult = PatchProxy.applyTwoRefs(d, null, durationFormat, DurationFormat.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (String) proxyResult;
            }
        }
        Object unitResult;
        if (PatchProxy.isSupport(DurationFormat.class)
                && (unitResult = PatchProxy.applyOneRefs(d, durationFormat, DurationFormat.class, "2")) != PatchProxyResult.class) {
            u = (TimeUnit) unitResult;
        } else {
            // the largest unit in which the duration is at least one
            u = TimeUnit.DAYS.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.DAYS : (TimeUnit.HOURS.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.HOURS :(TimeUnit.MINUTES.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.MINUTES : (TimeUnit.SECONDS.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.SECONDS : (TimeUnit.MILLISECONDS.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.MILLISECONDS : (TimeUnit.MICROSECONDS.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.MICROSECONDS : (TimeUnit.NANOSECONDS.convert(d, TimeUnit.NANOSECONDS) > (long)0 ? TimeUnit.NANOSECONDS : TimeUnit.NANOSECONDS))))));
        }
        // The unit choice above means a duration of zero or less fails every test and falls
        // through to NANOSECONDS. Worked example: d = 1,500,000 converts to 1 ms but 0 s, so
        // MILLISECONDS is chosen. One millisecond is 1,000,000 ns, so v = 1.5.
        double v = (double)d / (double)TimeUnit.NANOSECONDS.convert((long)1, u);
        StringBuilder builder = new StringBuilder();
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // %.4g prints fixed notation only while the rounded value is below 10^4. Below the day
        // unit v stays under 1000. For DAYS, ten thousand days or more switches to scientific
        // notation.
        String pattern = "%.4g";
        Object[] args = new Object[]{v};
        String expression = "java.lang.String.format(locale, format, *args)";
        // Locale.ROOT keeps the decimal separator a period whatever the device locale, so 1.5
        // becomes "1.500".
        Locale locale = Locale.ROOT;
        String formatted = String.format(locale, pattern, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatted, expression);
        builder = builder.append(formatted).append(' ');
        String unitName;
        // A hook may name the unit; otherwise the switch below maps each of the seven TimeUnit
        // constants to a short symbol.
        Object nameResult = PatchProxy.applyOneRefs(u, durationFormat, DurationFormat.class, "3");
        if (nameResult != PatchProxyResult.class) {
            unitName = (String) nameResult;
        } else {
            switch(u){
                case NANOSECONDS:{
                    unitName = "ns";
                    break;
                }
                case MICROSECONDS:{
                    // The escape is the Greek letter mu, giving "μs".
                    unitName = "\u03bcs";
                    break;
                }
                case MILLISECONDS:{
                    unitName = "ms";
                    break;
                }
                case SECONDS:{
                    unitName = "s";
                    break;
                }
                case MINUTES:{
                    unitName = "min";
                    break;
                }
                case HOURS:{
                    unitName = "h";
                    break;
                }
                case DAYS:{
                    unitName = "d";
                    break;
                }
                default:{
                    // Cannot be reached through the unit chooser above, which only yields the
                    // seven handled constants.
                    throw new AssertionError();
                }
            }
        }
        return builder.append(unitName).toString();
    }

    static {
        DurationFormat instance = new DurationFormat();
        INSTANCE = instance;
    }

    public static final DurationFormat INSTANCE;
}
