/*
 * Represents one article as Gson decodes it from JSON: title, excerpt, summary, slug, image,
 * language, read count, author, YouTube id and creation time. Android can also carry it in a
 * Parcel, for example as an Intent extra. CREATOR calls the Parcel constructor, which must read
 * the eleven fields in the same order writeToParcel writes them. Adding a field means adding it at
 * the same position in both methods.
 */
package org.taldabex.forbilinstitue.model.response.article2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Article implements Parcelable{

    public static final Parcelable.Creator<Article> CREATOR = new Parcelable.Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("excerpt")
    private String excerpt;

    @SerializedName("featured_image")
    private String featuredImage;

    @SerializedName("id")
    private Long id;

    @SerializedName("language_code")
    private String languageCode;

    @SerializedName("read_count")
    private Long readCount;

    @SerializedName("slug")
    private String slug;

    @SerializedName("summary")
    private String summary;

    @SerializedName("title")
    private String title;

    @SerializedName("user_publish")
    private String userPublish;

    @SerializedName("youtube_id")
    private String youtubeId;

    /**
     * Gson can build instances through this no-argument constructor; any field whose key is absent
     * from the JSON stays null.
     */
    public Article() {
    }

    protected Article(Parcel in) {
        createdAt = in.readString();
        excerpt = in.readString();
        featuredImage = in.readString();
        // id and readCount are boxed Longs written with writeValue, so readValue brings a null
        // back as null. The class loader argument lets the boxed type be resolved.
        id = (Long)in.readValue(Long.class.getClassLoader());
        languageCode = in.readString();
        readCount = (Long)in.readValue(Long.class.getClassLoader());
        slug = in.readString();
        summary = in.readString();
        title = in.readString();
        userPublish = in.readString();
        youtubeId = in.readString();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(createdAt);
        dest.writeString(excerpt);
        dest.writeString(featuredImage);
        dest.writeValue(id);
        dest.writeString(languageCode);
        dest.writeValue(readCount);
        dest.writeString(slug);
        dest.writeString(summary);
        dest.writeString(title);
        dest.writeString(userPublish);
        dest.writeString(youtubeId);
    }
}
