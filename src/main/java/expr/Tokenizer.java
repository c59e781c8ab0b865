/*
 * Splits a slice of a source string, from start to end, into tokens one call at a time: numbers,
 * string literals, operators and resolved names. nextToken scans from pos, enters number, string
 * or name mode on the first meaningful character, returns when that mode ends, and stores what it
 * returns in lastToken. The previous token decides whether a minus begins a negative number or is
 * an operator. Each read first saves pos and lastToken so reset can undo exactly that one read;
 * names are resolved against the operator table first and then its providers.
 */
package expr;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import operand.Operand;
import operand.OperandProvider;

public class Tokenizer {
    public char[] chars;
    public final String source;
    public final int start;
    public final int end;
    public int pos;
    /**
     * -1 means nothing to undo; nextToken sets it and reset clears it, so only the latest read can
     * be undone, once.
     */
    public int mark = -1;
    public OperatorTable ops;
    /**
     * Null at the start, so a leading minus is read as a sign.
     */
    public Object lastToken = null;
    private Object markToken = null;

    public int getPosition() {
        return pos;
    }

    public void reset() {
        if (mark == -1) {
            throw new IllegalStateException();
        }
        pos = mark;
        mark = -1;
        // Restored so a minus read next is taken as a sign or as subtraction just as before.
        lastToken = markToken;
    }

    @Override
    @NonNull
    public String toString() {
        int pre;
        int pos = this.pos;
        // Shows at most 30 chars on each side of pos, stopping early at a statement or block
        // boundary so the snippet stays within one statement.
        int low = Math.max(pos - 30, this.start);
        for (pre = pos; pre > low; pre--) {
            char c = chars[pre - 1];
            if (c == ';' || c == '{' || c == '}') {
                break;
            }
        }
        int post;
        int top = Math.min(pos + 30, end);
        for (post = pos; post < top; post++) {
            char c = chars[post];
            if (c == ';' || c == '{' || c == '}') {
                // A boundary char after pos is included in the snippet, unlike one found before
                // it.
                post++;
                break;
            }
        }
        return source.substring(pre, this.pos) + "^" + source.substring(this.pos, post);
    }

