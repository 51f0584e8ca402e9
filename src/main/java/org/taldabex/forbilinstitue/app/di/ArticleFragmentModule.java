/*
 * Declares an AndroidInjector subcomponent for ArticleFragment, with an empty abstract Builder and
 * no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.article.ArticleFragment;

public abstract class ArticleFragmentModule {
    public interface ArticleFragmentSubcomponent extends AndroidInjector<ArticleFragment> {
        abstract class Builder extends AndroidInjector.Builder<ArticleFragment> {
        }
    }
}
