/*
 * Gson fills the three strings from JSON, and the Parcelable part lets an item pass through a
 * Bundle and be rebuilt by CREATOR.
 */
package org.taldabex.forbilinstitue.model.response.onboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One onboarding page. OnboardFragment carries it in its arguments, so it is parcelled in the
 * same field order both ways.
 */
public class OnboardItem implements Parcelable {
    @SerializedName("image") private String image;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;

    /**
     * No-argument constructor; all three fields stay null until Gson fills them.
     */
    public OnboardItem(){}

    /**
     * Reads in writeToParcel's order; swapping either order would move values into the wrong
     * fields.
     */
    protected OnboardItem(Parcel in) {
        image = in.readString();
        title = in.readString();
        description = in.readString();
    }

    public static final Creator<OnboardItem> CREATOR = new Creator<OnboardItem>() {
        @Override
        public OnboardItem createFromParcel(Parcel in) {
            return new OnboardItem(in);
        }

        @Override
        public OnboardItem[] newArray(int size) {
            return new OnboardItem[size];
        }
    };

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        // Returns zero because only strings are written and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written and read back as null.
        dest.writeString(image);
        dest.writeString(title);
        dest.writeString(description);
    }
}
