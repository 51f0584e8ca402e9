// Stands in for the unknown library kept obfuscated as f.a.a.a_2 (SplashActivity): reveals a colour
// over the root in a circle growing from its centre, then calls the b_2 callback's a().
package f.a.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class a_2 {

    private static final long DURATION = 500;

    private final Activity activity;
    private final View root;
    private int colour = Color.WHITE;

    private a_2(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    public static a_2 a(Activity activity, View root) {
        return new a_2(activity, root);
    }

    public a_2 a(int colorRes) {
        colour = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public void a(final b_2 callback) {
        final ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(colour);
        root.getOverlay().add(circle);
        final int centreX = root.getWidth() / 2;
        final int centreY = root.getHeight() / 2;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) Math.hypot(centreX, centreY));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int radius = Math.round((Float) animation.getAnimatedValue());
                circle.setBounds(centreX - radius, centreY - radius,
                        centreX + radius, centreY + radius);
                root.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                callback.a();
            }
        });
        animator.start();
    }

    /** Told when the reveal has ended. */
    public interface b_2 {
        void a();
    }
}
