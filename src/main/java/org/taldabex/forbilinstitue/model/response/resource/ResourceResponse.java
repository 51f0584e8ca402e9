/*
 * Groups resources by kind. Gson fills four separate lists of ResourceItem from the JSON keys
 * ebook, infographic, report and video. A list whose key is missing from the response stays null,
 * so callers must check it before iterating.
 */
package org.taldabex.forbilinstitue.model.response.resource;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceResponse {
    @SerializedName("ebook")
    private List<ResourceItem> ebooks;

    @SerializedName("infographic")
    private List<ResourceItem> infographics;

    @SerializedName("report")
    private List<ResourceItem> reports;

    @SerializedName("video")
    private List<ResourceItem> videos;

    public List<ResourceItem> getEbooks() {
        return ebooks;
    }

    public List<ResourceItem> getInfographics() {
        return infographics;
    }

    public List<ResourceItem> getReports() {
        return reports;
    }

    public List<ResourceItem> getVideos() {
        return videos;
    }
}
