package org.taldabex.forbilinstitue.model.response.comment;

import com.google.gson.annotations.SerializedName;

/**
 * One comment of an article or video, as CommentAdapter shows it.
 */
public class CommentResponse {
    @SerializedName("name") private String name;
    @SerializedName("comment") private String comment;
    @SerializedName("date") private String date;

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }
}
