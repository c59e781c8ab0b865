package signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Invocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signs requests of each body kind through SignerFactory as a network interceptor would. */
@RunWith(RobolectricTestRunner.class)
public class SignerFactoryTest {

    private static final DataEncryptor ENCRYPTOR = new DataEncryptor() {
        @Override
        public String sign(String text) {
            return "S(" + text + ")";
        }

        @Override
        public String signToken(String sig, String tokenSalt) {
            return tokenSalt.isEmpty() ? null : sig + "|" + tokenSalt;
        }

        @Override
        public String signSig3(String sig, String path) {
            return sig + "@" + path;
        }
    };

    private static final SkippingSigningFilter FILTER = new SkippingSigningFilter() {
        @Override
        public Collection<String> getSkippedKeyPrefixes() {
            return Arrays.asList("__", "");
        }

        @Override
        public Collection<String> getSig3ExcludedPaths() {
            return Collections.singleton("/rest/nosig3");
        }
    };

    private static final MultipartFileIdentifier FILES = body -> body.contentType() != null && "octet-stream".equals(body.contentType().subtype());

    private static Set<SignHeader> sign(Request request, String salt) {
        return SignerFactory.instance.create(request, ENCRYPTOR, FILES, FILTER, r -> false).buildSignatures(request, salt);
    }

    private static String sig(Request request) {
        return SignerFactory.instance.create(request, ENCRYPTOR, FILES, FILTER, r -> false).computeSig(request).getValue();
    }

    @Test
    public void formRequestGetsSigTokenAndSig3() {
        Request request = new Request.Builder().url("http://localhost/rest/a?b=2&__skip=1&flag")
                .post(new FormBody.Builder().add("a", "1").add("__client", "x").build()).build();
        Set<SignHeader> headers = sign(request, "salt");
        String sig = "S(a=1b=2flag=)";
        assertEquals(new HashSet<>(Arrays.asList(new SignHeader("sig", sig), new SignHeader("__NStokensig", sig + "|salt"),
                new SignHeader("__NS_sig3", sig + "@/rest/a"))), headers);
    }

    @Test
    public void excludedPathAndMissingTokenLeaveHeadersOut() {
        Request request = new Request.Builder().url("http://localhost/rest/nosig3?a=1").build();
        assertEquals(Collections.singleton(new SignHeader("sig", "S(a=1)")), sign(request, ""));
    }

    @Test
    public void multipartSignsFieldsButNotFiles() {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("uid", "7")
                .addFormDataPart("file", "f.bin", RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1}))
                .build();
        Request request = new Request.Builder().url("http://localhost/up?z=9").post(body).build();
        assertEquals("S(uid=7z=9)", sig(request));
    }

    @Test
    public void jsonBodyIsSignedWholeOnlyForJsonBodyMethods() throws Exception {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"k\":1}");
        Request plain = new Request.Builder().url("http://localhost/j?a=1").post(body).build();
        assertEquals("S(a=1)", sig(plain));
        Method method = Api.class.getMethod("send");
        Request tagged = plain.newBuilder().tag(Invocation.class, Invocation.of(method, Collections.emptyList())).build();
        assertEquals("S(a=1{\"k\":1})", sig(tagged));
    }

    @Test
    public void urlEncodedTextBodyIsSignedByItsFields() {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), "c=3&__t=1&b=a%20b");
        Request request = new Request.Builder().url("http://localhost/u").post(body).build();
        assertTrue(SignerFactory.instance.create(request, ENCRYPTOR, FILES, FILTER, r -> false) instanceof UrlEncodedSigner);
        assertEquals("S(b=a bc=3)", sig(request));
    }

    interface Api {
        @JsonBody
        void send();
    }
}
