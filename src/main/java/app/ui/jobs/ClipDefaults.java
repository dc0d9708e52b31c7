package app.ui.jobs;

/** Content of the empty state's pick-from-gallery button. */
public final class ClipDefaults {
    public static final M.b_2 PICK_ICON = new M.b_2(-1580962394, false,
            ComposableSingletons.label("Pick videos"));
}
