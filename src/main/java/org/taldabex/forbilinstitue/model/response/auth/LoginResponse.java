/*
 * Gson matches each JSON key named in @SerializedName to a private field; the getters only read
 * those fields, and there are no setters.
 */
package org.taldabex.forbilinstitue.model.response.auth;

import com.google.gson.annotations.SerializedName;

/**
 * The login and register answer. SessionManager.saveLoginData stores every field of it.
 */
public class LoginResponse {
    /**
     * A boxed Long, so a missing or null id stays null, and unboxing it would throw.
     */
    @SerializedName("id") private Long id;
    @SerializedName("name") private String name;
    @SerializedName("username") private String username;
    @SerializedName("email") private String email;
    /**
     * active, banned and subscribed arrive as text rather than booleans, so readers compare
     * strings.
     */
    @SerializedName("active") private String active;
    @SerializedName("banned") private String banned;
    @SerializedName("subscribed") private String subscribed;
    /**
     * The annotation, not the field name, sets the key ban_message, so renaming the field keeps
     * parsing intact.
     */
    @SerializedName("ban_message") private String banMessage;
    @SerializedName("last_login") private String lastLogin;
    @SerializedName("description") private String description;
    @SerializedName("picture") private String picture;
    /**
     * A nested object parsed into a TokenResponse; it is null when the reply has no auth key.
     */
    @SerializedName("auth") private TokenResponse auth;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getActive() {
        return active;
    }

    public String getBanned() {
        return banned;
    }

    public String getSubscribed() {
        return subscribed;
    }

    public String getBanMessage() {
        return banMessage;
    }

    public String getLastLogin() {
        return lastLogin;
    }

    public String getDescription() {
        return description;
    }

    public String getPicture() {
        return picture;
    }

    public TokenResponse getAuth() {
        return auth;
    }
}
