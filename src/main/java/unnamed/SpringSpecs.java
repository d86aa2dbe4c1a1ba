/*
 * Shared spring settings, each built once through SharedUtils.spring: the bouncy ones pass 0.9 as
 * the first argument and the noBounce ones 1.0, and the number in each name is the second
 * argument.
 */
package unnamed;

public final class SpringSpecs {
    public static final SpringSpecs instance = new SpringSpecs();
    public static final SpringConfig bouncy700 = SharedUtils.spring(0.9f, 700.0f, null, 4);
    public static final SpringConfig bouncy1400 = SharedUtils.spring(0.9f, 1400.0f, null, 4);
    public static final SpringConfig bouncy300 = SharedUtils.spring(0.9f, 300.0f, null, 4);
    public static final SpringConfig noBounce1600 = SharedUtils.spring(1.0f, 1600.0f, null, 4);
    public static final SpringConfig noBounce3800 = SharedUtils.spring(1.0f, 3800.0f, null, 4);
    public static final SpringConfig noBounce800 = SharedUtils.spring(1.0f, 800.0f, null, 4);
}
