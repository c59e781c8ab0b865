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
     * Fixed at construction; toString reports only this URL's path, so two wrappers for different
     * queries on the same path print alike.
     */
    public final HttpUrl url;
    /**
     * The wrapped source that receives every call not answered by a patch; this class holds no
     * buffer of its own.
     */
    public final BufferedSource source;

    /**
     * PatchProxy.apply returns the sentinel PatchProxyResult.class when no patch handles the call;
     * any other value is taken as the result and the wrapped source is never reached.
     */
    @Override
    public String toString() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "1");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("CoronaProxyBufferedSource_");
        // Converts to java.net.URL so only the path is appended, leaving out scheme, host and
        // query.
        URL javaUrl = url.url();
        Intrinsics.checkNotNullExpressionValue(javaUrl, "httpUrl.url()");
        sb.append(javaUrl.getPath());
        return sb.toString();
    }

    /**
     * Both arguments are checked for null before assignment, so a wrapper never holds a null url
     * or source.
     */
    public CoronaProxyBufferedSource(HttpUrl httpUrl, BufferedSource bufferedSource) {
        Intrinsics.checkNotNullParameter(httpUrl, "httpUrl");
        Intrinsics.checkNotNullParameter(bufferedSource, "bufferedSource");
        this.url = httpUrl;
        this.source = bufferedSource;
    }

    /**
     * A void patch that returns true replaces the close entirely, so the wrapped source stays open
     * in that case.
     */
    @Override
    public void close() throws IOException {
        if (PatchProxy.applyVoid(null, this, CoronaProxyBufferedSource.class, "3")) {
            return;
        }
        this.source.close();
    }

    /**
     * Returns the wrapped source's buffer itself, so bytes read through it are consumed from the
     * shared source as well.
     */
    @Override
    public Buffer r() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "2");
        if (applyResult != PatchProxyResult.class) {
            return (Buffer)applyResult;
        }
        return this.source.r();
    }

    @Override
    public boolean isOpen() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "13");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean)applyResult;
        }
        return this.source.isOpen();
    }

    /**
     * The isSupport check comes first so that the primitive arguments are boxed for the patch call
     * only when a patch is installed for this class.
     */
    @Override
    public boolean A(long offset, ByteString bytes, int bytesOffset, int byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyFourRefs(offset, bytes, bytesOffset, byteCount, this, CoronaProxyBufferedSource.class, "16");
            if (applyResult != PatchProxyResult.class) {
                return ((Boolean)applyResult).booleanValue();
            }
        }
        // Null check happens only after the patch had its chance, so a patch may accept a null
        // bytes argument.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return this.source.A(offset, bytes, bytesOffset, byteCount);
    }

    @Override
    public boolean W0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "4");
        if (applyResult != PatchProxyResult.class) {
            return (Boolean)applyResult;
        }
        return this.source.W0();
    }

    /**
     * Returns early only when a patch exists and reports that it handled the call; otherwise the
     * wrapped source runs.
     */
    @Override
    public void P0(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class) && PatchProxy.applyVoidOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "46")) {
            return;
        }
        this.source.P0(byteCount);
    }

    /**
     * A patch result is unboxed as Boolean; a patch that returns null here would fail with a
     * NullPointerException.
     */
    @Override
    public boolean request(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "45");
            if (applyResult != PatchProxyResult.class) {
                return (Boolean)applyResult;
            }
        }
        return this.source.request(byteCount);
    }

    @Override
    public boolean I0(long offset, ByteString bytes) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(offset, bytes, this, CoronaProxyBufferedSource.class, "15");
            if (applyResult != PatchProxyResult.class) {
                return ((Boolean)applyResult).booleanValue();
            }
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return this.source.I0(offset, bytes);
    }

    @Override
    public short readShort() throws IOException {
        // Patch results for numeric reads are unboxed through Number, so a patch may return any
        // boxed numeric type and it is narrowed to short.
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "35");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).shortValue();
        }
        return this.source.readShort();
    }

    @Override
    public short I() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "36");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).shortValue();
        }
        return this.source.I();
    }

    @Override
    public long readLong() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "33");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        return this.source.readLong();
    }

    @Override
    public long J() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "34");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        return this.source.J();
    }

    @Override
    public int readInt() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "31");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        return this.source.readInt();
    }

    @Override
    public int j1() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "32");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        return this.source.j1();
    }

    @Override
    public long t0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "30");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        return this.source.t0();
    }

    @Override
    public byte readByte() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "22");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).byteValue();
        }
        return this.source.readByte();
    }

    /**
     * The ByteBuffer argument is not checked for null here, unlike the byte array overloads below.
     */
    @Override
    public int read(ByteBuffer sink) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(sink, this, CoronaProxyBufferedSource.class, "17");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        return this.source.read(sink);
    }

    @Override
    public int read(byte[] sink) throws IOException {
        // Every patch id used in this class is distinct, which lets a patch target one overload of
        // read without affecting the others.
        Object applyResult = PatchProxy.applyOneRefs(sink, this, CoronaProxyBufferedSource.class, "18");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.source.read(sink);
    }

    /**
     * A patch that handles this call must itself fill the whole array; returning true skips the
     * wrapped read altogether.
     */
    @Override
    public void readFully(byte[] sink) throws IOException {
        if (PatchProxy.applyVoidOneRefs(sink, this, CoronaProxyBufferedSource.class, "28")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.source.readFully(sink);
    }

    /**
     * Moves bytes into the given buffer; a handled patch skips the transfer, leaving the sink
     * unchanged.
     */
    @Override
    public void b0(Buffer sink, long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class) && PatchProxy.applyVoidTwoRefs(sink, byteCount, this, CoronaProxyBufferedSource.class, "29")) {
            return;
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.source.b0(sink, byteCount);
    }

    /**
     * Offset and count are passed through unchecked; range checks, if any, rest with the wrapped
     * source.
     */
    @Override
    public int read(byte[] sink, int offset, int byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyThreeRefs(sink, offset, byteCount, this, CoronaProxyBufferedSource.class, "19");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).intValue();
            }
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.source.read(sink, offset, byteCount);
    }

    /**
     * The sink is checked for null only after any patch declines the call.
     */
    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(sink, byteCount, this, CoronaProxyBufferedSource.class, "20");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.source.read(sink, byteCount);
    }

    @Override
    public long l1(Sink sink) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(sink, this, CoronaProxyBufferedSource.class, "21");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        Intrinsics.checkNotNullParameter(sink, "sink");
        return this.source.l1(sink);
    }

    @Override
    public String J0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "43");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        return this.source.J0();
    }

    @Override
    public byte[] V() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "23");
        if (applyResult != PatchProxyResult.class) {
            return (byte[])applyResult;
        }
        return this.source.V();
    }

    /**
     * The count goes to the wrapped source unchanged; this wrapper adds no limit on the size of
     * the returned array.
     */
    @Override
    public byte[] K0(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "24");
            if (applyResult != PatchProxyResult.class) {
                return (byte[])applyResult;
            }
        }
        return this.source.K0(byteCount);
    }

    @Override
    public ByteString h0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "25");
        if (applyResult != PatchProxyResult.class) {
            return (ByteString)applyResult;
        }
        return this.source.h0();
    }

    @Override
    public ByteString S(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "26");
            if (applyResult != PatchProxyResult.class) {
                return (ByteString)applyResult;
            }
        }
        return this.source.S(byteCount);
    }

    /**
     * Searches from fromIndex for byte b; the result comes straight from the wrapped source or the
     * patch.
     */
    @Override
    public long z(byte b, long fromIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(b, fromIndex, this, CoronaProxyBufferedSource.class, "6");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        return this.source.z(b, fromIndex);
    }

    @Override
    public long B0(ByteString bytes) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(bytes, this, CoronaProxyBufferedSource.class, "8");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return this.source.B0(bytes);
    }

    @Override
    public String B() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "42");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        return this.source.B();
    }

    @Override
    public String o0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "39");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        return this.source.o0();
    }

    @Override
    public String Q(long count) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(count, this, CoronaProxyBufferedSource.class, "40");
            if (applyResult != PatchProxyResult.class) {
                return (String)applyResult;
            }
        }
        return this.source.Q(count);
    }

    @Override
    public String D0(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "44");
            if (applyResult != PatchProxyResult.class) {
                return (String)applyResult;
            }
        }
        return this.source.D0(byteCount);
    }

    @Override
    public long Y0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "27");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        return this.source.Y0();
    }

    @Override
    public String d0(Charset charset) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(charset, this, CoronaProxyBufferedSource.class, "37");
        if (applyResult != PatchProxyResult.class) {
            return (String)applyResult;
        }
        Intrinsics.checkNotNullParameter(charset, "charset");
        return this.source.d0(charset);
    }

    @Override
    public long j0(ByteString bytes, long fromIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(bytes, fromIndex, this, CoronaProxyBufferedSource.class, "9");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return this.source.j0(bytes, fromIndex);
    }

    /**
     * Both bounds are forwarded as given; any ordering rule between fromIndex and toIndex is
     * enforced by the wrapped source.
     */
    @Override
    public long z0(byte b, long fromIndex, long toIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyThreeRefs(b, fromIndex, toIndex, this, CoronaProxyBufferedSource.class, "7");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        return this.source.z0(b, fromIndex, toIndex);
    }

    @Override
    public long u0(ByteString targetBytes) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(targetBytes, this, CoronaProxyBufferedSource.class, "10");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).longValue();
        }
        Intrinsics.checkNotNullParameter(targetBytes, "targetBytes");
        return this.source.u0(targetBytes);
    }

    @Override
    public long y(ByteString targetBytes, long fromIndex) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(targetBytes, fromIndex, this, CoronaProxyBufferedSource.class, "11");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        Intrinsics.checkNotNullParameter(targetBytes, "targetBytes");
        return this.source.y(targetBytes, fromIndex);
    }

    /**
     * Has no patch hook, unlike every other member here, so this accessor always delegates.
     */
    @Override
    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "moved to val: use getBuffer() instead", replaceWith = @ReplaceWith(expression = "buffer", imports = {}))
    public Buffer q() {
        return this.source.q();
    }

    /**
     * The returned stream reads from the wrapped source, so reading it consumes the same bytes
     * this wrapper would.
     */
    @Override
    public InputStream o1() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "12");
        if (applyResult != PatchProxyResult.class) {
            return (InputStream)applyResult;
        }
        return this.source.o1();
    }

    /**
     * The peek source comes from the wrapped source and is not wrapped again, so it carries no URL
     * and no patch hooks.
     */
    @Override
    public BufferedSource peek() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "14");
        if (applyResult != PatchProxyResult.class) {
            return (BufferedSource)applyResult;
        }
        return this.source.peek();
    }

    @Override
    public long O(byte b) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyOneRefs(b, this, CoronaProxyBufferedSource.class, "5");
            if (applyResult != PatchProxyResult.class) {
                return ((Number)applyResult).longValue();
            }
        }
        return this.source.O(b);
    }

    @Override
    public int f0() throws IOException {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "41");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        return this.source.f0();
    }

    /**
     * Charset is checked for null after the patch check; byteCount is forwarded without checks.
     */
    @Override
    public String p0(long byteCount, Charset charset) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class)) {
            Object applyResult = PatchProxy.applyTwoRefs(byteCount, charset, this, CoronaProxyBufferedSource.class, "38");
            if (applyResult != PatchProxyResult.class) {
                return (String)applyResult;
            }
        }
        Intrinsics.checkNotNullParameter(charset, "charset");
        return this.source.p0(byteCount, charset);
    }

    /**
     * Options are checked for null only when no patch has answered the call.
     */
    @Override
    public int V0(Options options) throws IOException {
        Object applyResult = PatchProxy.applyOneRefs(options, this, CoronaProxyBufferedSource.class, "47");
        if (applyResult != PatchProxyResult.class) {
            return ((Number)applyResult).intValue();
        }
        Intrinsics.checkNotNullParameter(options, "options");
        return this.source.V0(options);
    }

    /**
     * Skipping is forwarded unless a patch is installed and reports the call as handled.
     */
    @Override
    public void i0(long byteCount) throws IOException {
        if (PatchProxy.isSupport(CoronaProxyBufferedSource.class) && PatchProxy.applyVoidOneRefs(byteCount, this, CoronaProxyBufferedSource.class, "48")) {
            return;
        }
        this.source.i0(byteCount);
    }

    /**
     * The wrapped source's timeout is returned, so changing it changes the shared source's
     * deadlines.
     */
    @Override
    public Timeout timeout() {
        Object applyResult = PatchProxy.apply(null, this, CoronaProxyBufferedSource.class, "49");
        if (applyResult != PatchProxyResult.class) {
            return (Timeout)applyResult;
        }
        return this.source.timeout();
    }
}
