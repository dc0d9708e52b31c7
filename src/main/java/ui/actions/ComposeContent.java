/*
 * Builds the main screen's composable content, choosing one of three bodies by kind. Kind 1 passes
 * a kind 0 instance over the same activity to ContentHost.show. Kind 0 reads four ItemQueue flows
 * as state, builds or reuses its screen callbacks in composer slots, and passes both to
 * MediaUtils.ClipListScreen. Any other kind renders one line of text for a SizeLimit held in arg.
 * Every kind returns Unit and skips its body when the composer reports that the call can be
 * skipped.
 */
package ui.actions;

import widgets.TextBlock;

import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.SentinelMarker;
import runtime.State;

import lambdas.ComposeLambdas;

import callbacks.LambdaAction1;

import handlers.LambdaAction2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import states.FlowStates;

import app.clip.SizeLimit;
import app.clip.ItemQueue;

import app.media.MediaUtils;

import app.ui.jobs.ContentHost;

import com.freedomfighter.mp4remixer.MainActivity;

import java.util.List;

// Composable content of the main screen, chosen by kind.
public final class ComposeContent implements Function2 {
    /**
     * Selects the body: 0 is the clip list screen, 1 is the hosted wrapper around it, and any
     * other value is the size limit label.
     */
    public final int kind;
    /**
     * Holds a MainActivity for kinds 0 and 1 and a SizeLimit for any other kind; a value of
     * another type fails its cast with ClassCastException when invoked.
     */
    public final Object arg;

