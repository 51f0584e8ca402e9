/*
 * Extends Glide's RequestManager so that requests it starts are GlideRequest builders carrying
 * GlideOptions. Overriding as(Class) makes builders come from asType, and the loading entry points
 * cast the base results to GlideRequest. setRequestOptions makes sure the stored default options
 * are always a GlideOptions.
 */
package org.taldabex.forbilinstitue.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(glide, lifecycle, treeNode);
    }

    /**
     * Binds the new builder to the shared Glide instance and to this manager, so its lifecycle
     * follows the manager's.
     */
    public <ResourceType> GlideRequest<ResourceType> asType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass);
    }

    // Wraps plain options so that requests always carry GlideOptions.
    @Override
    protected void setRequestOptions(RequestOptions options) {
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        }
        else {
            // A plain RequestOptions is copied onto a new GlideOptions, keeping its settings while
            // changing its type.
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    public GlideRequest<Drawable> load(Object model) {
        // These casts hold only if the base builds its requests through the as(Class) override
        // below, which returns GlideRequest.
        return (GlideRequest<Drawable>) super.load(model);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    /**
     * Each builder the base creates through as(Class) becomes a GlideRequest, for example a
     * GlideRequest of Bitmap for Bitmap.class.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return asType(resourceClass);
    }
}
