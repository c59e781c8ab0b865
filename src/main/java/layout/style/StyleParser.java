/*
 * Turns a style property's raw value into a YogaValue for layout. parseValue tries each form in
 * turn: numbers, then strings ending in "%", "px", a digit, or "auto", then "unset", and last the
 * enum keywords. Keywords go through parseEnumValue, which uses the property key to pick one
 * parser per property; that parser maps the keyword to a Yoga enum ordinal. Each method first asks
 * PatchProxy; any result other than the PatchProxyResult.class marker is returned in place of the
 * method body. The only state is the singleton held by InstanceHolder.
 */
package layout.style;

import com.facebook.yoga.YogaValue;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaDisplay;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaOverflow;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaUnit;
import com.facebook.yoga.YogaWrap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import log.ErrorLogger;

import java.util.Objects;

import util.DensityUtils;
import util.ScreenMetrics;

/**
 * Turns style values into YogaValue objects. Enum keywords become the enum's ordinal, stored as a
 * POINT value. Integer.MAX_VALUE is used throughout to mean "not recognised".
 */
public class StyleParser {

    /**
     * Returns null for null input, for types other than Number and String, and for strings that
     * fail to parse. Unknown keywords also give null, since their enum lookup yields
     * Integer.MAX_VALUE.
     */
    public static YogaValue parseValue(int key, Object value) {

        // The patch check runs before any parsing. A patched result is cast straight to YogaValue
        // and returned, so none of the rules below apply to it.
        if (PatchProxy.isSupport(StyleParser.class)) {
            Object patched = PatchProxy.applyTwoRefs(key, value, null, StyleParser.class, "12");
            if (patched != PatchProxyResult.class) {
                return (YogaValue) patched;
            }
        }


        // Number input is never read as a keyword. Key 3 keeps the raw float; every other key is
        // converted from dp to px by DensityUtils.dp2px.
        if (value instanceof Number) {
            if (3 == key) {
                return new YogaValue(((Number) value).floatValue(), YogaUnit.POINT);
            }
            return new YogaValue(DensityUtils.dp2px(((Number) value).floatValue()), YogaUnit.POINT);
        }

        // The instanceof test is false for null, so null input also returns null here.
        if (!(value instanceof String)) return null;
        String strValue = (String) value;

        int size = strValue.length();
        // The length check is required because charAt(size-1) below would throw on an empty
        // string.
        if (size == 0) return null;


        // Only the last character chooses the parse path. A case that breaks instead of returning
        // falls through to the "unset" check and then to the keyword lookup.
        char lastChar = strValue.charAt(size-1);
        switch (lastChar) {
            case '%': {  // like 70.01%
                // A lone "%" has no number in front of it, so it returns null and is never sent to
                // the keyword lookup.
                if (size <= 1) return null;
                try {
                    // "70.01%" has size 6, so substring(0, 5) gives "70.01", which becomes a
                    // PERCENT value of 70.01. Text like "abc%" throws NumberFormatException and
                    // falls to the catch.
                    float per = Float.parseFloat(strValue.substring(0, size - 1));
                    return new YogaValue(per, YogaUnit.PERCENT);
                } catch (Throwable e) {
                    // Every parse failure in this switch is logged with code -1 and returns null,
                    // so one bad value never stops the caller.
                    ErrorLogger.logException(e, -1);
                    return null;
                }
            }
            case 'x': {  // like 375px, scaled against a 750 wide design
                // Keywords can also end in 'x'. "flex" is length 4, but its second-to-last
                // character is 'e', so it breaks out and reaches the keyword lookup. "px" alone
                // also breaks, because it is too short to hold a number.
                if (size <= 2) break;
                if (strValue.charAt(size-2) != 'p') break;
                try {
                    float vpnum = Float.parseFloat(strValue.substring(0, size - 2));
                    // The value scales by screenWidth/750 and is then truncated by the int cast.
                    // On a screen 1080 wide, "375px" gives 375 * 1.44 = 540, and "1px" gives 1.44,
                    // which truncates to 1.
                    int num = (int)(vpnum * (ScreenMetrics.screenWidth / 750f));
                    return new YogaValue(num, YogaUnit.POINT);
                } catch (Throwable e) {
                    ErrorLogger.logException(e, -1);
                    return null;
                }
            }
            case '0':
            case '1':
            case '2':
            case '3':
            case '4':
            case '5':
            case '6':
            case '7':
            case '8':
            case '9': {  // like -70.0010
                try {
                    // The whole string is parsed, so "-70.0010" gives -70.001, which is then
                    // converted by dp2px. A string that ends in a digit but is not numeric, such
                    // as "h1", throws and returns null without reaching the keyword lookup.
                    float num = Float.parseFloat(strValue);
                    return new YogaValue(DensityUtils.dp2px(num), YogaUnit.POINT);
                } catch (Throwable e) {
                    ErrorLogger.logException(e, -1);
                    return null;
                }
            }
            case 'o': {   // auto
                // For every key, "auto" is returned here as an AUTO-unit value, so the keyword
                // parsers never receive the string "auto".
                if ("auto".equals(strValue)) {
                    return new YogaValue(0.0F, YogaUnit.AUTO);
                }
                break;
            }
        }

        if ( "unset" .equals(value)) {
            // "unset" becomes a POINT value holding NaN, not null. Callers can therefore tell an
            // explicit reset apart from an unparsable value.
            return new YogaValue(Float.NaN, YogaUnit.POINT);
        }

        StyleParser parser = getInstance();
        // INSTANCE is public and not final, so it could have been set to null. requireNonNull
        // would then throw NullPointerException here instead of failing later inside the call.
        Objects.requireNonNull(parser);
        // Only Strings reach this call. The keyword parsers cast their argument to String, so this
        // ordering matters.
        int typeParseValue = parser.parseEnumValue(key, value);
        // Integer.MAX_VALUE is the shared "no match" marker. It must never be wrapped as a POINT
        // value, because that would become a huge real length.
        if (typeParseValue == Integer.MAX_VALUE) {
            return null;
        }
        return new YogaValue(typeParseValue, YogaUnit.POINT);
    }

