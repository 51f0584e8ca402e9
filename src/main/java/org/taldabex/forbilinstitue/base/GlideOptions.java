package org.taldabex.forbilinstitue.base;

import android.graphics.Bitmap;

import com.a.a.c.d.a.k;
import com.a.a.c.i;
import com.a.a.c.m;
import com.a.a.i_2;

/**
 * Typed option set. Each method calls the base and casts the result back, so chained calls keep
 * the GlideOptions type. Each cast needs the base to return a GlideOptions.
 */
public final class GlideOptions extends com.a.a.g.d_2 {
    public GlideOptions copy() {
        return (GlideOptions) super.a();
    }

    public GlideOptions fitCenter() {
        return (GlideOptions) super.e();
    }

    public GlideOptions centerInside() {
        return (GlideOptions) super.f();
    }

    public GlideOptions circleCrop() {
        return (GlideOptions) super.g();
    }

    public GlideOptions noTransformation() {
        return (GlideOptions) super.h();
    }

    public GlideOptions dontAnimate() {
        return (GlideOptions) super.i();
    }

    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.j();
    }

    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.k();
    }

    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.a(multiplier);
    }

    public GlideOptions override(int size) {
        return (GlideOptions) super.a(size);
    }

    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.a(width, height);
    }

    public GlideOptions downsample(k strategy) {
        return (GlideOptions) super.a(strategy);
    }

    public <T> GlideOptions set(i<T> option, T value) {
        return (GlideOptions) super.a(option, value);
    }

    public GlideOptions signature(com.a.a.c.h signature) {
        return (GlideOptions) super.b(signature);
    }

    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.a(skip);
    }

    public GlideOptions apply(com.a.a.g.d_2 options) {
        return (GlideOptions) super.a(options);
    }

    public <T> GlideOptions set(Class<T> resourceClass, m<T> transformation) {
        return (GlideOptions) super.a(resourceClass, transformation);
    }

    public GlideOptions diskCacheStrategy(com.a.a.c.b.h strategy) {
        return (GlideOptions) super.b(strategy);
    }

    public GlideOptions format(i_2 format) {
        return (GlideOptions) super.a(format);
    }

    public GlideOptions transform(m<Bitmap> transformation) {
        return (GlideOptions) super.a(transformation);
    }

    public GlideOptions transformNoCopy(m<Bitmap> transformation) {
        return (GlideOptions) super.b(transformation);
    }

    public GlideOptions resourceClass(Class<?> resourceClass) {
        return (GlideOptions) super.b(resourceClass);
    }

    // Overrides of the base options return the typed variants above.
    @Override
    public com.a.a.g.d_2 a() {
        // The typed methods above must call super, never these overrides. These overrides call the
        // typed ones, so a plain call would recurse without end.
        return copy();
    }

    @Override
    public com.a.a.g.d_2 a(float multiplier) {
        return sizeMultiplier(multiplier);
    }

    @Override
    public com.a.a.g.d_2 a(int size) {
        return override(size);
    }

    @Override
    public com.a.a.g.d_2 a(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.a.a.g.d_2 a(k strategy) {
        return downsample(strategy);
    }

    @Override
    public com.a.a.g.d_2 a(i option, Object value) {
        // Raw types here mean the value reaches set without a type check against the option.
        return set(option, value);
    }

    @Override
    public com.a.a.g.d_2 a(m transformation) {
        // The plain a(m) maps to transform and the plain b(m) maps to transformNoCopy; keep the
        // pairing if either is renamed.
        return transform(transformation);
    }

    @Override
    public com.a.a.g.d_2 a(com.a.a.g.d_2 options) {
        return apply(options);
    }

    @Override
    public com.a.a.g.d_2 a(i_2 format) {
        return format(format);
    }

    @Override
    public com.a.a.g.d_2 a(Class resourceClass, m transformation) {
        return set(resourceClass, transformation);
    }

    @Override
    public com.a.a.g.d_2 a(boolean skip) {
        return skipMemoryCache(skip);
    }

    @Override
    public com.a.a.g.d_2 b(com.a.a.c.b.h strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public com.a.a.g.d_2 b(com.a.a.c.h signature) {
        return signature(signature);
    }

    @Override
    public com.a.a.g.d_2 b(m transformation) {
        return transformNoCopy(transformation);
    }

    @Override
    public com.a.a.g.d_2 b(Class resourceClass) {
        return resourceClass(resourceClass);
    }

    @Override
    public Object clone() {
        // clone also goes through copy, so cloning never yields a bare base instance.
        return copy();
    }

    @Override
    public com.a.a.g.d_2 e() {
        // e through k each forward to the named typed method above.
        return fitCenter();
    }

    @Override
    public com.a.a.g.d_2 f() {
        return centerInside();
    }

    @Override
    public com.a.a.g.d_2 g() {
        return circleCrop();
    }

    @Override
    public com.a.a.g.d_2 h() {
        return noTransformation();
    }

    @Override
    public com.a.a.g.d_2 i() {
        return dontAnimate();
    }

    @Override
    public com.a.a.g.d_2 j() {
        return optionalFitCenter();
    }

    @Override
    public com.a.a.g.d_2 k() {
        return optionalCenterInside();
    }
}
