/*
 * Declares an AndroidInjector subcomponent for VideoDetailActivity with an empty abstract Builder
 * and no bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.video.detail.VideoDetailActivity;

public abstract class VideoDetailActivityModule {
    public interface VideoDetailActivitySubcomponent extends AndroidInjector<VideoDetailActivity> {
        abstract class Builder extends AndroidInjector.Builder<VideoDetailActivity> {
        }
    }
}
