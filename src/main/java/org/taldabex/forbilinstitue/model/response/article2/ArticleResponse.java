/*
 * Holds the article list that Gson reads from the JSON "data" array.
 */
package org.taldabex.forbilinstitue.model.response.article2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleResponse {

    @SerializedName("data")
    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }
}
