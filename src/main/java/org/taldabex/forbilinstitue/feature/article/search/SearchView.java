/*
 * Callbacks that SearchPresenter uses to hand the screen a search's result list and its total
 * match count, together with the query.
 */
package org.taldabex.forbilinstitue.feature.article.search;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.article.Article;

public interface SearchView extends BaseView {
    void showResultCount(int resultCount, String query);
    void showResults(List<Article> results);
}
