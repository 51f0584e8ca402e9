/*
 * Extends Glide's RequestOptions so that chained calls keep the GlideOptions type. Each method
 * calls the superclass and casts the result back, so the casts rely on the base returning this
 * instance or a clone of it. A few methods route to a differently named base call: the Class
 * overload of set and transformNoCopy both use optionalTransform, and resourceClass uses decode.
 * The static noTransformation starts a fresh chain.
 */
package org.taldabex.forbilinstitue.base;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class GlideOptions extends RequestOptions {
    /**
     * super.clone keeps the runtime class, so the cast holds. clone below delegates here, so both
     * give a GlideOptions.
     */
    public GlideOptions copy() {
        return (GlideOptions) super.clone();
    }

    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * Creates a new instance and turns off transformations on it, so callers get a fresh options
     * object rather than a modified shared one.
     */
    public static GlideOptions noTransformation() {
        return (GlideOptions) new GlideOptions().dontTransform();
    }

    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    /**
     * The single-size form asks for a square target; for example, override(200) requests 200 by
     * 200 pixels.
     */
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    /**
     * Stores a typed option value, such as a decode setting, under its Option key.
     */
    public <T> GlideOptions set(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    public GlideOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    public GlideOptions apply(RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * This overload stores no Option. It registers the transformation through optionalTransform
     * for the given resource class.
     */
    public <T> GlideOptions set(Class<T> resourceClass, Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    public GlideOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * Despite its name, this calls optionalTransform rather than transform.
     */
    public GlideOptions transformNoCopy(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * Sets the class to decode to, through the base decode method.
     */
    public GlideOptions resourceClass(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    /**
     * Overridden only to narrow the return type to GlideOptions.
     */
    @Override
    public GlideOptions clone() {
        return copy();
    }
}
