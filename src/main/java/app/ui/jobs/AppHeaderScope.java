/*
 * Holds the arguments of one MediaUtils.AppHeaderBanner call so the composer can run that call
 * again as a two-argument function. invoke takes the composer from its first argument.
 */
package app.ui.jobs;

import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.Composer;

import modifier.ModifierChain;

/** Restart scope of the empty state: composes MediaUtils.AppHeaderBanner again with the same arguments. */
public final class AppHeaderScope implements Function2 {
    public final ModifierChain modifier;
    public final Function0 onPickGallery;
    public final Function0 onPickFiles;
    public final int changed;

    public AppHeaderScope(ModifierChain modifier, Function0 onPickGallery, Function0 onPickFiles,
            int changed) {
        this.modifier = modifier;
        this.onPickGallery = onPickGallery;
        this.onPickFiles = onPickFiles;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The second argument is not read. The stored flags are passed with their lowest bit set,
        // so only that bit differs from the original call's flags.
        MediaUtils.AppHeaderBanner(modifier, onPickGallery, onPickFiles, (Composer) o, changed | 1);
        return Unit.INSTANCE;
    }
}
