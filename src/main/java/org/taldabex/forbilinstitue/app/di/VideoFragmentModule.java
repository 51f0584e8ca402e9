/*
 * Declares an AndroidInjector subcomponent for VideoFragment with an empty abstract Builder and no
 * bindings of its own.
 */
package org.taldabex.forbilinstitue.app.di;

import dagger.android.AndroidInjector;

import org.taldabex.forbilinstitue.feature.video.VideoFragment;

public abstract class VideoFragmentModule {
    public interface VideoFragmentSubcomponent extends AndroidInjector<VideoFragment> {
        abstract class Builder extends AndroidInjector.Builder<VideoFragment> {
        }
    }
}
