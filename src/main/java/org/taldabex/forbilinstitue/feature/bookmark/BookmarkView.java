package org.taldabex.forbilinstitue.feature.bookmark;

import java.util.List;

import org.taldabex.forbilinstitue.model.response.article.Article;

/**
 * Driven by BookmarkPresenter. In BookmarkFragment, appendArticles and prependArticles both
 * replace the shown list.
 */
interface BookmarkView {
    void showArticles(List<Article> articles);
    void showEmptyState();

    void appendArticles(List<Article> articles);

    void prependArticles(List<Article> items);

    void shareLink(String link);
}
