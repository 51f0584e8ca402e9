/*
 * Declares an AndroidInjector subcomponent for SearchActivity, with an empty abstract Builder and
 * no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.article.search.SearchActivity;

public abstract class SearchActivityModule {
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {
        }
    }
}
