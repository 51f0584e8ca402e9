package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.article.search.SearchActivity;

public abstract class SearchActivityModule {
    /**
     * Declares the subcomponent type for SearchActivity, with an empty abstract Builder.
     */
    public interface SearchActivitySubcomponent extends a.a.b_2<SearchActivity> {
        abstract class Builder extends a.a.b_2.a_2<SearchActivity> {
        }
    }
}