    /**
     * An integer too big for int falls back to double, so 3000000000 yields 3.0E9; any dot goes
     * straight to double.
     */
    public final Number parseNumber(String value, int dotIndex) {
        if (dotIndex == -1) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException nfe) {
                return Double.parseDouble(value);
            }
        } else {
            return Double.parseDouble(value);
        }
    }

    @SuppressLint("MethodCyclomaticComplexity")
    public Object nextToken() {
        // Saved before whitespace is skipped, so reset returns to just after the previous token.
        mark = pos;
        markToken = lastToken;
        StringBuilder nb = null, sb = null, rb = null;
        int dotIndex = -1;
        // At most one builder is non-null at a time, and which one it is marks the current mode.
        for (int len = end; pos < len; pos++) {
            char c = chars[pos];
            if (nb != null || rb != null || sb != null) {
                if (nb != null) {
                    if (c >= '0' && c <= '9') {
                        nb.append(c);
                    } else if (c == '.') {
                        // Only whether a dot was seen matters to parseNumber: any dot makes the
                        // result a double.
                        dotIndex = nb.length();
                        nb.append(c);
                    } else {
                        // The char that ends the number is not consumed, so the next call starts
                        // on it.
                        return lastToken = parseNumber(nb.toString(), dotIndex);
                    }
                } else if (sb != null) {
                    if (c == '\\') {
                        char nc = (pos + 1) < len ? chars[pos + 1] : 0;
                        if (nc == 'n') {
                            sb.append('\n');
                            pos++;
                        } else if (nc == '\\') {
                            sb.append('\\');
                            pos++;
                        } else if (nc == '"') {
                            sb.append('"');
                            pos++;
                        } else if (nc == '\'') {
                            sb.append('\'');
                            pos++;
                        } else if (nc == 't') {
                            sb.append('\t');
                            pos++;
                        } else if (nc == 'r') {
                            sb.append('\r');
                            pos++;
                        } else if (nc == 'b') {
                            sb.append('\b');
                            pos++;
                        } else if (nc == 'f') {
                            sb.append('\f');
                            pos++;
                        } else if (nc == 'u') {
                            // The four hex digits sit at pos+2 through pos+5 after the backslash
                            // and u, so pos+5 must lie inside the slice; they are read in base 16.
                            if (pos + 5 >= len) {
                                throw new IllegalArgumentException("unicode error: " + this);
                            }
                            try {
                                sb.append((char) Integer.parseInt(this.source.substring(pos + 2, pos + 6), 16));
                            } catch (NumberFormatException nfe) {
                                throw new IllegalArgumentException("unicode error: " + this);
                            }
                            // Lands on the last hex digit; the loop's pos++ steps past it, as the
                            // single pos++ does for the shorter escapes.
                            pos += 5;
                        } else {
                            throw new IllegalArgumentException("unicode error: " + this);
                        }
                    } else if (c == '"') {
                        // Steps past the closing quote itself, since returning skips the loop's
                        // increment.
                        pos++;
                        return lastToken = sb.toString();
                    } else {
                        sb.append(c);
                    }
                } else {
                    // Name characters after the first; $ is accepted only as the first char, and
                    // dots are kept so dotted names reach the providers.
                    if ((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || c == '_' || (c >= 'A' && c <= 'Z')) {
                        rb.append(c);
                    } else if (c == '.') {
                        dotIndex = rb.length();
                        rb.append(c);
                    } else {
                        return lastToken = resolveName(rb, dotIndex);
                    }
                }
            } else {
                if ((c >= '0' && c <= '9') || c == '.') {
                    nb = new StringBuilder();
                    nb.append(c);
                } else if (c == ' ' || c == '\t' || c == '\n' || c == '\r') {
                    // skip white space
                } else if ((c >= 'a' && c <= 'z') || c == '_' || (c >= 'A' && c <= 'Z') || c == '$') {
                    rb = new StringBuilder();
                    rb.append(c);
                } else if (c == '"') {
                    sb = new StringBuilder();
                } else if (c == '-' && (lastToken == null || ((lastToken instanceof Operator2)
                        && lastToken != Operator2.CLOSE_PAREN))) {
                    // a minus at the start or after an operator is the sign of a number
                    nb = new StringBuilder();
                    nb.append(c);
                } else {
                    // Reached for a minus after a value, e.g. (1)-2 or x-2, where it is
                    // subtraction, and for every other symbol.
                    char nec = pos + 1 < len ? chars[pos + 1] : 0;
                    // Two-char operators are checked first, so <= is one token rather than <
                    // followed by =.
                    if (nec == '=') {
                        if (c == '=') {
                            pos += 2;
                            return lastToken = Operator2.EQUAL;
                        } else if (c == '!') {
                            pos += 2;
                            return lastToken = Operator2.NOT_EQUAL;
                        } else if (c == '<') {
                            pos += 2;
                            return lastToken = Operator2.LESS_OR_EQUAL;
                        } else if (c == '>') {
                            pos += 2;
                            return lastToken = Operator2.GREATER_OR_EQUAL;
                        }
                    } else if (c == '&' && nec == '&') {
                        pos += 2;
                        return lastToken = Operator2.AND;
                    } else if (c == '|' && nec == '|') {
                        pos += 2;
                        return lastToken = Operator2.OR;
                    }
                    // Chars at or above 127 skip the table and end in a syntax error.
                    if (c < ops.singleCharOps.length) {
                        Operator2 op = ops.singleCharOps[c];
                        if (op != null) {
                            pos++;
                            return lastToken = op;
                        }
                    }
                    throw new IllegalArgumentException("syntax error: " + this);
                }
            }
        }
        // Reaching the end of the slice also ends a number or name; an unclosed string there is an
        // error.
        if (nb != null) {
            return lastToken = parseNumber(nb.toString(), dotIndex);
        } else if (rb != null) {
            return lastToken = resolveName(rb, dotIndex);
        } else if (sb != null) {
            throw new IllegalArgumentException("string not closed: " + this);
        } else {
            // Null marks the end of input when only whitespace remained.
            return lastToken = null;
        }
    }

    /**
     * A dotted name skips the operator map and can only come from a provider; otherwise an
     * operator wins over a provider operand of the same name.
     */
    public final Object resolveName(StringBuilder name, int dotIndex) {
        String result = name.toString();
        if (dotIndex == -1) {
            Operator2 op = this.ops.opsByName.get(name.toString());
            if (op != null) {
                return op;
            }
        }
        // Providers are asked in the table's ascending priority order, and the first non-null
        // answer wins.
        for (OperandProvider p : this.ops.providers) {
            Operand op = p.provide(result);
            if (op != null) {
                return op;
            }
        }

        throw new IllegalArgumentException("unknown ref: " + result);
    }

    /**
     * start and end bound the scanned slice of source, pos begins at start, and ops supplies both
     * operator lookup and name providers.
     */
    public Tokenizer(String source, int start, int end, OperatorTable ops) {
        this.source = source;
        this.chars = source.toCharArray();
        this.start = start;
        this.end = end;
        this.pos = start;
        this.ops = ops;
    }
}
