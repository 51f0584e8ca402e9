/*
 * Gson target for a paged article list: the articles come from the data key and the pagination
 * info from meta, and each stays null when its key is absent.
 */
package org.taldabex.forbilinstitue.model.response.articlelist;

import com.google.gson.annotations.SerializedName;

import org.taldabex.forbilinstitue.model.response.article.Article;

import java.util.List;

public class ArticleListResponse {
    @SerializedName("data") private List<Article> data;
    @SerializedName("meta") private Meta meta;

    public List<Article> getData() { return data; }

    public Meta getMeta() { return meta; }
}
