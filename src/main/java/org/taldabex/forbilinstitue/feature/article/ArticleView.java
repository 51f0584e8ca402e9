/*
 * Display contract for the article screen. ArticlePresenter hands each method one list cut from
 * the home feed, after hideProgress, so each method receives a ready-made slice to render.
 */
package org.taldabex.forbilinstitue.feature.article;

import java.util.List;

import org.taldabex.forbilinstitue.base.mvp.BaseView;
import org.taldabex.forbilinstitue.model.response.article.Article;

interface ArticleView extends BaseView {
    void showLatest(List<Article> articles);

    void showPopular(List<Article> articles);

    void showFeatured(List<Article> articles);

    void showRecent(List<Article> articles);

    void showAdBanners(List<Article> articles);

    void showMore(List<Article> articles);

    void showTopStories(List<Article> articles);

    void showBanners(List<Article> articles);
}
