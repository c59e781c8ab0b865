/*
 * Wraps an okio BufferedSource and offers every read, search, skip and close call, except the
 * deprecated buffer(), to the patch proxy first; only when no patch answers is the call forwarded
 * unchanged to the wrapped source. The wrapper keeps no buffer, position or open flag of its own,
 * so all byte and cursor state lives in the wrapped source. Reads through this object, through the
 * wrapped source or through its buffer therefore consume the same data. The HttpUrl is kept only
 * to identify the stream and is read here only by toString. A patch answers by returning anything
 * other than the PatchProxyResult.class sentinel, and that value is cast to the method's return
 * type.
 */
package app.proxy;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;

import okhttp3.HttpUrl;

import okio.Sink;
import okio.Timeout;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;

/**
 * Buffered source that delegates every call to a wrapped source and remembers the URL it belongs to.
 * Each method first lets an installed hot patch answer the call before delegating.
 */
public final class CoronaProxyBufferedSource implements BufferedSource {

    /**
     * URL this stream belongs to; toString calls url() on it, and the constructor guarantees it is
     * never null.
     */
    public final HttpUrl url;
    /**
     * Wrapped source that receives every call no patch answers; close forwards to it, so closing
     * the wrapper closes it.
     */
    public final BufferedSource source;

    @Override
    public String toString() {
        // apply returns the PatchProxyResult.class object itself when no patch takes the call, so
        // the test is against that sentinel and not null, and a patch may legitimately return null
        // here.
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("CoronaProxyBufferedSource_");
        // Only the path part of the URL is used: a URL with path /api/feed and query ?page=2
        // yields CoronaProxyBufferedSource_/api/feed, and an empty path leaves just the prefix.
        URL javaUrl = url.url();
        // Throws if url() produced null, so getPath is never called on a null URL.
        Intrinsics.checkNotNullExpressionValue(javaUrl, "httpUrl.url()");
        sb.append(javaUrl.getPath());
        return sb.toString();
    }

    public CoronaProxyBufferedSource(HttpUrl httpUrl, BufferedSource bufferedSource) {
        // Both arguments are rejected when null, which is why no other method checks url or source
        // before using them.
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        Intrinsics.checkNotNullParameter(bufferedSource, "bufferedSource");
        this.url = httpUrl;
        this.source = bufferedSource;
    }

    @Override
    public void close() throws IOException {
        // applyVoid returns true when a patch handled the call; the wrapped source is then left
        // open by this method.
        if (PatchProxy.applyVoid(null, this, CoronaProxyBufferedSource.class, "3")) {
            return;
        }
        this.source.close();
    }

