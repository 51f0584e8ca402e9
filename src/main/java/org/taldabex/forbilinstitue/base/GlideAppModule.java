/*
 * Registers an application-level Glide module that adds no configuration, so Glide's defaults
 * apply.
 */
package org.taldabex.forbilinstitue.base;

import com.bumptech.glide.module.AppGlideModule;

public class GlideAppModule extends AppGlideModule {
    public GlideAppModule() {}
}
