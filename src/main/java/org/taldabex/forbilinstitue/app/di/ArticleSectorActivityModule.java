package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorActivity;

public abstract class ArticleSectorActivityModule {
    /**
     * Declares the subcomponent type for ArticleSectorActivity, with an empty abstract Builder.
     */
    public interface ArticleSectorActivitySubcomponent extends a.a.b_2<ArticleSectorActivity> {
        abstract class Builder extends a.a.b_2.a_2<ArticleSectorActivity> {
        }
    }
}
