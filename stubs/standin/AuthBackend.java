package standin;

import com.google.gson.JsonObject;

/**
 * Stand-in OAuth token endpoint (POST {authentication.accessTokenUrl} = /auth/token, form-encoded); part of the
 * stand-in server. Grants: password (users.json credentials), token-exchange (subject_token or token = the
 * accessToken the GraphQL stand-in handed out at registerOrLoginWithExternalAuth/login), refresh_token and
 * client_credentials. Answers the Token JSON the app reads; failures {"error","error_description"} (HTTP 400).
 * Lifetimes come from auth.json (accessTokenSeconds, refreshTokenSeconds).
 */
final class AuthBackend extends Backend {
    AuthBackend(StandInState state) {
        super(state, "auth", "/auth");
        route("POST", "token", this::token);
    }

    @Override
    protected Reply error(int status, String message) {
        return Reply.json(status, Json.obj("error", status == 400 ? "invalid_grant" : "server_error", "error_description", message));
    }

    private Object token(Call c) {
        String grant = String.valueOf(c.param("grant_type"));
        JsonObject user;
        switch (grant) {
            case "password":
                user = state.login(c.param("username"), c.param("password"));
                break;
            case "urn:ietf:params:oauth:grant-type:token-exchange":
                // The OAuth token-exchange standard requires subject_token_type with
                // subject_token, but it is not read here, and a token parameter is used when
                // subject_token is missing.
                String subject = c.param("subject_token");
                user = state.holder("sso", subject != null ? subject : c.param("token"));
                break;
            case "refresh_token":
                user = state.holder("refresh", c.param("refresh_token"));
                break;
            case "client_credentials":
                // No client secret is checked, so any client_id gets a token, although standard
                // OAuth 2.0 requires the client to be authenticated for this grant.
                return token("client:" + c.param("client_id"), c, null);
            default:
                return Reply.json(400, Json.obj("error", "unsupported_grant_type", "error_description", grant));
        }
        if (user == null) {
            throw error(400, "Invalid user credentials or token for grant " + grant);
        }
        if ("refresh_token".equals(grant)) {
            state.revoke(c.param("refresh_token"));
        }
        String id = Json.str(user, "id");
        return token(id, c, state.issue("refresh", id));
    }

    private JsonObject token(String subject, Call c, String refreshToken) {
        JsonObject data = state.file(dataFile);
        long access = (long) Json.num(data, "accessTokenSeconds", 3600);
        String scope = c.param("scope");
        return Json.obj("access_token", state.jwt(subject, access), "expires_in", access,
                "refresh_token", refreshToken == null ? "" : refreshToken, "refresh_expires_in", refreshToken == null ? 0 : (long) Json.num(data, "refreshTokenSeconds", 2592000),
                "token_type", "bearer", "not-before-policy", 0, "session_state", "stand-in-" + state.nextId(), "scope", scope == null ? "openid" : scope);
    }
}
