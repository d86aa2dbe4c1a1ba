// Stand-in for the slider's drag scope, which hands drags to the slider.
package unnamed;

public final class SliderDragScope {
    public final SliderState slider;

    public SliderDragScope(SliderState slider) {
        this.slider = slider;
    }
}
