package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.video.VideoFragment;

public abstract class VideoFragmentModule {
    /**
     * Declares the subcomponent type for VideoFragment, with an empty abstract Builder.
     */
    public interface VideoFragmentSubcomponent extends a.a.b_2<VideoFragment> {
        abstract class Builder extends a.a.b_2.a_2<VideoFragment> {
        }
    }
}
