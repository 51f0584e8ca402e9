/*
 * Holds the "token" string Gson reads from an authentication response.
 */
package org.taldabex.forbilinstitue.model.response.auth;

import com.google.gson.annotations.SerializedName;

public class TokenResponse {

    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }
}
