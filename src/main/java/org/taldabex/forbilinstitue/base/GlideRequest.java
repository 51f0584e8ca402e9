/*
 * Extends Glide's RequestBuilder so that chained calls keep returning GlideRequest. Plain builder
 * methods cast the superclass result. The placeholder, centerCrop and dontAnimate calls instead
 * rebuild the options as GlideOptions and store them back in requestOptions before returning this
 * same builder. Instances come from GlideRequests.asType, which passes in the Glide instance, the
 * owning manager and the resource class to produce.
 */
package org.taldabex.forbilinstitue.base;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so only classes in this package, such as GlideRequests, create builders.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    public GlideRequest<TranscodeType> apply(RequestOptions options) {
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
    }

    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    /**
     * super.clone keeps the runtime class, so the cast to GlideRequest holds.
     */
    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        // If getMutableOptions() is not already a GlideOptions, requestOptions is first applied onto a new GlideOptions so the
        // typed call is available. The result replaces requestOptions, and this request is returned for
        // chaining.
        requestOptions = getMutableOptions() instanceof GlideOptions ?
                ((GlideOptions) getMutableOptions()).placeholder(resourceId) :
                new GlideOptions().apply(requestOptions).placeholder(resourceId);
        return this;
    }

    /**
     * Uses the same replace-the-options pattern as placeholder, so the crop is recorded on a
     * GlideOptions instance.
     */
    public GlideRequest<TranscodeType> centerCrop() {
        requestOptions = getMutableOptions() instanceof GlideOptions ?
                ((GlideOptions) getMutableOptions()).centerCrop() :
                new GlideOptions().apply(requestOptions).centerCrop();
        return this;
    }

    /**
     * Uses the same pattern again to turn off the transition animation for this request.
     */
    public GlideRequest<TranscodeType> dontAnimate() {
        requestOptions = getMutableOptions() instanceof GlideOptions ?
                ((GlideOptions) getMutableOptions()).dontAnimate() :
                new GlideOptions().apply(requestOptions).dontAnimate();
        return this;
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        // clone shares copy's result, so both return a GlideRequest.
        return copy();
    }
}
