/*
 * Holds one announcement that Gson decodes from the JSON keys content, created_at, description, id
 * and title, and that Android can pass between components as a Parcel. CREATOR rebuilds instances
 * through the Parcel constructor, which must read the fields in the same order writeToParcel
 * writes them.
 */
package org.taldabex.forbilinstitue.model.response.announcement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Announcement implements Parcelable {

    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

    @SerializedName("content")
    private String content;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Long id;

    @SerializedName("title")
    private String title;

    public Announcement() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. id goes through readValue, so a null id
     * survives the round trip instead of failing as a primitive read would.
     */
    protected Announcement(Parcel in) {
        content = in.readString();
        createdAt = in.readString();
        description = in.readString();
        id = (Long)in.readValue(Long.class.getClassLoader());
        title = in.readString();
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(createdAt);
        dest.writeString(description);
        dest.writeValue(id);
        dest.writeString(title);
    }
}
