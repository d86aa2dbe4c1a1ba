package unnamed;

/** Content of the settings box that reads the box's state through the supplier. */
public interface ActionContent {
    void render(ServiceFactory state, ComposerRef composer, int changed);
}