    /**
     * The nested holder delays creating the singleton until the JVM first initializes
     * InstanceHolder, which happens on the first getInstance call.
     */
    public static class InstanceHolder {

        public static StyleParser INSTANCE = new StyleParser();
    }

    public static StyleParser getInstance() {
        return InstanceHolder.INSTANCE;
    }




    /**
     * Routes a keyword to the parser for its property key and returns that parser's enum ordinal.
     * A key with no parser, or a keyword the parser does not know, gives Integer.MAX_VALUE.
     */
    private int parseEnumValue(int property, Object value) {
        int result;

        if (PatchProxy.isSupport(StyleParser.class)) {
            Object patched = PatchProxy.applyTwoRefs(property, value, this, StyleParser.class, "14");
            if (patched != PatchProxyResult.class) {
                return ((Number) patched).intValue();
            }
        }


        resolve:
        {
            // Keys 0, 1 and 2 share the align parser. An unlisted key goes to default, so the
            // value is never inspected.
            switch (property) {
                case 56:
                    result = parseFlexWrap(value);
                    break resolve;
                case 35:
                    result = this.parseOverflow(value);
                    break resolve;
                case 53:
                    result = parsePositionType(value);
                    break resolve;
                case 1:
                case 0:
                case 2:
                    result = parseAlignItemsValue(value);
                    break resolve;
                case 13:
                    result = parseDirection(value);
                    break resolve;
                case 14:
                    result = parseDisplay(value);
                    break resolve;
                case 17:
                    result = parseFlexDirection(value);
                    break resolve;
                case 21:
                    result = this.parseJustifyContent(value);
                    break resolve;
                default:
                    result = Integer.MAX_VALUE;
            }
        }

        if (result == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return result;
    }



    /**
     * Both the cast and the String switch need a non-null value, because switching on a null
     * String throws NullPointerException. The null check routes null to the no-match result. A
     * value that is not a String would throw ClassCastException.
     */
    private int parseDirection(Object value) {
        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "4");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        int result;

        if (value != null) {
            String name = (String) value;
            switch (name) {
                case "inherit":
                    result = YogaDirection.INHERIT.ordinal();
                    return result;
                case "right":
                    result = YogaDirection.RTL.ordinal();  // Right
                    return result;
                case "left":
                    result = YogaDirection.LTR.ordinal();  // Left
                    return result;
            }
        }
        result = Integer.MAX_VALUE;
        return result;
    }


