package app.ui.jobs;

/** Contents of the empty state's pick-from-gallery and pick-files buttons. */
public final class ClipDefaults {
    public static final M.b_2 PICK_ICON = new M.b_2(-1580962394, false,
            ComposableSingletons.label(2131296384));
    public static final M.b_2 PICK_FILES = new M.b_2(-1580962393, false,
            ComposableSingletons.label(2131296385));
}
