/*
 * Holds one article as parsed from JSON, stored in ObjectBox, and passed between Android
 * components as a Parcelable. Gson fills the fields by their serialized keys. ArticleCursor reads
 * them through the getters when writing to the store, then calls setId with the key it gets back.
 * The Parcel constructor and writeToParcel copy the same twelve fields in one fixed order.
 */
package org.taldabex.forbilinstitue.model.response.article;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.objectbox.annotation.Entity;

@Entity
public class Article implements Parcelable {
    @SerializedName("article_slug") private String articleSlug;
    @SerializedName("author") private String author;
    @SerializedName("category") private String category;
    @SerializedName("content") private String content;
    @SerializedName("created_at") private String createdAt;
    @SerializedName("excerpt") private String excerpt;
    @SerializedName("featured_image") private String featuredImage;
    @SerializedName("id") private long id;
    @SerializedName("published_at") private String publishedAt;
    /**
     * Boxed so that a missing or null read count stays null in JSON and across a parcel, instead
     * of turning into 0.
     */
    @SerializedName("read_count") private Long readCount;
    @SerializedName("status") private String status;
    @SerializedName("title") private String title;

    /**
     * The no-argument constructor gives Gson an empty instance whose fields it then fills.
     */
    public Article(){}

    /**
     * Reads fields in exactly the order writeToParcel wrote them; changing one side without the
     * other shifts every later value into the wrong field.
     */
    protected Article(Parcel in) {
        articleSlug = in.readString();
        author = in.readString();
        category = in.readString();
        content = in.readString();
        createdAt = in.readString();
        excerpt = in.readString();
        featuredImage = in.readString();
        id = in.readLong();
        publishedAt = in.readString();
        // readValue pairs with writeValue and gives back null when null was written, which a plain
        // readLong cannot do.
        readCount = (Long) in.readValue(java.lang.Long.class.getClassLoader());
        status = in.readString();
        title = in.readString();
    }

    public static final Creator<Article> CREATOR = new Creator<Article>() {
        @Override
        public Article createFromParcel(Parcel in) {
            return new Article(in);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    };

    public String getArticleSlug() { return articleSlug; }

    /**
     * Called by ArticleCursor.put to store the key the store returned.
     */
    public void setId(long id) { this.id = id; }

    public String getAuthor() { return author; }

    public String getCategory() { return category; }

    public String getContent() { return content; }

    @Override
    public int describeContents() { return 0; }

    public String getCreatedAt() { return createdAt; }

    public String getExcerpt() { return excerpt; }

    public String getFeaturedImage() { return featuredImage; }

    public long getId() { return id; }

    public String getPublishedAt() { return publishedAt; }

    public Long getReadCount() { return readCount; }

    public String getStatus() { return status; }

    public String getTitle() { return title; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(articleSlug);
        dest.writeString(author);
        dest.writeString(category);
        dest.writeString(content);
        dest.writeString(createdAt);
        dest.writeString(excerpt);
        dest.writeString(featuredImage);
        dest.writeLong(id);
        dest.writeString(publishedAt);
        dest.writeValue(readCount);
        dest.writeString(status);
        dest.writeString(title);
    }
}
