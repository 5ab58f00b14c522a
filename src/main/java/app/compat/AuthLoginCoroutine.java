/*
 * Runs one sign-in request as a resumable coroutine body. invoke makes a fresh copy through create
 * and runs invokeSuspend on that copy. invokeSuspend turns the stored username and password into a
 * PlayPurchaseSignInRequest and sends it through CompatUtils.createRequest, on the holder's
 * requestScope with the given dispatcher and settings. It then passes the resulting handle to
 * CompatUtils.deserializeFrom together with an AuthenticationResponse reader. The four fields are
 * fixed at construction and copied unchanged into each new instance.
 */
package app.compat;

import dralalio.launcher.backend.account.model.AuthenticationResponse;
import dralalio.launcher.backend.account.model.PlayPurchaseSignInRequest;
import dralalio.launcher.niagarald.AuthSessionHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.KSerializer;

public final class AuthLoginCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final AuthSessionHolder client;
    public final ApiEndpoint dispatcher;
    public final LoginParams loginParams;
    public final RequestSettings callback;

    public AuthLoginCoroutine(AuthSessionHolder client, ApiEndpoint dispatcher, LoginParams loginParams, RequestSettings callback, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.dispatcher = dispatcher;
        this.loginParams = loginParams;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result, Object continuation) {
        CoroutineResult coroutineResult = (CoroutineResult) result;
        // Runs on the new instance from create rather than on this one, so each call starts from
        // the captured fields alone.
        return ((AuthLoginCoroutine) create((Continuation) continuation, coroutineResult)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the incoming result carries a failure, so no request is built in
        // that case.
        ResultKt.throwOnFailure(result);
        AuthSessionHolder holder = client;
        AccountApiClient scope = holder.requestScope;
        Object companion = PlayPurchaseSignInRequest.Companion;
        LoginParams params = loginParams;
        String username = params.username;
        Object sessionCompanion = AuthSessionHolder.Companion;
        String password = params.password;
        PlayPurchaseSignInRequest request = new PlayPurchaseSignInRequest(username, password);
        KSerializer serializer = PlayPurchaseSignInRequest.Companion.serializer();
        // The request handle depends only on the captured fields; nothing from the incoming result
        // reaches it.
        RequestHandle handle = CompatUtils.createRequest(scope, dispatcher, request, serializer, callback, 16);
        Object instance = LauncherHelper.instance;
        KSerializer responseSerializer = AuthenticationResponse.Companion.serializer();
        // The response serializer is wrapped in a LauncherHelper, which deserializeFrom receives
        // together with the same requestScope and the handle.
        LauncherHelper deserializer = new LauncherHelper(responseSerializer);
        return CompatUtils.deserializeFrom(holder.requestScope, handle, deserializer);
    }

    @Override
    public final Continuation create(Continuation continuation, Object result) {
        LoginParams params = loginParams;
        RequestSettings callback = this.callback;
        // The result argument is ignored; the copy carries this instance's four fields and the new
        // continuation.
        return new AuthLoginCoroutine(client, dispatcher, params, callback, continuation);
    }
}
