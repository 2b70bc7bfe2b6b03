/*
 * Builds a Retrofit service for a token endpoint on top of the shared Caller base, which receives
 * the parent URL of the endpoint, the given OkHttpClient and a new Gson instance. Each of the four
 * calls posts URL-encoded form fields to the relative path token, so the given URL, minus its last
 * segment, serves as the base. The calls differ only in which extra credential field they send
 * alongside the grant type, client id, secret and scope.
 */
package com.meltero.ada.destinationapikit.authentication

import com.meltero.ada.destinationapikit.authentication.model.Token
import com.meltero.ada.destinationfoundationkit.Caller
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Calls the OAuth token endpoint (configuration authentication.accessTokenUrl, whose last path
 * segment is the OpenID Connect "token"); every grant is a form POST answered with a [Token].
 */
class AuthenticationCaller(accessTokenUrl: String, okHttpClient: OkHttpClient) :
    Caller(accessTokenUrl.substringBeforeLast('/'), okHttpClient, Gson()) {

    /**
     * Created once per caller. For an accessTokenUrl such as a/b/token the base becomes a/b, while
     * a URL with no slash is passed whole, because substringBeforeLast then returns its input.
     */
    val service: AuthenticationService = createService(AuthenticationService::class.java)

    /**
     * Every method returns an unexecuted Retrofit Call of Token, so the caller decides whether to
     * run it synchronously or enqueue it.
     */
    interface AuthenticationService {
        // Sends only the grant type, client id, client secret and scope, with no user fields.
        @FormUrlEncoded
        @POST("token")
        fun loginClientToken(
            @Field("grant_type") grantType: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("scope") scope: String
        ): Call<Token>

        // Adds username and password to the client fields, so a user's credentials are exchanged
        // for a Token.
        @FormUrlEncoded
        @POST("token")
        fun loginUserToken(
            @Field("grant_type") grantType: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("scope") scope: String,
            @Field("username") username: String,
            @Field("password") password: String
        ): Call<Token>

        // Sends an existing token as subject_token in exchange for a new Token.
        @FormUrlEncoded
        @POST("token")
        fun exchangeToken(
            @Field("grant_type") grantType: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("scope") scope: String,
            @Field("subject_token") subjectToken: String
        ): Call<Token>

        // Obtains a new Token from a refresh_token. The caller supplies grant_type in every
        // method, so nothing here fixes its value.
        @FormUrlEncoded
        @POST("token")
        fun refreshToken(
            @Field("grant_type") grantType: String,
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("scope") scope: String,
            @Field("refresh_token") refreshToken: String
        ): Call<Token>
    }
}
