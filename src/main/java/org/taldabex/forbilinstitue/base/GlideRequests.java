package org.taldabex.forbilinstitue.base;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.a.a.d.m;
import com.a.a.k;
import com.a.a.l;

/**
 * Request manager whose requests are GlideRequest and whose options are kept as GlideOptions.
 */
public class GlideRequests extends l {
    public GlideRequests(com.a.a.e_2 glide, com.a.a.d.h lifecycle, m treeNode) {
        super(glide, lifecycle, treeNode);
    }

    public <ResourceType> GlideRequest<ResourceType> asType(Class<ResourceType> resourceClass) {
        // Each new request is built with this manager passed in as its owner.
        return new GlideRequest<>(a, this, resourceClass);
    }

    // Wraps plain options so that requests always carry GlideOptions.
    @Override
    protected void a(com.a.a.g.d_2 options) {
        if (options instanceof GlideOptions) {
            super.a(options);
        }
        else {
            super.a(new GlideOptions().apply(options));
        }
    }

    public GlideRequest<Drawable> loadAny(Object model) {
        // These casts hold only if the base builds its requests through the a(Class) override
        // below, which returns GlideRequest.
        return (GlideRequest<Drawable>) super.a(model);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.g();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.h();
    }

    @Override
    public k a(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public k a(Object model) {
        return loadAny(model);
    }

    @Override
    public k g() {
        return asBitmap();
    }

    @Override
    public k h() {
        return asDrawable();
    }
}
