// Stand-in for the outside UI/utility library's UrlUtils: keeps the member token.
package com.vcwork.library.util;

/**
 * The token lives in the SharedPreferencesUtil file, so it survives restarts. The app's
 * RxBusUtils stores it on login and clears it on logout.
 */
public class UrlUtils {

    private static final String KEY_TOKEN = "url_utils_token";

    /**
     * The stored token, or "" when there is none.
     */
    public static String getToken() {
        String token = SharedPreferencesUtil.getString(KEY_TOKEN);
        return token == null ? "" : token;
    }

    public static void setToken(String token) {
        SharedPreferencesUtil.setString(KEY_TOKEN, token == null ? "" : token);
    }
}
