/*
 * Holds one category parsed from JSON by Gson and carried between Android components as a
 * Parcelable. The Parcel constructor and writeToParcel copy all five fields in the same order, so
 * the description and language code survive the round trip even though they have no getter.
 */
package org.taldabex.forbilinstitue.model.response.category;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Category implements Parcelable {
    @SerializedName("description") private  String description;
    @SerializedName("icon") private  String icon;
    @SerializedName("id") private Long id;
    @SerializedName("language_code") private  String languageCode;
    @SerializedName("title") private  String title;

    public Category(){}

    protected Category(Parcel in) {
        description = in.readString();
        icon = in.readString();
        // id is read with readValue to match the writeValue in writeToParcel, so a null id stays
        // null across the parcel.
        id = (Long) in.readValue(Long.class.getClassLoader());
        languageCode = in.readString();
        title = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };


    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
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
        // The order here has to mirror the reads in the Parcel constructor.
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeValue(id);
        dest.writeString(languageCode);
        dest.writeString(title);
    }

}
