/*
 * Fetches a document from the issuer URL with the context's OkHttp client, decodes it into an
 * AuthServerIntrospection using the context's serialization scope, and passes the result to the
 * callback. invoke builds a fresh copy through create and runs invokeSuspend once with Unit. The
 * request runs as a blocking execute call with no suspension point. Any failure along the way is
 * logged with its message and class name, then rethrown unchanged.
 */
package app.auth3;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import util.LogErrorKt;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.eldaza.partners.scan.app.auth.AuthConfiguration.InvalidConfigurationException;
import com.eldaza.partners.scan.auth.AuthServerIntrospection;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthIntrospectionInteractor extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String issuerUrl;
    public final IntrospectionContext config;
    public final Function1 callback;

    public AuthIntrospectionInteractor(
        String s, IntrospectionContext r9, Function1 function1, Continuation continuation) {
        // Arity 2 matches the Function2 interface that invoke implements.
        super(2, continuation);
        this.issuerUrl = s;
        this.config = r9;
        this.callback = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; only the captured URL, context and callback are copied
        // into the new instance.
        return (Continuation) (new AuthIntrospectionInteractor(this.issuerUrl, this.config, this.callback, continuation));
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        try {
            IntrospectionContext context = this.config;
            // Rethrows at once if the value this coroutine was resumed with is a failure result.
            ResultKt.throwOnFailure(var1);
            Request.Builder requestBuilder = new Request.Builder();
            String issuerUrl = this.issuerUrl;
            requestBuilder.url(issuerUrl);
            Request request = requestBuilder.build();
            Throwable failure;
            failed: {
                int i;
                Response response;
                ResponseBody responseBody;
                okio.BufferedSource source;
                try {
                    OkHttpClient client = context.getClient();
                    i = 0;
                    response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                    // Any status other than exactly 200, including other 2xx codes, counts as
                    // failure. The response is closed before throwing, and the catch below sends
                    // the exception to the logging path.
                    if (response.code() != 200 || (responseBody = response.body()) == null) {
                        response.close();
                        throw new InvalidConfigurationException("Unable to load configuration: "
                                .concat(issuerUrl));
                    }
                    source = responseBody.source();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                String responseText;
                try {
                    MediaType contentType = responseBody.contentType();
                    Charset charset;
                    // With no content type the fallback on the read below picks UTF-8. A declared
                    // but unknown charset name leaves the UTF-8 default in place.
                    if (contentType == null) {
                        charset = null;
                    } else {
                        charset = kotlin.text.Charsets.UTF_8;
                        String charsetName = contentType.parameter("charset");
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException e) {}
                        }
                    }
                    // A byte-order mark at the start of the body overrides the charset chosen
                    // above.
                    responseText = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset == null ? kotlin.text.Charsets.UTF_8 : charset));
                } catch (Throwable e) {
                    // Closes the source with the read error as primary, so any close error is
                    // attached to it, and the read error becomes the logged failure.
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            CloseableKt.closeFinally(source, e);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                }
                try {
                    // The source is closed before decoding, so only the decoded text is used after
                    // this point.
                    CloseableKt.closeFinally(source, null);
                    AuthServerIntrospection introspection = (AuthServerIntrospection) context.getScope().decodeFromString(AuthServerIntrospection.Companion.serializer(),
                            responseText);
                    // The callback runs only after a successful fetch and decode, and the response
                    // is closed after it returns.
                    this.callback.invoke(introspection);
                    response.close();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                return Unit.INSTANCE;
            }
            LogErrorKt.logError("AuthIntrospectionInteractor",
                    "response fail: " + failure.getMessage() + " " + failure.getClass().getName() + " ", failure);
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows checked throwables as they are, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        return ((AuthIntrospectionInteractor) create(var1, (Continuation) var2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets any throwable
     * escape unwrapped. The return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
