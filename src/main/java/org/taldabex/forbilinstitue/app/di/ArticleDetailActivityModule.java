package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;

public abstract class ArticleDetailActivityModule {
    /**
     * Declares the subcomponent type for ArticleDetailActivity, with an empty abstract Builder.
     */
    public interface ArticleDetailActivitySubcomponent extends a.a.b_2<ArticleDetailActivity> {
        abstract class Builder extends a.a.b_2.a_2<ArticleDetailActivity> {
        }
    }
}
