/*
 * Declares an AndroidInjector subcomponent for ArticleSectorActivity with an empty abstract
 * Builder and no bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.sector.article.ArticleSectorActivity;

public abstract class ArticleSectorActivityModule {
    public interface ArticleSectorActivitySubcomponent extends AndroidInjector<ArticleSectorActivity> {
        abstract class Builder extends AndroidInjector.Builder<ArticleSectorActivity> {
        }
    }
}
