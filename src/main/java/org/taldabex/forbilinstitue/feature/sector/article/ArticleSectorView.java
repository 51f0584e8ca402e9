/*
 * Adds the article-list callback for a sector screen to the progress and error calls that the
 * activity implements from BaseView.
 */
package org.taldabex.forbilinstitue.feature.sector.article;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.article.Article;

public interface ArticleSectorView extends BaseView {
    void showArticles(List<Article> data);
}
