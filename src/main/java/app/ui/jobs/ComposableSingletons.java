package app.ui.jobs;

import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.IconPainter;
import material.TextBlock;

import runtime.Composer;

import vector.VectorBuilder;
import vector.VectorIcon;

/**
 * The package's constant composable contents: the top bar's clear icon and title, the card's remove
 * icon and the finished card's "Share" label.
 */
public final class ComposableSingletons {
    public static final M.b_2 actionIcon = new M.b_2(-1451011398, false,
            (Function2) (c, changed) -> icon((Composer) c, true));
    public static final M.b_2 dismissIcon = new M.b_2(1262377043, false,
            (Function2) (c, changed) -> icon((Composer) c, false));
    public static final M.b_2 primaryContent = new M.b_2(-1934586117, false,
            (Function2) (c, changed) -> text((Composer) c, MediaUtils.getStringResource(2131296256, (Composer) c)));
    public static final M.b_2 shareContent = new M.b_2(1740238610, false, label(2131296390));

    /** A button's content (RowScope lambda) showing the string resource id. */
    static Function3 label(int id) {
        return (scope, c, changed) -> text((Composer) c, MediaUtils.getStringResource(id, (Composer) c));
    }

    static Object text(Composer composer, String text) {
        TextBlock.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /** The clear (first) or remove icon: a placeholder with its word, built once. */
    static Object icon(Composer composer, boolean first) {
        VectorIcon icon = first ? MediaUtils.cachedIconFirst : MediaUtils.cachedIconSecond;
        if (icon == null) {
            icon = first ? VectorBuilder.placeholder("Clear", 0xFFB3261EL << 32) : VectorBuilder.placeholder("Remove", 0xFF49454FL << 32);
            if (first) {
                MediaUtils.cachedIconFirst = icon;
            } else {
                MediaUtils.cachedIconSecond = icon;
            }
        }
        IconPainter.icon(icon, icon.name, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
