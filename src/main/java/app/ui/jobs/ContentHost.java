package app.ui.jobs;

import B.I_2;

import kotlin.jvm.functions.Function2;

import material.ThemeLocals;

import runtime.Composer;
import runtime.ComposerOps;

/** The app's theme: provides its colour scheme (the light one; the app asks for no dark theme) to the content. */
public final class ContentHost {
    public static void show(boolean darkTheme, Object content, Composer composer, int changed) {
        ComposerOps.showContent(ThemeLocals.THEME_TOKENS.provides(new I_2()), (Function2) content, composer,
                changed & 112);
    }
}
