package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.article.ArticleFragment;

public abstract class ArticleFragmentModule {
    /**
     * Declares the subcomponent type for ArticleFragment, with an empty abstract Builder.
     */
    public interface ArticleFragmentSubcomponent extends a.a.b_2<ArticleFragment> {
        abstract class Builder extends a.a.b_2.a_2<ArticleFragment> {
        }
    }
}
