/*
 * Gson target for a feed response that groups articles into six named lists, with one getter each.
 * A key absent from the JSON leaves its list null, so callers get null rather than an empty list.
 */
package org.taldabex.forbilinstitue.model.response.article;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeFeed {
    @SerializedName("slider") private List<Article> slider;
    @SerializedName("featured_article") private List<Article> featuredArticles;
    /**
     * Only the annotation string has to match the JSON key; the field name can differ, as it does
     * here.
     */
    @SerializedName("late_articles") private List<Article> lateArticles;
    @SerializedName("late_articles_third") private List<Article> lateArticlesThird;
    @SerializedName("popular_article") private List<Article> popularArticles;
    @SerializedName("ad_banner") private List<Article> adBanners;

    public List<Article> getFeaturedArticles() {
        return featuredArticles;
    }
    public List<Article> getLateArticles() {
        return lateArticles;
    }
    public List<Article> getLateArticlesThird() {
        return lateArticlesThird;
    }
    public List<Article> getPopularArticles() {
        return popularArticles;
    }
    public List<Article> getAdBanners() {
        return adBanners;
    }
    public List<Article> getSlider() {
        return slider;
    }
}
