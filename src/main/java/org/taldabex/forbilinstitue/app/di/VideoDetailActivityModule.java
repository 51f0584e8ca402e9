package org.taldabex.forbilinstitue.app.di;

import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivity;

public abstract class VideoDetailActivityModule {
    /**
     * Declares the subcomponent type for VideoDetailActivity, with an empty abstract Builder.
     */
    public interface VideoDetailActivitySubcomponent extends a.a.b_2<VideoDetailActivity> {
        abstract class Builder extends a.a.b_2.a_2<VideoDetailActivity> {
        }
    }
}
