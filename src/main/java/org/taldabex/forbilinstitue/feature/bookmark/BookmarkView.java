package org.taldabex.forbilinstitue.feature.bookmark;

import java.util.List;

import org.taldabex.forbilinstitue.model.response.article.Article;

/**
 * Driven by BookmarkPresenter. In BookmarkFragment, updateArticles and showFilteredArticles both
 * replace the shown list.
 */
interface BookmarkView {
    void showArticles(List<Article> articles);
    void showEmptyState();

    void updateArticles(List<Article> articles);

    void showFilteredArticles(List<Article> items);

    void shareLink(String link);
}