    @Override
    public Buffer getBuffer() {
        // No separate buffer exists in this class; whatever buffer the wrapped source exposes is
        // handed out directly, so taking bytes from it affects later reads through this wrapper.
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (Buffer)applyResult;
        }
        return this.source.getBuffer();
    }

    @Override
    public boolean isOpen() {
        // Open state comes only from the wrapped source, so after a close that a patch answered,
        // this still reports the source as open.
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "13");
        if (applyResult != PatchProxyResult.class) {
            // A patch must return a Boolean here; it is unboxed on return.
            return (Boolean)applyResult;
        }
        return this.source.isOpen();
    }

    @Override
    public boolean rangeEquals(long offset, ByteString bytes, int bytesOffset, int byteCount) throws IOException {
        // isSupport is checked first only in methods that take a primitive argument; when it is
        // false the long and int values are never boxed for the proxy and the call goes straight
        // to the wrapped source.
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyFourRefs(offset, bytes, bytesOffset, byteCount, this, CoronaProxyBufferedSource.class, "16");
            if (applyResult != PatchProxyResult.class) {
                return ((Boolean)applyResult).booleanValue();
            }
        }
        // The null check comes after the hook, so a patch receives and may answer a null bytes
        // argument; only the forwarded call rejects it.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return this.source.rangeEquals(offset, bytes, bytesOffset, byteCount);
    }

    @Override
    public boolean exhausted() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean)applyResult;
        }
        return this.source.exhausted();
    }

    @Override
    public void require(long byteCount) throws IOException {
        // For void methods both tests are combined, so the wrapped source is skipped only when
        // patching is supported and the patch reports that it handled the call.
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class) && PatchProxy.applyVoidOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "46")) {
            return;
        }
        // A shortfall of bytes surfaces as the wrapped source's own exception, unchanged by this
        // wrapper.
        this.source.require(byteCount);
    }

    @Override
    public boolean request(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "45");
            if (applyResult != PatchProxyResult.class) {
                return (Boolean)applyResult;
            }
        }
        // Unlike require, this reports a shortfall through its return value, and that value is
        // passed back as is.
        return this.source.request(byteCount);
    }

    @Override
    public boolean rangeEquals(long offset, ByteString bytes) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(offset, bytes, this, CoronaProxyBufferedSource.class, "15");
            if (applyResult != PatchProxyResult.class) {
                return ((Boolean)applyResult).booleanValue();
            }
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // The two-argument form is forwarded as is; this wrapper does not rewrite it into the
        // four-argument overload.
        return this.source.rangeEquals(offset, bytes);
    }

    @Override
    public short readShort() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "35");
        if (applyResult != PatchProxyResult.class) {
            // Any Number from a patch is narrowed with shortValue, so an Integer 70000 becomes the
            // short 4464 (70000 minus 65536) instead of failing the cast.
            return ((Number)applyResult).shortValue();
        }
        return this.source.readShort();
    }

    @Override
    public short readShortLe() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "36");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).shortValue();
        }
        // Byte order is handled entirely by the wrapped source; the wrapper does no swapping for
        // the little-endian form.
        return this.source.readShortLe();
    }

    @Override
    public long readLong() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "33");
        if (applyResult != PatchProxyResult.class) {
            // Taking a Number lets a patch return an Integer or a Long; both widen to long without
            // loss.
            return ((Number)applyResult).longValue();
        }
        return this.source.readLong();
    }

    @Override
    public long readLongLe() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "34");
        if (applyResult != PatchProxyResult.class) {
            // Same forwarding as readLong; the hook is keyed separately, so patching one byte
            // order leaves the other untouched.
            return ((Number)applyResult).longValue();
        }
        return this.source.readLongLe();
    }

    @Override
    public int readInt() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "31");
        if (applyResult != PatchProxyResult.class) {
            // A Long of 4294967297 (2^32 plus 1) from a patch keeps only its low 32 bits and reads
            // as 1.
            return ((Number)applyResult).intValue();
        }
        return this.source.readInt();
    }

    @Override
    public int readIntLe() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "32");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        return this.source.readIntLe();
    }

    @Override
    public long readHexadecimalUnsignedLong() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "30");
        if (applyResult != PatchProxyResult.class) {
            // The hexadecimal parse happens only in the wrapped source; a patch supplies the
            // finished value, not digits.
            return ((Number)applyResult).longValue();
        }
        return this.source.readHexadecimalUnsignedLong();
    }

    @Override
    public byte readByte() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "22");
        if (applyResult != PatchProxyResult.class) {
            // Narrowing keeps the low eight bits, so an Integer 200 from a patch reads as the byte
            // -56.
            return ((Number)applyResult).byteValue();
        }
        return this.source.readByte();
    }

    @Override
    public int read(ByteBuffer sink) throws IOException {
        // No isSupport check here because the only argument is already an object, so the hook runs
        // on every call.
        Object applyResult = PatchProxy.applyOneRefs(sink, this, CoronaProxyBufferedSource.class, "17");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        return this.source.read(sink);
    }

    @Override
    public int read(byte[] sink) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(sink, this, CoronaProxyBufferedSource.class, "18");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        // As elsewhere, a null sink is rejected only after the hook has had its chance.
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.source.read(sink);
    }

    @Override
    public void readFully(byte[] sink) throws IOException {
        // Returning true from the hook means the patch claims to have filled the array; the
        // wrapped source is then not read at all.
        if (PatchProxy.applyVoidOneRefs(sink, this, CoronaProxyBufferedSource.class, "28")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.source.readFully(sink);
    }

    @Override
    public void readFully(Buffer sink, long byteCount) throws IOException {
        // byteCount is a primitive, so this void method also checks isSupport before boxing it.
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class) && PatchProxy.applyVoidTwoRefs(sink, byteCount, this, CoronaProxyBufferedSource.class, "29")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.source.readFully(sink, byteCount);
    }

    @Override
    public int read(byte[] sink, int offset, int byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            // sink, offset and byteCount are all passed to the hook, offset and byteCount boxed as
            // Integer.
            Object applyResult = PatchProxy.applyThreeRefs(sink, offset, byteCount, this, CoronaProxyBufferedSource.class, "19");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).intValue();
            }
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        // No bounds check of offset and byteCount is done here; they reach the wrapped source
        // exactly as given.
        return this.source.read(sink, offset, byteCount);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(sink, byteCount, this, CoronaProxyBufferedSource.class, "20");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        // The result is the wrapped source's count of bytes moved into sink, returned unchanged.
        return this.source.read(sink, byteCount);
    }

    @Override
    public long readAll(Sink sink) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(sink, this, CoronaProxyBufferedSource.class, "21");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        // Every remaining byte is moved to sink by the wrapped source, after which further reads
        // find the stream exhausted.
        return this.source.readAll(sink);
    }

    @Override
    public String readUtf8LineStrict() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "43");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        // Line splitting and strictness rules belong entirely to the wrapped source.
        return this.source.readUtf8LineStrict();
    }

    @Override
    public byte[] readByteArray() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "23");
        if (applyResult != PatchProxyResult.class) {
            return (byte[])applyResult;
        }
        // Reads everything that remains; with nothing left the wrapped source decides the result.
        return this.source.readByteArray();
    }

    @Override
    public byte[] readByteArray(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            // The requested count is boxed as a Long only when patching is supported.
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "24");
            if (applyResult != PatchProxyResult.class) {
                return (byte[])applyResult;
            }
        }
        return this.source.readByteArray(byteCount);
    }

    @Override
    public ByteString readByteString() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "25");
        if (applyResult != PatchProxyResult.class) {
            return (ByteString)applyResult;
        }
        // As with readByteArray, this consumes all remaining bytes of the shared stream.
        return this.source.readByteString();
    }

    @Override
    public ByteString readByteString(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "26");
            if (applyResult != PatchProxyResult.class) {
                return (ByteString)applyResult;
            }
        }
        // Consumes exactly the bytes the wrapped source hands back for byteCount.
        return this.source.readByteString(byteCount);
    }

    @Override
    public long indexOf(byte b, long fromIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            // The byte and the start index are both boxed for the hook only after isSupport
            // passes.
            Object applyResult = PatchProxy.applyTwoRefs(b, fromIndex, this, CoronaProxyBufferedSource.class, "6");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        return this.source.indexOf(b, fromIndex);
    }

    @Override
    public long indexOf(ByteString bytes) throws IOException {
        // Object-only argument, so the hook is consulted without an isSupport check.
        Object applyResult = PatchProxy.applyOneRefs(bytes, this, CoronaProxyBufferedSource.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        // Searching does not consume bytes, but the wrapped source may buffer ahead while
        // scanning.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return this.source.indexOf(bytes);
    }

    @Override
    public String readUtf8Line() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "42");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        // The wrapped source's return value is passed back unchanged, including any null it
        // returns.
        return this.source.readUtf8Line();
    }

    @Override
    public String readUtf8() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "39");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        // Decodes every remaining byte as UTF-8 in the wrapped source.
        return this.source.readUtf8();
    }

    @Override
    public String readUtf8(long count) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(count, this, CoronaProxyBufferedSource.class, "40");
            if (applyResult != PatchProxyResult.class) {
                return (String)applyResult;
            }
        }
        // count is a byte count passed straight through, not a number of characters.
        return this.source.readUtf8(count);
    }

    @Override
    public String readUtf8LineStrict(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "44");
            if (applyResult != PatchProxyResult.class) {
                return (String)applyResult;
            }
        }
        // byteCount limits how far the wrapped source scans for a line end; the wrapper does not
        // enforce it.
        return this.source.readUtf8LineStrict(byteCount);
    }

    @Override
    public long readDecimalLong() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "27");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        // Parsing and overflow handling belong to the wrapped source; a patch supplies the final
        // value.
        return this.source.readDecimalLong();
    }

    @Override
    public String readString(Charset charset) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(charset, this, CoronaProxyBufferedSource.class, "37");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        // charset is checked for null only after the hook declines the call.
        Intrinsics.checkNotNullParameter(charset, "charset");
        return this.source.readString(charset);
    }

    @Override
    public long indexOf(ByteString bytes, long fromIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(bytes, fromIndex, this, CoronaProxyBufferedSource.class, "9");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        // Same ordering as the one-argument form: hook, then null check, then forwarding.
        return this.source.indexOf(bytes, fromIndex);
    }

    @Override
    public long indexOf(byte b, long fromIndex, long toIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            // All three arguments are boxed for the hook, so the byte travels as a Byte and both
            // indexes as Long.
            Object applyResult = PatchProxy.applyThreeRefs(b, fromIndex, toIndex, this, CoronaProxyBufferedSource.class, "7");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        return this.source.indexOf(b, fromIndex, toIndex);
    }

    @Override
    public long indexOfElement(ByteString targetBytes) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(targetBytes, this, CoronaProxyBufferedSource.class, "10");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        // targetBytes holds a set of candidate bytes; matching any one of them is decided by the
        // wrapped source.
        Intrinsics.checkNotNullParameter(targetBytes, "targetBytes");
        return this.source.indexOfElement(targetBytes);
    }

    @Override
    public long indexOfElement(ByteString targetBytes, long fromIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(targetBytes, fromIndex, this, CoronaProxyBufferedSource.class, "11");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(targetBytes, "targetBytes");
        // fromIndex is forwarded unchanged, with no range check in this class.
        return this.source.indexOfElement(targetBytes, fromIndex);
    }

    @Override
    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
    public Buffer buffer() {
        // The deprecated accessor has no patch hook and always goes straight to the wrapped
        // source, unlike getBuffer.
        return this.source.buffer();
    }

    @Override
    public InputStream inputStream() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return (InputStream)applyResult;
        }
        // The stream comes from the wrapped source, so reads through it bypass this wrapper's
        // patch hooks entirely.
        return this.source.inputStream();
    }

    @Override
    public BufferedSource peek() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "14");
        if (applyResult != PatchProxyResult.class) {
            return (BufferedSource)applyResult;
        }
        // The peek source belongs to the wrapped source and is not wrapped again, so calls on it
        // skip the hooks and the URL label.
        return this.source.peek();
    }

    @Override
    public long indexOf(byte b) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            // Single-byte search; the Byte is boxed only when patching is supported.
            Object applyResult = PatchProxy.applyOneRefs(b, this, CoronaProxyBufferedSource.class, "5");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        return this.source.indexOf(b);
    }

    @Override
    public int readUtf8CodePoint() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "41");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        // Decoding a code point that spans several bytes is left wholly to the wrapped source.
        return this.source.readUtf8CodePoint();
    }

    @Override
    public String readString(long byteCount, Charset charset) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(byteCount, charset, this, CoronaProxyBufferedSource.class, "38");
            if (applyResult != PatchProxyResult.class) {
                return (String)applyResult;
            }
        }
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Decodes exactly byteCount bytes with the given charset in the wrapped source.
        return this.source.readString(byteCount, charset);
    }

    @Override
    public int select(Options options) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(options, this, CoronaProxyBufferedSource.class, "47");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        Intrinsics.checkNotNullParameter(options, "options");
        // The index of the matched option, or the wrapped source's no-match value, is returned
        // unchanged.
        return this.source.select(options);
    }

    @Override
    public void skip(long byteCount) throws IOException {
        // Skipped bytes are dropped from the shared stream unless a patch claims the call first.
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class) && PatchProxy.applyVoidOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "48")) {
            return;
        }
        this.source.skip(byteCount);
    }

    @Override
    public Timeout timeout() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "49");
        if (applyResult != PatchProxyResult.class) {
            return (Timeout)applyResult;
        }
        // The wrapper has no timeout of its own; the wrapped source's is returned.
        return this.source.timeout();
    }
}
