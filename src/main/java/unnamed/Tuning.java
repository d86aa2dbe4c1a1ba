/*
 * entries holds both constants in declaration order.
 */
package unnamed;

import java.util.List;

/** Equal temperament or just intonation for the chord tones. */
public enum Tuning {
    Equal,
    Just;

    public static final List entries = List.of(values());
}
