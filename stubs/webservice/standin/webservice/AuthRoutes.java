// Stand-in for the app's own web service: the paths of webservice_auth_url (AuthAPIProvider and
// ProtectedAuthAPIProvider): passwordless sign-up and sign-in, token refresh, the user behind a token.
package standin.webservice;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AuthRoutes {
    /** The app's callback deep link, as its manifest's filters take it (deeplink_host). */
    private static final String LINK = "https://app.dalsadex.invalid/callback";

    private AuthRoutes() {
    }

    static Http.Router router(Store store) {
        return new Http.Router()
                .on("POST", "v2/passwordless/generate", req -> generate(store, req))
                .on("POST", "v1/passwordless/autologin", req -> autologin(store, req))
                .on("POST", "v1/auth/token", req -> refresh(store, req))
                .on("GET", "v1/auth/me", req -> me(store.user(req)));
    }

    private static void checkClient(Store store, String id, String secret) {
        for (JsonNode client : store.service.get("clients")) {
            if (client.get("client_id").asText().equals(id) && client.get("client_secret").asText().equals(secret)) {
                return;
            }
        }
        throw new Http.Fail(401, "invalid_client", "Unknown client " + id);
    }

    /**
     * Signs in the account of the e-mail, creating it when none exists (sign-up). A provider token links the
     * provider to it and is answered with the token at once. An e-mail alone is answered with no content: the
     * sign-in link (code and secret, as the app's callback deep link carries them) goes to the outbox.
     */
    private static Object generate(Store store, Http.Req req) {
        JsonNode body = req.json();
        checkClient(store, body.path("clientId").asText(), body.path("clientSecret").asText());
        String email = body.path("email").asText("").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Http.Fail(422, "invalid_email", "A valid e-mail is required");
        }
        Store.Account account = store.account(email);
        if (account == null) {
            account = store.newAccount(email);
        }
        JsonNode tier = body.get("tier");
        if (tier != null && !tier.isNull()) {
            String provider = tier.path("provider").asText();
            String token = tier.has("idToken") ? tier.get("idToken").asText() : tier.path("authCode").asText();
            if (token.isEmpty()) {
                throw new Http.Fail(422, "invalid_provider_token", "The " + provider + " token is empty");
            }
            if ("facebook".equals(provider)) {
                account.facebookId = token;
            } else if ("google".equals(provider)) {
                account.googleId = token;
            } else if (!"huawei".equals(provider) && !"fnac".equals(provider)) {
                throw new Http.Fail(422, "invalid_provider", "Unknown provider " + provider);
            }
            return store.issueToken(account);
        }
        String code = store.newId("code");
        String secret = store.newId("secret");
        store.magicLinks.put(code, new String[]{secret, account.email});
        String deeplink = body.path("redirectDeeplink").asText("home");
        store.send(account.email, "Sign in", Http.object()
                .put("link", LINK + "?code=" + code + "&secret=" + secret + "&redirect=" + deeplink)
                .put("code", code).put("secret", secret));
        return null;
    }

    /** The sign-in link: each code works once, with its own secret. */
    private static Object autologin(Store store, Http.Req req) {
        String code = req.requiredField("code");
        String[] link = store.magicLinks.get(code);
        if (link == null || !link[0].equals(req.requiredField("secret"))) {
            throw new Http.Fail(404, "invalid_link", "This sign-in link is invalid or was already used");
        }
        store.magicLinks.remove(code);
        Store.Account account = store.account(link[1]);
        if (account == null) {
            throw new Http.Fail(404, "unknown_account", "The account of this link no longer exists");
        }
        return store.issueToken(account);
    }

    private static Object refresh(Store store, Http.Req req) {
        checkClient(store, req.field("client_id"), req.field("client_secret"));
        if (!"refresh_token".equals(req.field("grant_type"))) {
            throw new Http.Fail(422, "unsupported_grant_type", "Only grant_type=refresh_token is supported");
        }
        String refreshToken = req.requiredField("refresh_token");
        Store.Session session = store.refreshTokens.remove(refreshToken);
        if (session == null || session.expiresAt < System.currentTimeMillis() || store.account(session.account.email) != session.account) {
            throw new Http.Fail(401, "invalid_grant", "The refresh token is invalid or expired");
        }
        return store.issueToken(session.account);
    }

    static ObjectNode me(Store.Account account) {
        ObjectNode user = Http.object()
                .put("user_id", account.userId)
                .put("email", account.email)
                .put("user_first_name", account.firstName)
                .put("user_last_name", account.lastName);
        ObjectNode result = Http.object();
        result.set("user", user);
        return result;
    }
}
