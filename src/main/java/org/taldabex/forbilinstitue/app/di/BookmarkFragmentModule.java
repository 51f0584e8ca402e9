/*
 * Declares an AndroidInjector subcomponent for BookmarkFragment, with an empty abstract Builder
 * and no further bindings.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.bookmark.BookmarkFragment;

public abstract class BookmarkFragmentModule {
    public interface BookmarkFragmentSubcomponent extends AndroidInjector<BookmarkFragment> {
        abstract class Builder extends AndroidInjector.Builder<BookmarkFragment> {
        }
    }
}
