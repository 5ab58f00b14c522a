/*
 * Runs an email sign-in as a coroutine body. It builds a request from the stored email and
 * password plus a country code read from telephony data. It sends the request to the given
 * endpoint through the session's API client and decodes the reply with the AuthenticationResponse
 * serializer. invoke first makes a fresh copy through create with the new continuation, then runs
 * invokeSuspend on that copy. The captured fields never change, so every copy repeats the same
 * request.
 */
package app.compat;

import android.content.Context;
import android.telephony.TelephonyManager;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.backend.account.model.EmailSignInRequest;
import dralalio.launcher.niagarald.AuthSessionHolder;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class EmailSignInLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final AuthSessionHolder authSession;
    public final ApiEndpoint endpoint;
    public final String email;
    public final RequestSettings callback;
    public final String password;

    /**
     * The arity 2 passed to the base matches the two-argument invoke.
     */
    public EmailSignInLambda(AuthSessionHolder authSession, ApiEndpoint endpoint, String email, String password, RequestSettings callback, Continuation continuation) {
        super(2, continuation);
        this.authSession = authSession;
        this.endpoint = endpoint;
        this.email = email;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument is cast, but create ignores it and copies only the captured fields.
        CoroutineResult coroutineResult = (CoroutineResult) scope;
        return ((EmailSignInLambda) create((Continuation) continuation, coroutineResult)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumed value is rethrown here, before any request is built.
        ResultKt.throwOnFailure(result);
        AuthSessionHolder authSessionHolder = this.authSession;
        AccountApiClient requestScope = authSessionHolder.requestScope;
        Object requestCompanion = EmailSignInRequest.Companion;
        Object sessionCompanion = AuthSessionHolder.Companion;
        // Country code from the SIM, else from the network
        TelephonyManager telephonyManager = (TelephonyManager) authSessionHolder.context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = null;
        // Prefers the SIM country and treats an empty string like null, then falls back to the
        // network country. With no telephony service, or both values null or empty, the code stays
        // null and is sent that way. For example, SIM "" and network "de" give "DE".
        detect: {
            if (telephonyManager != null) {
                String simCountryIso = telephonyManager.getSimCountryIso();
                if (simCountryIso != null) {
                    if (simCountryIso.length() == 0) {
                        simCountryIso = null;
                    }
                    if (simCountryIso != null) {
                        // A fixed English locale keeps the uppercased code the same whatever the
                        // device locale is.
                        countryCode = simCountryIso.toUpperCase(Locale.ENGLISH);
                        break detect;
                    }
                }
                String networkCountryIso = telephonyManager.getNetworkCountryIso();
                if (networkCountryIso != null) {
                    simCountryIso = networkCountryIso.length() == 0 ? null : networkCountryIso;
                } else {
                    simCountryIso = null;
                }
                if (simCountryIso != null) {
                    countryCode = simCountryIso.toUpperCase(Locale.ENGLISH);
                }
            }
        }
        String email = this.email;
        String password = this.password;
        EmailSignInRequest signInRequest = new EmailSignInRequest(email, password, countryCode);
        KSerializer serializer = EmailSignInRequest.Companion.serializer();
        // The request uses the session's own client and the caller's settings, and the reply is
        // read back through that same client below.
        RequestHandle request = CompatUtils.createRequest(requestScope, this.endpoint, signInRequest, serializer, this.callback, 16);
        Object helperCompanion = LauncherHelper.instance;
        KSerializer responseSerializer = AuthenticationResponse.Companion.serializer();
        // Wraps the response serializer so deserializeFrom can decode the reply.
        LauncherHelper launcherHelper = new LauncherHelper(responseSerializer);
        return CompatUtils.deserializeFrom(authSessionHolder.requestScope, request, launcherHelper);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies every captured field along with the new continuation; the value argument is
        // unused.
        return new EmailSignInLambda(this.authSession, this.endpoint, this.email, this.password, this.callback, continuation);
    }
}
