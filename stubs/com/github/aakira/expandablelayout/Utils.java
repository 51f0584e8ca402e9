// Stand-in for com.github.aakira:expandable-layout's Utils: an interpolator for the library's
// type code.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public class Utils {

    public static final int LINEAR_INTERPOLATOR = 8;

    public static TimeInterpolator createInterpolator(int interpolatorType) {
        if (interpolatorType == LINEAR_INTERPOLATOR) {
            return new LinearInterpolator();
        }
        // The library builds interpolators for other codes; this throws.
        throw new IllegalArgumentException("unknown interpolator type " + interpolatorType);
    }
}
