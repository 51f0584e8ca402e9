/*
 * Declares an AndroidInjector subcomponent for ArticleDetailActivity with an empty abstract
 * Builder and no bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.article.detail.ArticleDetailActivity;

public abstract class ArticleDetailActivityModule {
    public interface ArticleDetailActivitySubcomponent extends AndroidInjector<ArticleDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<ArticleDetailActivity> {
        }
    }
}