    /**
     * Maps "wrap-reverse", "wrap" and "no-wrap" to YogaWrap ordinals. Any other text, or null,
     * gives Integer.MAX_VALUE.
     */
    private int parseFlexWrap(Object value) {
        int result;
        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "3");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        if (value != null) {
            int index;
            int hash;
            String name = (String) value;
            hash = name.hashCode();
            // The hash comparison narrows the choice to one candidate, and equals then confirms
            // it. A different string that shares a hash gets index -1, which means no match.
            if (hash != -749527969) {
                if (hash != 3657802) {
                    if (hash == 2064209110 && (name).equals("no-wrap")) {
                        index = 2;
                    } else {
                        index = -1;
                    }
                } else if ((name).equals("wrap")) {
                    index = 1;
                } else {
                    index = -1;
                }
            } else if ((name).equals("wrap-reverse")) {
                index = 0;
            } else {
                index = -1;
            }
            // The index from the lookup above picks the enum. Index -1 falls out of every branch
            // to the no-match result.
            if (index == 0) {
                result = YogaWrap.WRAP_REVERSE.ordinal();  /* "wrap-reverse"/WrapReverse */
                return result;
            } else if (index == 1) {
                result = YogaWrap.WRAP.ordinal();  /* "wrap"/Wrap */
                return result;
            } else if (index == 2) {
                result = YogaWrap.NO_WRAP.ordinal();  /* "no-wrap"/NoWrap */
                return result;
            }
        }

