package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.bookmark.BookmarkFragment;

public abstract class BookmarkFragmentModule {
    /**
     * Declares the subcomponent type for BookmarkFragment, with an empty abstract Builder.
     */
    public interface BookmarkFragmentSubcomponent extends a.a.b_2<BookmarkFragment> {
        abstract class Builder extends a.a.b_2.a_2<BookmarkFragment> {
        }
    }
}
