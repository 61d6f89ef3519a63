// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by Maven Central):
// the easing curves an animation may follow.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        Linear, EaseInOutQuad;

        /** 把 0..1 的时间映射为 0..1 的进度 */
        public float getInterpolation(float t) {
            if (this == Linear) return t;
            return t < 0.5f ? 2 * t * t : 1 - 2 * (1 - t) * (1 - t);
        }
    }
}
