/*
 * Stands in for Compose runtime helpers the build tool inlined into callers: Updater.set (updateNode),
 * rememberUpdatedState (rememberElementCache), DisposableEffect and CompositionLocalProvider (showContent).
 */
package runtime;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import node.NodeSetter;

public final class ComposerOps {
    /** The remembered effect of disposableEffect; its onDispose runs when the key changes or the group leaves. */
    private static final class Effect implements Composer.Forgettable {
        final Object key;
        Object onDispose;

        Effect(Object key) {
            this.key = key;
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof Runnable) {
                ((Runnable) onDispose).run();
            }
        }
    }

    public static void updateNode(Composer composer, NodeSetter setter, Object value) {
        Object old = composer.rememberedValue();
        if (composer.inserting || !Objects.equals(old, value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static ElementCache rememberElementCache(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        ElementCache state;
        if (slot instanceof ElementCache) {
            state = (ElementCache) slot;
        } else {
            state = new ElementCache(value);
            composer.updateRememberedValue(state);
        }
        state.setValue(value);
        return state;
    }

    /** effect gets the effect scope and returns a Runnable (its onDispose); it runs after the composition pass. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof Effect) || !Objects.equals(((Effect) slot).key, key)) {
            Effect e = new Effect(key);
            composer.updateRememberedValue(e);
            composer.afterPass(() -> e.onDispose = effect.invoke(e));
        }
    }

    /** Provides a value (LocalKey.provides) while content composes. */
    public static void showContent(Object providedValue, Function2 content, Composer composer, int changed) {
        LocalKey.Provided provided = (LocalKey.Provided) providedValue;
        LocalMap saved = composer.locals;
        composer.locals = saved.with(provided.key, provided.value);
        try {
            content.invoke(composer, (changed >> 3) & 14);
        } finally {
            composer.locals = saved;
        }
    }
}