        result = Integer.MAX_VALUE;
        return result;
    }


    /**
     * These keywords are shared by the three align keys. When called through parseValue, "auto"
     * never arrives here, because parseValue returns it earlier as an AUTO-unit value.
     */
    private int parseAlignItemsValue(Object value) {
        int result;

        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "7");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        if (value != null) {
            String name = (String) value;
            switch (name) {
                case "space-around":
                    result = YogaAlign.SPACE_AROUND.ordinal();
                    return result;
                case "space-between":
                    result = YogaAlign.SPACE_BETWEEN.ordinal();
                    return result;
                case "auto":
                    result = YogaAlign.AUTO.ordinal();
                    return result;
                case "flex-end":
                    result = YogaAlign.FLEX_END.ordinal();
                    return result;
                case "center":
                    result = YogaAlign.CENTER.ordinal();
                    return result;
                case "baseline":
                    result = YogaAlign.BASELINE.ordinal();
                    return result;
                case "stretch":
                    result = YogaAlign.STRETCH.ordinal();
                    return result;
                case "flex-start":
                    result = YogaAlign.FLEX_START.ordinal();
                    return result;
            }
        }

        result = Integer.MAX_VALUE;
        return result;
    }



    /**
     * Only the exact, case-sensitive strings "flex" and "none" are recognized. Any other string,
     * or null, returns Integer.MAX_VALUE.
     */
    private int parseDisplay(Object value) {
        int result;

        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "8");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        if (value != null) {
            if (((String) value).equals("flex")) {
                result = YogaDisplay.FLEX.ordinal();
                return result;
            }

            if (((String) value).equals("none")) {
                result = YogaDisplay.NONE.ordinal();
                return result;
            }
        }

        result = Integer.MAX_VALUE;
        return result;
    }


    /**
     * The keywords must match exactly. "Row" or " row" falls through to Integer.MAX_VALUE.
     */
    private int parseFlexDirection(Object value) {
        int result;

        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "1");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        if (value != null) {
            String name = (String) value;
            switch (name) {
                case "row":
                    result = YogaFlexDirection.ROW.ordinal();
                    return result;
                case "row-reverse":
                    result = YogaFlexDirection.ROW_REVERSE.ordinal();
                    return result;
                case "column-reverse":
                    result = YogaFlexDirection.COLUMN_REVERSE.ordinal();
                    return result;
                case "column":
                    result = YogaFlexDirection.COLUMN.ordinal();
                    return result;
            }
        }
        result = Integer.MAX_VALUE;
        return result;
    }

    private int parseOverflow(Object value) {

        int result;
        // This uses the same hash-then-equals lookup as parseFlexWrap. Index 0 is "hidden", 1 is
        // "scroll", 2 is "visible", and -1 means no match.
        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "2");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        if (value != null) {
            int index;
            int hash;
            String name = (String)value;
            hash = name.hashCode();
            if (hash != -1217487446) {
                if (hash != -907680051) {
                    if (hash == 466743410 && name.equals("visible")) {
                        index = 2;
                    } else {
                        index = -1;
                    }
                } else if (name.equals("scroll")) {
                    index = 1;
                } else {
                    index = -1;
                }
            } else if (name.equals("hidden")) {
                index = 0;
            } else {
                index = -1;
            }

            if (index == 0) {
                result = YogaOverflow.HIDDEN.ordinal();
                return result;
            } else if (index == 1) {
                result = YogaOverflow.SCROLL.ordinal();
                return result;
            } else if (index == 2) {
                result = YogaOverflow.VISIBLE.ordinal();
                return result;
            }
        }

        result = Integer.MAX_VALUE;
        return result;
    }



    private int parsePositionType(Object value) {
        int result;

        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "6");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        // "static", "relative" and "absolute" are matched by hash and then by equals. Only
        // "absolute" yields ABSOLUTE.
        if (value != null) {
            int index;
            int hash;
            String name = (String)value;
            hash = name.hashCode();
            if (hash != -892481938) {
                if (hash != -554435892) {
                    if (hash == 1728122231 && name.equals("absolute")) {
                        index = 2;
                    } else {
                        index = -1;
                    }
                } else if (name.equals("relative")) {
                    index = 1;
                } else {
                    index = -1;
                }
            } else if (name.equals("static")) {
                index = 0;
            } else {
                index = -1;
            }

            // "static" is treated like "relative"
            if (index == 0) {
                result = YogaPositionType.RELATIVE.ordinal();
                return result;
            } else if (index == 1) {
                result = YogaPositionType.RELATIVE.ordinal();
                return result;
            } else if (index == 2) {
                result = YogaPositionType.ABSOLUTE.ordinal();
                return result;
            }
        }
        result = Integer.MAX_VALUE;
        return result;
    }

    private int parseJustifyContent(Object value) {
        Object patched = PatchProxy.applyOneRefs(value, null, StyleParser.class, "5");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }

        int result;
        // The null check comes first because switching on a null String throws
        // NullPointerException. Unlike the other parsers, this one assigns result in every branch
        // and returns once at the end.
        if (value != null) {
            switch ((String)value) {
                case "space-evenly":
                    result = YogaJustify.SPACE_EVENLY.ordinal();
                    break;
                case "space-around":
                    result = YogaJustify.SPACE_AROUND.ordinal();
                    break;
                case "space-between":
                    result = YogaJustify.SPACE_BETWEEN.ordinal();
                    break;
                case "flex-end":
                    result = YogaJustify.FLEX_END.ordinal();
                    break;
                case "center":
                    result = YogaJustify.CENTER.ordinal();
                    break;
                case "flex-start":
                    result = YogaJustify.FLEX_START.ordinal();
                    break;
                default:
                    result = Integer.MAX_VALUE;
            }
        } else {
            result = Integer.MAX_VALUE;
        }
        return result;
    }

}
