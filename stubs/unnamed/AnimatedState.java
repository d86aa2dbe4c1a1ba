// Stand-in for Compose's animated State: each component follows a damped spring on the uptime clock.
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;

public final class AnimatedState implements ValueState {
    public ValueConverter converter;
    public SpringConfig spring;
    public Object target;
    public float[] from;
    public long startMillis;

    public AnimatedState(Object initial, ValueConverter converter) {
        this.converter = converter;
        this.target = initial;
        this.from = (float[]) converter.toVector.apply(initial);
    }

    /** A new target starts the spring from where the value is now. */
    public void animateTo(Object target, ValueConverter converter, SpringConfig spring) {
        if (!Arrays.equals((float[]) converter.toVector.apply(target), (float[]) converter.toVector.apply(this.target))) {
            // The new spring starts at rest from the current value, unlike Compose, which carries
            // the current velocity into the new target.
            this.from = (float[]) this.converter.toVector.apply(getValue());
            this.target = target;
            this.startMillis = SystemClock.uptimeMillis();
        }
        this.converter = converter;
        this.spring = spring;
    }

    @Override
    public Object getValue() {
        float[] to = (float[]) this.converter.toVector.apply(this.target);
        double t = (SystemClock.uptimeMillis() - this.startMillis) / 1000.0;
        double omega = Math.sqrt(this.spring == null ? 1500.0 : this.spring.stiffness);
        double zeta = this.spring == null ? 1.0 : this.spring.dampingRatio;
        // Share of the start distance left after t seconds; under 1/1000 counts as arrived.
        double left = Math.exp(-zeta * omega * t);
        if (zeta < 1) {
            double damped = omega * Math.sqrt(1 - zeta * zeta);
            left *= Math.cos(damped * t) + zeta * omega / damped * Math.sin(damped * t);
        } else {
            left *= 1 + omega * t;
        }
        if (Math.exp(-zeta * omega * t) * (1 + omega * t) < 1e-3) {
            return this.target;
        }
        float[] now = new float[to.length];
        for (int i = 0; i < to.length; i++) {
            now[i] = (float) (to[i] + (this.from[i] - to[i]) * left);
        }
        return this.converter.fromVector.apply(now);
    }
}
