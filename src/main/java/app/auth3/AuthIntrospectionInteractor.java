package app.auth3;

import D3.C3_2;
import kotlin.ResultKt;
import D3.i3_2;

import T9.C_2;
import T9.E_2;
import T9.F_2;
import T9.K_2;
import T9.N_2;
import T9.x_2;

import c3.m_2;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.eldaza.partners.scan.app.auth.AuthConfiguration$InvalidConfigurationException;
import com.eldaza.partners.scan.auth.AuthServerIntrospection;

import i8.i_2;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import functions.k_2;
import functions.n_2;

/**
 * Coroutine body that fetches the issuer URL, parses the body as AuthServerIntrospection and
 * passes it to the callback.
 */
public final class AuthIntrospectionInteractor extends i_2 implements n_2 {

    public final String issuerUrl;
    public final IntrospectionContext config;
    public final k_2 callback;

    public AuthIntrospectionInteractor(
        String s, IntrospectionContext r9, k_2 function1, Continuation continuation) {
        super(2, continuation);
        this.issuerUrl = s;
        this.config = r9;
        this.callback = function1;
    }

    @Override
    public final Continuation b(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same URL, context and callback.
        return (Continuation) (new AuthIntrospectionInteractor(this.issuerUrl, this.config, this.callback, continuation));
    }

    @Override
    public final Object i(Object var1) {
        try {
            IntrospectionContext context = this.config;
            ResultKt.throwOnFailure(var1);
            E_2 requestBuilder = new E_2();
            String issuerUrl = this.issuerUrl;
            requestBuilder.g(issuerUrl);
            F_2 request = requestBuilder.b();
            Throwable failure;
            failed: {
                int i;
                K_2 response;
                N_2 responseBody;
                ga.i_2 source;
                try {
                    C_2 client = context.httpClient;
                    // i is reused below as the scan index over content-type parameters, starting
                    // at 0.
                    i = 0;
                    response = FirebasePerfOkHttpClient.execute(new X9.h_2(client, request, false));
                    // Only status 200 with a body is accepted; otherwise the response is closed
                    // and the exception is logged and rethrown below.
                    if (response.Z != 200 || (responseBody = response.c0) == null) {
                        response.close();
                        throw new AuthConfiguration$InvalidConfigurationException("Unable to load configuration: "
                                .concat(issuerUrl));
                    }
                    source = responseBody.l();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                String responseText;
                try {
                    x_2 contentType = responseBody.j();
                    Charset charset;
                    if (contentType == null) {
                        charset = null;
                    } else {
                        charset = A9.a_2.a;
                        String[] parameters = contentType.c;
                        // Names sit at even indices with their value right after, so the scan
                        // visits 0, 2, 4 up to lastNameIndex.
                        int lastNameIndex = m_2.h(0, parameters.length - 1, 2);
                        String charsetName;
                        search: {
                            if (lastNameIndex >= 0) {
                                // parameters alternate between names and values
                                while (true) {
                                    int nextIndex = i + 2;
                                    if (A9.m_2.Y0(parameters[i], "charset")) {
                                        i++;
                                        charsetName = parameters[i];
                                        break search;
                                    }
                                    if (i == lastNameIndex) {
                                        break;
                                    }
                                    i = nextIndex;
                                }
                            }
                            charsetName = null;
                        }
                        if (charsetName != null) {
                            try {
                                charset = Charset.forName(charsetName);
                            } catch (IllegalArgumentException e) {}
                        }
                    }
                    // Without a content type, the default charset is used.
                    responseText = source.s0(U9.b_2.t(source, charset == null ? A9.a_2.a : charset));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } catch (Throwable rethrown) {
                        try {
                            // The source is closed with the read failure attached before the
                            // failure reaches the log below.
                            C3_2.b(source, e);
                            throw rethrown;
                        } catch (Throwable closeFailure) {
                            failure = closeFailure;
                            break failed;
                        }
                    }
                }
                try {
                    // The source is closed before parsing; the response is closed only after the
                    // callback returns.
                    C3_2.b(source, null);
                    AuthServerIntrospection introspection = (AuthServerIntrospection) context.json.a(AuthServerIntrospection.Companion.serializer(),
                            responseText);
                    this.callback.invoke(introspection);
                    response.close();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                return Unit.INSTANCE;
            }
            // Every failure from request, read, parse or callback is logged with its message and
            // class, then rethrown.
            i3_2.w("AuthIntrospectionInteractor",
                    "response fail: " + failure.getMessage() + " " + failure.getClass().getName() + " ", failure, 8);
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        // invoke always builds a new instance and starts it with Unit, so instances are not reused
        // between calls.
        return ((AuthIntrospectionInteractor) b(var1, (Continuation) var2)).i(Unit.INSTANCE);
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, without wrapping, because i
     * declares no checked exceptions.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