    /**
     * For every kind, a is the Composer and b is the change flags, passed as a Number.
     */
    @Override public Object invoke(Object a, Object b) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)a;
                int flags = ((Number)b).intValue();
                // When the low two bits of flags equal 2 and the composer is skipping, the body is
                // not run and skipToGroupEnd keeps the previous output; any other flag value, for
                // example 0 or 3, runs the body.
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    // Each collected state subscribes this composition to its flow, so a new value
                    // in items, square, mode or loading recomposes the screen with the values read
                    // below.
                    State collect_items = FlowStates.collectAsState(ItemQueue.itemsFlow, composer);
                    State squareState = FlowStates.collectAsState(ItemQueue.squareFlow, composer);
                    State collect_mode = FlowStates.collectAsState(ItemQueue.modeFlow, composer);
                    State collect_load = FlowStates.collectAsState(ItemQueue.loadingFlow, composer);
                    List items = (List)collect_items.getValue();
                    boolean square = (boolean)squareState.getValue();
                    SizeLimit cropLimit = (SizeLimit)collect_mode.getValue();
                    boolean isLoading = (boolean)collect_load.getValue();
                    // A slot that still holds this marker has never been written, which is how
                    // each group below detects its first composition.
                    SentinelMarker marker = ComposerDefaults.EMPTY;
                    // Each group reads exactly one slot in order, so the keys and the
                    // startGroup/endGroup pairing must stay as they are, or later slots are read
                    // from the wrong position.
                    composer.startGroup(662016631);
                    MainActivity activity = (MainActivity)this.arg;
                    boolean activity_changed = composer.changed(activity);
                    Object o1 = composer.nextSlot();
                    // The callback is rebuilt when the activity differs from the one last recorded
                    // or on first composition; otherwise the stored instance is reused, so
                    // ClipListScreen gets the same object across recompositions.
                    if (activity_changed || o1 == marker) {
                        // MainActivityAction kinds 0 and 1 launch the gallery picker and the video
                        // file picker; ShareOrPreferenceAction kinds 0, 1 and 2 store the square
                        // flag, store the limit and share outputs.
                        o1 = new MainActivityAction(activity, 0);
                        composer.updateSlot(o1);
                    }
                    Function0 onPickGallery = (Function0)o1;
                    composer.endGroup(false);
                    composer.startGroup(662023996);
                    activity_changed = composer.changed(activity);
                    Object o2 = composer.nextSlot();
                    if (activity_changed || o2 == marker) {
                        o2 = new MainActivityAction(activity, 1);
                        composer.updateSlot(o2);
                    }
                    Function0 onPickFiles = (Function0)o2;
                    composer.endGroup(false);
                    composer.startGroup(662026445);
                    activity_changed = composer.changed(activity);
                    Object o3 = composer.nextSlot();
                    if (activity_changed || o3 == marker) {
                        o3 = new ShareOrPreferenceAction(activity, 0);
                        composer.updateSlot(o3);
                    }
                    Function1 onSquare = (Function1)o3;
                    composer.endGroup(false);
                    composer.startGroup(662028396);
                    activity_changed = composer.changed(activity);
                    Object o4 = composer.nextSlot();
                    if (activity_changed || o4 == marker) {
                        o4 = new ShareOrPreferenceAction(activity, 1);
                        composer.updateSlot(o4);
                    }
                    Function1 onLimit = (Function1)o4;
                    composer.endGroup(false);
                    composer.startGroup(662030365);
                    Object o5 = composer.nextSlot();
                    // This callback does not capture the activity, so it is created once and kept
                    // while the slot lives; onRemove and onClear below follow the same rule.
                    if (o5 == marker) {
                        o5 = new LambdaAction2(7);
                        composer.updateSlot(o5);
                    }
                    Function2 onCenter = (Function2)o5;
                    composer.endGroup(false);
                    composer.startGroup(662032836);
                    Object o6 = composer.nextSlot();
                    if (o6 == marker) {
                        o6 = new LambdaAction1(3);
                        composer.updateSlot(o6);
                    }
                    Function1 onRemove = (Function1)o6;
                    composer.endGroup(false);
                    composer.startGroup(662034491);
                    activity_changed = composer.changed(activity);
                    Object o7 = composer.nextSlot();
                    if (activity_changed || o7 == marker) {
                        o7 = new MainActivityAction(activity, 2);
                        composer.updateSlot(o7);
                    }
                    Function0 onStart = (Function0)o7;
                    composer.endGroup(false);
                    composer.startGroup(662035917);
                    activity_changed = composer.changed(activity);
                    Object o8 = composer.nextSlot();
                    if (activity_changed || o8 == marker) {
                        o8 = new MainActivityAction(activity, 3);
                        composer.updateSlot(o8);
                    }
                    Function0 onCancel = (Function0)o8;
                    composer.endGroup(false);
                    composer.startGroup(662037857);
                    Object o9 = composer.nextSlot();
                    if (o9 == marker) {
                        o9 = new ResetSelectionAction();
                        composer.updateSlot(o9);
                    }
                    Function0 onClear = (Function0)o9;
                    composer.endGroup(false);
                    composer.startGroup(662039435);
                    activity_changed = composer.changed(activity);
                    Object o10 = composer.nextSlot();
                    if (activity_changed || o10 == marker) {
                        o10 = new ShareOrPreferenceAction(activity, 2);
                        composer.updateSlot(o10);
                    }
                    Function1 onShare = (Function1)o10;
                    composer.endGroup(false);
                    // The callback order must match ClipListScreen's parameters; onStart is kind
                    // 2 (queue) and onCancel is kind 3 (cancel).
                    MediaUtils.ClipListScreen(items, square, cropLimit, isLoading, onPickGallery, onPickFiles, onSquare, onLimit, onCenter, onRemove, onStart, onCancel, onClear, onShare, composer, 905969664, 384);
                } else {
                    // Skipping still passes over this group, so the slots read in the next full
                    // composition stay aligned.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)a;
                int flags = ((Number)b).intValue();
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    Object activityArg = this.arg;
                    // A new kind 0 instance is wrapped on each run under a fixed key; the cast
                    // fails here if arg is not a MainActivity.
                    ContentHost.show(false, ComposeLambdas.create(-1136278879, new ComposeContent(0, (MainActivity)activityArg), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)a;
                int flags = ((Number)b).intValue();
                if ((flags & 3) != 2 || !composer.isSkipping()) {
                    // Example: with arg equal to SizeLimit.ORIGINAL the text comes from the string
                    // resource, while any other limit shows its own label field.
                    SizeLimit limit = SizeLimit.ORIGINAL;
                    Object option = this.arg;
                    composer.startGroup(-1870878015);
                    String str = (limit == (SizeLimit)option) ? MediaUtils.getStringResource(2131296362, composer) : ((SizeLimit)this.arg).label;
                    composer.endGroup(false);
                    // Only the text is supplied; every other styling argument is passed as null,
                    // zero or false.
                    TextBlock.render(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContent(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
