/*
 * Lays out the queue bar's buttons as one row node. invoke opens a node, sets a row measure policy
 * with 8 spacing and vertically centred children, sets a padded modifier, emits the buttons as
 * children and then closes the node. Which buttons appear depends only on the busy, ready and
 * count fields captured at construction.
 */
package app.ui.jobs;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.media.MediaUtils;

import arrange.RowLayout;
import arrange.SpacedBy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import material.CardBox;

import modifier.Alignments;
import modifier.ModifierUtils;

import node.NodeOps;

import runtime.Composer;
import runtime.ComposerOps;

/**
 * The queue bar's row: Cancel while busy, else Add and Start (enabled when some clip is ready);
 * then Share with the count of finished outputs when there are any.
 */
public final class ExportPreviewContent implements Function2 {
    public final boolean busy;
    public final Function0 onCancel;
    public final Function0 onAdd;
    public final boolean ready;
    public final Function0 onStart;
    public final int count;
    public final Function0 onShare;

    public ExportPreviewContent(boolean busy, Function0 onCancel, Function0 onAdd, boolean ready,
            Function0 onStart, int count, Function0 onShare) {
        this.busy = busy;
        this.onCancel = onCancel;
        this.onAdd = onAdd;
        this.ready = ready;
        this.onStart = onStart;
        this.count = count;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The node is started and created before its policy and modifier are set. The buttons are
        // emitted before endNode, so they become this row's children.
        composer.startNode();
        composer.createNode(NodeOps.CONSTRUCTOR);
        ComposerOps.updateNode(composer, NodeOps.SET_MEASURE_POLICY,
                RowLayout.policy(new SpacedBy(8), Alignments.CENTER_VERTICALLY, composer, 54));
        ComposerOps.updateNode(composer, NodeOps.SET_MODIFIER,
                ModifierUtils.materialize(composer, PaddingKt.c(SizeKt.a, 12)));
        // While busy, only Cancel is shown, and it is always enabled. Add and Start are left out
        // entirely rather than shown disabled.
        if (busy) {
            button(onCancel, true, MediaUtils.getStringResource(2131296388, composer), composer);
        } else {
            button(onAdd, true, MediaUtils.getStringResource(2131296386, composer), composer);
            // Add stays enabled, while Start follows ready. With no ready clip, Start is shown but
            // cannot be pressed.
            button(onStart, ready, MediaUtils.getStringResource(2131296387, composer), composer);
        }
        // Share does not depend on busy, so it can appear next to Cancel. It is left out when
        // count is 0.
        if (count > 0) {
            // The resource text is a format template filled with the count by String.format, which
            // uses the default locale.
            button(onShare, true, String.format(MediaUtils.getStringResource(2131296389, composer), count), composer);
        }
        composer.endNode(true);
        return Unit.INSTANCE;
    }

    /**
     * Shows text in a primary button through ComposableSingletons.text. The content lambda ignores
     * its scope and flags.
     */
    private static void button(Function0 onClick, boolean enabled, String text, Composer composer) {
        CardBox.primaryButton(onClick, null, enabled, null, null, null, null, null, null,
                (Function3) (scope, c, changed) -> ComposableSingletons.text((Composer) c, text), composer, 0, 0);
    }
}
