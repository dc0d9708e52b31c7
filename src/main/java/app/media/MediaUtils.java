/*
 * Static helpers for a clip-cropping screen. Composable functions lay out the header, the save
 * options, each clip's card and thumbnail, the export card and the whole list screen. Plain
 * helpers cover crop planning, argument checks, bit-level number encoding, coroutine context
 * elements, ellipsis offsets and an AVC codec probe. ClipListScreen runs computeCropBounds for
 * each complete clip, stores the results in an ordered map keyed by clip id, and passes that map
 * and the callbacks to the list content. Each composable opens a restart group, packs per-argument
 * change bits into a flag word, skips when nothing changed, and on exit stores a scope holding its
 * arguments.
 */
package app.media;

import material.TabChip;
import material.ThemeTokens;
import material.ItemSlot;
import material.TextBlock;
import material.TypographyScheme;
import material.TypographyLocals;
import material.IconPainter;
import material.CardBox;
import material.ColorQuad;
import material.ListSheet;
import material.ThemeLocals;
import material.ComposeHelpers;
import material.CardDefaults;
import material.ButtonInsets;

import runtime.ContextLocal;
import runtime.PathBuilder;
import runtime.LocalKey;
import runtime.SentinelMarker;
import runtime.ElementCache;
import runtime.SliderState;
import runtime.MutableStateHolder;
import runtime.MutableStateRef;
import runtime.LocalMap;
import runtime.ScopeUpdate;
import runtime.Composer;
import runtime.ComposerOps;
import runtime.EmptyState;
import runtime.ElementIds;

import graphics.VectorPainter;
import graphics.ColorOps;
import graphics.ColorMath;

import tokens.SpacingTokens;

import vector.IconDefaults;
import vector.VectorIcon;
import vector.VectorBuilder;

import app.ui.jobs.JobCard;

import app.clip.Clip;
import app.clip.Plan;
import app.clip.ClipStatus;
import app.clip.ClipSupport;
import app.clip.SizeLimit;

import app.ui.jobs.ThumbnailBox;
import app.ui.jobs.TopBarContent;
import app.ui.jobs.ItemList;
import app.ui.jobs.ClipListScope;
import app.ui.jobs.ExportPreviewScope;
import app.ui.jobs.AppHeaderScope;
import app.ui.jobs.ClipItemScope;
import app.ui.jobs.SaveOptionAction;
import app.ui.jobs.SaveOptionsScope;
import app.ui.jobs.ClipProgressScope;
import app.ui.jobs.ExportPreviewContent;
import app.ui.jobs.ClipDefaults;
import app.ui.jobs.ClipListState;

import ui.actions.ComposeContent;

import measure.RememberedValue;
import measure.MeasurePolicy;
import measure.SelectionLocals;

import com.google.common.collect.ImmutableList;

import platform.LocalContext;

import arrange.LayoutWeight;
import arrange.RowLayout;
import arrange.ColumnLayout;
import arrange.ColumnPolicy;
import arrange.BoxLayout;
import arrange.ArrangementSpec;
import arrange.Arrangements;
import arrange.RowColumnDefaults;
import arrange.RowColumnPolicy;
import arrange.SpacedBy;

import selection.RememberedObserver;
import selection.StateAnchor;
import selection.SelectionHolder;
import selection.BindingScope;

import text.TextStyleSpec;
import text.TextLayoutSpec;

import fonts.FontResolver;
import fonts.FontDeviceCache;
import fonts.FontLoader;
import fonts.FontSystem;

import fontsettings.FontSettingsLoader;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import density.TextDensity;
import paragraph.TextParagraph;

import lines.LineMetrics;
import lines.EllipsisDefaults;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import geometry.OffsetUnpacker;
import packing.OffsetPacker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;
import lambdas.ComposableContent;

import render.ItemRenderer;
import items.ItemSource;

import snapshot.SnapshotHandle;
import snapshot.Snapshots;

import node.NodeOps;
import node.NodeFactory;
import node.NodeSetter;

import modifier.ModifierChain;
import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;
import modifier.HorizontalAlignment;
import modifier.ModifierUtils;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.SwitchKt;

import spacing.SpacingLayouts;

import codec.CodecQuery;
import codec.CodecFilter;
import codec.CodecLookupException;
import codec.CodecEntry;

import format.MimeTypes;
import format.CodecConfigBuilder;
import format.CodecConfig;

import sdk.ApiLevel;
import suppress.SuppressedMethod;

import java.util.concurrent.Future;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import android.content.Context;
import android.graphics.Paint;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.text.Layout;

/** 界面组合函数以及参数校验、数值编码与文本排版相关的辅助方法. */
public abstract class MediaUtils {

    /**
     * Selects the low 11 bits of a long, because 2^11 = 2048. unpackDouble splits its input at
     * this boundary.
     */
    private static final long LONG_MASK = 2047L;
    public static final int PRIORITY_FIFTEEN = 15;
    public static final int PRIORITY_FIVE = 5;
    public static final int PRIORITY_NINE = 9;
    public static final int PRIORITY_SIX = 6;
    public static final int PRIORITY_TEN = 10;
    public static VectorIcon cachedIconFirst = null;
    public static VectorIcon cachedIconSecond = null;

    /**
     * Returns the remembered value only when it is a LayoutWeight. Any other type, and null, yield
     * null, and getWeightOrZero turns that null into 0.
     */
    public static final LayoutWeight castStateValue(RememberedValue remember) {
        Object obj = remember.value();
        return obj instanceof LayoutWeight ? (LayoutWeight)obj : null;
    }

    /**
     * Returns the 53-bit significand magnitude of a finite double, so that |d| = result ×
     * 2^(getExponent(d) − 52). For example, 1.0 gives 2^52 and 1.5 gives 0x18000000000000. The
     * sign is dropped, so -1.5 and 1.5 encode the same.
     */
    public static long encodeNormalDouble(double d) {
        // NaN and the two infinities are rejected here. Zero, subnormal and normal values all
        // pass.
        if (!isNormalDouble(d)) {
            throw new IllegalArgumentException("not a normal value");
        }

        int i = Math.getExponent(d);
        // Keeps only the 52 stored fraction bits. The sign bit and the 11 exponent bits are masked
        // away.
        long l = Double.doubleToRawLongBits(d) & 0xFFFFFFFFFFFFFL;
        long l2;
        // getExponent reports -1023 for zero and subnormals, which have no implicit leading bit.
        // Shifting the fraction left by one keeps the scale rule intact, because m × 2^-1074
        // equals (m << 1) × 2^(-1023 − 52). Zero stays 0.
        if (i == -1023) {
            l2 = l << 1;
        } else {
            // Normal values get their implicit leading 1 restored at bit 52. For 1.0 the fraction
            // is 0, so the result is 0x10000000000000.
            l2 = l | 0x10000000000000L;
        }

        return l2;
    }

    /**
     * A null weight, including the null that castStateValue returns for a non-LayoutWeight value,
     * counts as 0.
     */
    public static final float getWeightOrZero(LayoutWeight layoutweight) {
        float f;
        if (layoutweight != null) {
            f = layoutweight.weight;
        } else {
            f = 0.0F;
        }

        return f;
    }

    /**
     * Folds the high 32 bits onto the low 32 with XOR and keeps the low int. For l = 0x100000001,
     * l >>> 32 is 1, l ^ 1 is 0x100000000, and the cast gives 0.
     */
    public static int hashLong(long l) {
        return (int)(l ^ l >>> 32);
    }

    /**
     * Math.getExponent returns 1024 only for NaN and the infinities, so this is false just for
     * those and true for every finite value, including zero and subnormals.
     */
    public static boolean isNormalDouble(double d) {
        boolean flag;
        if (Math.getExponent(d) <= 1023) {
            flag = true;
        } else {
            flag = false;
        }

        return flag;
    }

    /**
     * Turns an expected element count into a hash map capacity that holds that many entries under
     * a 0.75 load factor. ClipListScreen feeds it the clip count and then raises the result to at
     * least 16.
     */
    public static int growCapacity(int i) {
        int j;

        // Negative counts are returned unchanged, with no error.
        if (i < 0) {
            j = i;
        } else if (i < 3) {
            // Counts 0 to 2 just get one extra slot, so 2 becomes 3.
            j = i + 1;
        } else if (i < 0x40000000) {
            // Divides by the load factor and adds one, truncating toward zero. For 12: 12 / 0.75 +
            // 1 = 17. For 100: 133.33 + 1 truncates to 134.
            j = (int)((float)i / 0.75F + 1.0F);
        } else {
            // At 2^30 and above, dividing by 0.75 would leave the int range, so the largest int is
            // returned instead.
            j = Integer.MAX_VALUE;
        }

        return j;
    }

    /**
     * Removes this single element from its own one-element context. The result is the empty
     * context when the element's key equals the given key, and the element itself otherwise.
     */
    public static CoroutineContext removeKeyFromContext(CoroutineContext.Element keyedcontextelement, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CoroutineContext coroutinecontext;
        if (Intrinsics.areEqual(keyedcontextelement.getKey(), key)) {
            coroutinecontext = EmptyCoroutineContext.INSTANCE;
        } else {
            coroutinecontext = keyedcontextelement;
        }

        return coroutinecontext;
    }

    /**
     * Plans how one clip is cropped to a square and/or scaled down. Bounds are in [-1, 1]
     * coordinates and are passed as left, right, bottom, top. The output width and height are even
     * pixel counts. Returns null when the size is not positive or when the clip needs neither
     * cropping nor scaling.
     */
    public static Plan computeCropBounds(int width, int height, boolean square, SizeLimit targetSize, float centerNdc) {
        Intrinsics.checkNotNullParameter(targetSize, "limit");

        // A zero or negative width or height gives no plan at all.
        if (width > 0 && height > 0) {
            int min = Math.min(width, height);
            int max = Math.max(width, height);
            boolean flag;
            // Cropping happens only when a square is requested and the clip is not already square.
            // A 1080×1080 clip with square on gets flag false.
            if (square && width != height) {
                flag = true;
            } else {
                flag = false;
            }

            // 裁剪边界以 [-1, 1] 的归一化坐标表示
            float left = -1.0F;
            float scale = 1.0F;
            float right;
            float top;
            float bottom;
            if (flag) {
                // The crop window slides along the long side. centerNdc is clamped to [0, 1] and
                // scaled by the overflow (max − min). For 1920×1080 at 0.5: offsetPx = 0.5 × 840 =
                // 420, ratio = 420 / 1920 = 0.21875, cropFrac = 1080 / 1920 = 0.5625.
                float offsetPx = RangesKt.coerceIn(centerNdc, 0.0F, 1.0F) * (max - min);
                float maxF = max;
                float ratio = offsetPx / maxF;
                float cropFrac = min / maxF;
                // For a landscape clip the window moves from left to right across the full height.
                // Continuing the example: left = 0.4375 − 1 = -0.5625 and right = 1.125 − 0.5625 =
                // 0.5625, a centred window. At centerNdc 0, left is -1 and right is 0.125.
                if (width > height) {
                    left = ratio * 2.0F + -1.0F;
                    right = cropFrac * 2.0F + left;
                    top = 1.0F;
                    bottom = -1.0F;
                } else {
                    // For a portrait clip the window starts at the top (1) and moves down as ratio
                    // grows. left keeps -1 and right is 1, so the full width stays.
                    top = 1.0F - ratio * 2.0F;
                    bottom = top - cropFrac * 2.0F;
                    right = 1.0F;
                }
            } else {
                // Without cropping, the bounds cover the whole frame.
                bottom = -1.0F;
                top = 1.0F;
                right = 1.0F;
            }

            // After a square crop, both output dimensions become the short side.
            if (flag) {
                width = min;
            }

            if (flag) {
                height = min;
            }

            int maxSize = targetSize.maxSize;
            boolean limited;
            // The size limit applies only when maxSize is at least 1 and strictly smaller than the
            // short side. A maxSize of 0 or below means no limit, and a maxSize equal to the short
            // side leaves the clip unscaled.
            if (1 <= maxSize && maxSize < min) {
                limited = true;
            } else {
                limited = false;
            }

            // Returning null tells ClipListScreen that the clip needs no work. Those clips do not
            // count toward canStart there.
            if (!flag && !limited) {
                return null;
            }

            if (limited) {
                // The scale is taken from the short side, so maxSize caps the smaller dimension.
                // For 1920×1080 with maxSize 720: scale = 720 / 1080 ≈ 0.6667.
                scale = (float)maxSize / min;
            }

            // Each dimension is halved, rounded, doubled and kept at least 2, so the result is
            // always even. In the example, 1920 × 0.6667 / 2 = 640 gives 1280, and 1080 × 0.6667 /
            // 2 = 360 gives 720. A 3×3 clip scaled by 0.5 gives roundToInt(0.75) × 2 = 2.
            return new Plan(flag, left, right, bottom, top,
                    Math.max(2, MathKt.roundToInt(width * scale / 2.0F) * 2),
                    Math.max(2, MathKt.roundToInt(height * scale / 2.0F) * 2), limited);
        }

        return null;
    }

    /**
     * Adds a context to this element. An empty context returns the element alone. Otherwise the
     * default plus implementation combines them, and it gives the added context precedence for
     * shared keys.
     */
    public static CoroutineContext mergeContexts(CoroutineContext.Element keyedcontextelement, CoroutineContext coroutinecontext) {
        Intrinsics.checkNotNullParameter(coroutinecontext, "context");
        CoroutineContext coroutinecontext1;
        if (coroutinecontext != EmptyCoroutineContext.INSTANCE) {
            coroutinecontext1 = CoroutineContext.DefaultImpls.plus(keyedcontextelement, coroutinecontext);
        } else {
            coroutinecontext1 = keyedcontextelement;
        }

        return (CoroutineContext)coroutinecontext1;
    }

    /**
     * Shrinks both packed components by f and clamps each at 0. For (10, 3) and f = 4 the result
     * is (6, 0).
     */
    public static final long shrinkSize(long l, float f) {
        long pair = OffsetPacker.pack(Math.max(0.0F, OffsetUnpacker.x(l) - f), Math.max(0.0F, OffsetUnpacker.y(l) - f));
        return pair;
    }

    /**
     * Reads a string resource through the Android Context provided to the composition.
     * LOCAL_CONTEXT is consumed first, but its value is not used.
     */
    public static final String getStringResource(int i, Composer composer) {
        composer.consume(LocalContext.LOCAL_CONTEXT);
        return ((Context)composer.consume(LocalContext.LOCAL_ANDROID_CONTEXT)).getResources().getString(i);
    }

    /**
     * Treats the bits of l as an unsigned 64-bit number. The high 53 bits are shifted and
     * multiplied back by 2048 so the sign bit never makes the value negative. For l = 4097: (4097
     * >>> 11) × 2048 = 4096, plus (4097 & 2047) = 1, gives 4097. For l = -1 the result is about
     * 1.8e19, not -1.
     */
    public static final double unpackDouble(long l) {
        return (double)(l >>> 11) * 2048 + (l & LONG_MASK);
    }

    /**
     * Joins parts with '+'. The first part is appended bare and later ones get a separator, so
     * "a", then "b" gives "a+b". An empty first part leaves the builder empty, so the next part
     * also gets no separator.
     */
    public static final void appendSeparated(StringBuilder sb, String s) {
        if (sb.length() > 0) {
            sb.append('+');
        }

        sb.append(s);
    }

    /**
     * Composable card for the export step. The three flags and four callbacks are checked for
     * changes, and then a card is drawn whose content lambda, ExportPreviewContent, receives all
     * seven of them.
     */
    public static final void ExportPreviewCard(
            boolean busy, boolean ready, int count, Function0 onAdd,
            Function0 onStart, Function0 onCancel, Function0 onShare,
            Composer composer, int i) {
        composer.startRestartGroup(3897533);
        int i2;
        // Each parameter has a three-bit slot in the flag word: bits 1–3 for the first, 4–6 for
        // the second, and so on. When the caller left a slot at 0, this method asks the composer
        // and stores 4 << 3k when the value changed or 2 << 3k when it did not. A slot the caller
        // already filled is kept.
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(busy) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changed(ready) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i2 |= (composer.changed(count) ? 256 : 128);
        }

        if ((i & 3072) == 0) {
            i2 |= (composer.changedInstance(onAdd) ? 2048 : 1024);
        }

        if ((i & 24576) == 0) {
            i2 |= (composer.changedInstance(onStart) ? 16384 : 8192);
        }

        if ((i & 196608) == 0) {
            i2 |= (composer.changedInstance(onCancel) ? 131072 : 65536);
        }

        if ((1572864 & i) == 0) {
            i2 |= (composer.changedInstance(onShare) ? 1048576 : 524288);
        }

        // 599186 is the sum of the "unchanged" bit 2 << 3k for all seven slots. Adding bit 0 to
        // the mask means the card is skipped only when every argument is reported unchanged, bit 0
        // is clear and composer.shouldExecute() returns true.
        if ((599187 & i2) == 599186 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            float f = 3;
            CardDefaults.cardWithContent(
                    null,
                    null,
                    0L, 0L, f, 0.0F, null,
                    ComposableLambdas.composableLambda(
                            26944792,
                            new ExportPreviewContent(busy, onCancel, onAdd, ready, onStart, count, onShare),
                            composer
                    ),
                    composer,
                    12607488,
                    111
            );
        }

        // A null result means no restart scope was recorded. Otherwise the stored
        // ExportPreviewScope keeps every argument and the original flags i, so this group can be
        // recomposed on its own with the same inputs.
        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = new ExportPreviewScope(busy, ready, count, onAdd, onStart, onCancel, onShare, i);
        }
    }

    /**
     * Composable card for one clip. The card colours are derived from the theme's primary colour,
     * and the content lambda JobCard gets the clip, its crop plan, the square and busy flags and
     * the three callbacks.
     */
    public static final void ClipItemRow(
            Clip clip, Plan cropBounds, boolean square, boolean busy,
            Function1 onCenterChange, Function0 onDismiss, Function0 onQuickShare,
            Composer composer, int i) {
        composer.startRestartGroup(-1901148366);

        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(clip) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changed(cropBounds) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i2 |= (composer.changed(square) ? 256 : 128);
        }

        if ((i & 3072) == 0) {
            i2 |= (composer.changed(busy) ? 2048 : 1024);
        }

        if ((i & 24576) == 0) {
            i2 |= (composer.changedInstance(onCenterChange) ? 16384 : 8192);
        }

        if ((i & 196608) == 0) {
            i2 |= (composer.changedInstance(onDismiss) ? 131072 : 65536);
        }

        if ((1572864 & i) == 0) {
            i2 |= (composer.changedInstance(onQuickShare) ? 1048576 : 524288);
        }

        // This is the same skip test as in the other composables, written in negated form. The
        // card is drawn unless all seven slots read "unchanged" and shouldExecute() is true.
        if ((599187 & i2) != 599186 || !composer.shouldExecute()) {
            LocalKey localkey = ThemeLocals.THEME_TOKENS;
            // The colours come from the primary colour: j is that colour at 0.4 alpha, j1 is j
            // passed through fadeColor, j2 is j1 at 0.38 alpha, and j3 is transparent.
            long j = ColorOps.alpha(((ThemeTokens)composer.consume(localkey)).primaryColor, 0.4F);
            long j1 = ThemeLocals.fadeColor(j, composer);
            long j3 = ColorOps.TRANSPARENT;
            long j2 = ColorOps.alpha(j1, 0.38F);
            ThemeTokens themetokens = (ThemeTokens)composer.consume(localkey);
            ColorQuad colorquad1 = themetokens.colorQuad;
            // The fallback ColorQuad is built once from palette entry 39 and stored on the
            // ThemeTokens object. Later calls that consume the same tokens reuse it.
            if (colorquad1 == null) {
                float disabledLevel = SpacingTokens.DISABLED_LEVEL;
                long first = ThemeLocals.paletteColor(themetokens, 39);
                long second = ThemeLocals.blendWith(themetokens, ThemeLocals.paletteColor(themetokens, 39));
                long third = ColorMath.composite(
                        ColorOps.alpha(ThemeLocals.paletteColor(themetokens, SpacingTokens.CONTAINER_COLOR), SpacingTokens.CONTAINER_ALPHA),
                        ThemeLocals.paletteColor(themetokens, 39)
                );
                long fourth = ColorOps.alpha(ThemeLocals.blendWith(themetokens, ThemeLocals.paletteColor(themetokens, 39)), 0.38F);
                colorquad1 = new ColorQuad(first, second, third, fourth);
                themetokens.colorQuad = colorquad1;
            }

            // Any of the four colours equal to 0x10 is replaced by the matching entry of the
            // cached fallback quad. Otherwise the computed colour is used.
            ColorQuad contentColors = new ColorQuad(
                    j == 0x10 ? colorquad1.first : j, j1 == 0x10 ? colorquad1.second : j1,
                    j3 != 0x10 ? j3 : colorquad1.third, j2 != 0x10 ? j2 : colorquad1.fourth
            );

            CardBox.cardWithTitle(
                    null,
                    null,
                    contentColors,
                    null,
                    null,
                    ComposableLambdas.composableLambda(
                            1602583552,
                            new JobCard(clip, square, busy, onCenterChange, onQuickShare, onDismiss, cropBounds),
                            composer
                    ),
                    composer,
                    196608
            );
        } else {
            composer.skipToGroupEnd();
        }

        // The stored ClipItemScope keeps all arguments so this card can be recomposed alone.
        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = (new ClipItemScope(clip, cropBounds, square, busy, onCenterChange, onDismiss, onQuickShare, i));
        }
    }

    /**
     * Composable empty-state header. A box fills the given modifier and centres a padded column.
     * The column holds a cached icon, a title, a formatted subtitle, a button for onPickGallery,
     * an outlined button for onPickFiles and a caption.
     */
    public static final void AppHeaderBanner(
            ModifierChain modifier, Function0 onPickGallery, Function0 onPickFiles,
            Composer composer, int i) {
        composer.startRestartGroup(-105743665);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changedInstance(onPickGallery) ? 32 : 16);
        }

        int flags = (i & 384) == 0 ? i2 | (composer.changedInstance(onPickFiles) ? 256 : 128) : i2;
        // This function has only three slots, so 146 is the sum of their "unchanged" bits and 147
        // adds bit 0.
        if ((flags & 147) == 146 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's modifier is extended with SizeKt.b before the box is created, so any
            // size or padding the caller gives applies around the filled box.
            ModifierChain filled = modifier.then(SizeKt.b);
            MeasurePolicy boxPolicy = BoxLayout.policy(Alignments.CENTER, false);
            int boxKey = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentLocalMap();
            ModifierChain boxModifier = ModifierUtils.materialize(composer, filled);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            // Each layout node follows the same order. startNode is called, a node is created
            // while inserting or the existing one is reused otherwise, and then the measure
            // policy, local map, compound key and modifier are set on it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposerOps.updateNode(composer, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCAL_MAP;
            ComposerOps.updateNode(composer, setLocals, boxLocals);
            NodeSetter setKey = NodeOps.SET_COMPOSITE_KEY;
            // The compound key is written only on insertion or when it differs from the remembered
            // one, so an unchanged key costs no node update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                ComposeHelpers.updateCompoundKey(boxKey, composer, boxKey, setKey);
            }

            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposerOps.updateNode(composer, setModifier, boxModifier);

            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain padded = PaddingKt.c(companion, 32);
            ArrangementSpec arrangement = Arrangements.DEFAULT;
            ColumnPolicy columnPolicy = ColumnLayout.policy(centerHorizontally, composer, 48);
            int columnKey = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnModifier = ModifierUtils.materialize(composer, padded);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerOps.updateNode(composer, setPolicy, columnPolicy);
            ComposerOps.updateNode(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeHelpers.updateCompoundKey(columnKey, composer, columnKey, setKey);
            }

            ComposerOps.updateNode(composer, setModifier, columnModifier);

            // 裁剪图标只构建一次,之后复用缓存
            VectorIcon cropIcon = ClipSupport.cropIcon;
            if (cropIcon == null) {
                VectorBuilder builder = new VectorBuilder("Rounded.Crop");
                int defaultFill = IconDefaults.DEFAULT_FILL;
                VectorPainter fill = new VectorPainter(ColorOps.BLACK);
                PathBuilder path = new PathBuilder(1);
                path.moveTo(17.0F, 15.0F);
                path.horizontalLineToRelative(2.0F);
                path.lineTo(19.0F, 7.0F);
                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.lineTo(9.0F, 5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(7.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
                path.verticalLineToRelative(7.0F);
                path.close();
                path.moveTo(8.0F, 17.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.lineTo(7.0F, 2.0F);
                path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.reflectiveCurveToRelative(-1.0F, 0.45F, -1.0F, 1.0F);
                path.verticalLineToRelative(3.0F);
                path.lineTo(2.0F, 5.0F);
                path.curveToRelative(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.reflectiveCurveToRelative(0.45F, 1.0F, 1.0F, 1.0F);
                path.horizontalLineToRelative(3.0F);
                path.verticalLineToRelative(10.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(10.0F);
                path.verticalLineToRelative(3.0F);
                path.curveToRelative(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                path.reflectiveCurveToRelative(1.0F, -0.45F, 1.0F, -1.0F);
                path.verticalLineToRelative(-3.0F);
                path.horizontalLineToRelative(3.0F);
                path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                path.reflectiveCurveToRelative(-0.45F, -1.0F, -1.0F, -1.0F);
                path.lineTo(8.0F, 17.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                cropIcon = builder.build();
                ClipSupport.cropIcon = cropIcon;
            }

            ModifierChain iconModifier = SizeKt.e(companion, 72);
            LocalKey themeKey = ThemeLocals.THEME_TOKENS;
            // The icon is drawn 72 in size and takes its colour from the theme's accent colour.
            IconPainter.icon(cropIcon, null, iconModifier, ((ThemeTokens)composer.consume(themeKey)).accentColor, composer, 432, 0);
            SpacingLayouts.spacer(composer, SizeKt.b(20));
            String title = getStringResource(2131296277, composer);
            LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
            TextBlock.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographyScheme)composer.consume(typographyKey)).headline, composer, 0, 0, 65534);
            SpacingLayouts.spacer(composer, SizeKt.b(8));
            // The subtitle resource is formatted with one argument. Arrays.copyOf passes a fresh
            // copy of the argument array to getString.
            Object[] formatArgs = {"MP4 Remixer"};
            composer.consume(LocalContext.LOCAL_CONTEXT);
            String subtitle = ((Context)composer.consume(LocalContext.LOCAL_ANDROID_CONTEXT)).getResources()
                    .getString(2131296276, Arrays.copyOf(formatArgs, 1));
            TextStyleSpec bodyStyle = ((TypographyScheme)composer.consume(typographyKey)).body;
            TextBlock.text(subtitle, null, ((ThemeTokens)composer.consume(themeKey)).mutedColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
            SpacingLayouts.spacer(composer, SizeKt.b(28));
            // flags >> 3 & 14 moves onPickGallery's slot (bits 4-6) into the button's first slot
            // (bits 1-3) and drops bit 0.
            CardBox.primaryButton(onPickGallery, null, false, null, null, null, null, ButtonInsets.WITH_ICON, null,
                    ClipDefaults.PICK_ICON, composer, flags >> 3 & 14 | 0x30000000, 382);
            SpacingLayouts.spacer(composer, SizeKt.b(4));
            // flags >> 6 & 14 moves onPickFiles's slot (bits 7–9) into the button's first slot, as
            // the gallery button does with its own slot.
            CardBox.outlinedButton(onPickFiles, null, false, null, null, null, null, null, null,
                    ClipDefaults.PICK_FILES, composer,
                    flags >> 6 & 14 | 0x30000000);
            SpacingLayouts.spacer(composer, SizeKt.b(24));
            String hint = getStringResource(2131296272, composer);
            TextStyleSpec captionStyle = ((TypographyScheme)composer.consume(typographyKey)).caption;
            TextBlock.text(hint, null, ColorOps.alpha(((ThemeTokens)composer.consume(themeKey)).mutedColor, 0.6F), 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // Nodes are closed in reverse order of opening: the column first, then the box.
            composer.endNode(true);
            composer.endNode(true);
        }

        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = new AppHeaderScope(modifier, onPickGallery, onPickFiles, i);
        }
    }

    /**
     * Composable that provides a SelectionHolder to its content. The holder is remembered per
     * object and anchor, is told the index i on each pass, and follows the selection provided by
     * any enclosing ProvideSelection.
     */
    public static final void ProvideSelection(Object object, int i, StateAnchor anchor, ComposableContent content, Composer composer, int i3) {
        composer.startRestartGroup(-2079116560);

        int i2;
        if ((i3 & 6) == 0) {
            i2 = i3 | (composer.changedInstance(object) ? 4 : 2);
        } else {
            i2 = i3;
        }

        if ((i3 & 48) == 0) {
            i2 |= (composer.changed(i) ? 32 : 16);
        }

        if ((i3 & 384) == 0) {
            i2 |= (composer.changedInstance(anchor) ? 256 : 128);
        }

        if ((i3 & 3072) == 0) {
            i2 |= (composer.changedInstance(content) ? 2048 : 1024);
        }

        // There are four argument slots: 1170 is their "unchanged" bits and 1171 adds bit 0.
        if ((i2 & 1171) == 1170 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            boolean changed = composer.changed(object);
            boolean changed1 = composer.changed(anchor);
            Object remember = composer.rememberedValue();
            SentinelMarker sentinel = EmptyState.SENTINEL;
            // A new holder replaces the remembered one when object or anchor changed, or on first
            // composition when the slot still holds the sentinel.
            if (changed | changed1 || remember == sentinel) {
                remember = new SelectionHolder(object, anchor);
                composer.updateRememberedValue(remember);
            }

            SelectionHolder selection = (SelectionHolder)remember;
            MutableStateHolder mutablestateholder = selection.indexHolder;
            MutableStateRef mutablestateref = selection.currentRef;
            MutableStateRef mutablestateref1 = selection.previousRef;
            // The index is written on every non-skipped pass, even when the holder is reused.
            mutablestateholder.set(i);

            ContextLocal selectionLocal = SelectionLocals.SELECTION;

            // This is the holder currently provided through SELECTION by an outer caller. It can
            // be null when no holder is provided.
            SelectionHolder newSelection = (SelectionHolder)composer.consume(selectionLocal);
            SnapshotHandle snapshot = Snapshots.current();
            Function1 readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            } else {
                readObserver = null;
            }

            // The snapshot made current here is restored in the finally block, so reading and
            // writing the state refs cannot leave a different snapshot current, even if release or
            // retain throws.
            SnapshotHandle previousSnapshot = Snapshots.makeCurrent(snapshot);

            try {
                // Work is done only when the outer holder differs from the one seen last time.
                // previousRef is updated first, so the same outer holder is not handled twice.
                if (newSelection != (SelectionHolder)mutablestateref1.getValue()) {
                    mutablestateref1.setValue(newSelection);
                    // Only a holder that has entries passes a reference on to its parent. The old
                    // parent in currentRef is released before the new one is retained and stored,
                    // so each parent keeps one retain for each child holder with entries.
                    if (selection.entries.size() > 0) {
                        SelectionHolder selection2 = (SelectionHolder)mutablestateref.getValue();
                        if (selection2 != null) {
                            selection2.release();
                        }

                        if (newSelection != null) {
                            newSelection.retain();
                        } else {
                            newSelection = null;
                        }

                        mutablestateref.setValue(newSelection);
                    }
                }
            } finally {
                Snapshots.restore(snapshot, previousSnapshot, readObserver);
            }

            // The disposable effect observer is rebuilt only when the holder itself changes, so a
            // reused holder keeps the same registration.
            boolean selectionChanged = composer.changed(selection);
            Object observer = composer.rememberedValue();
            if (selectionChanged || observer == sentinel) {
                observer = new RememberedObserver(0, selection);
                composer.updateRememberedValue(observer);
            }

            ComposerOps.disposableEffect(selection, (Function1)observer, composer);
            // i2 >> 6 & 112 moves content's slot (bits 10–12) into the second slot (bits 4–6) of
            // showContent, which renders content with SELECTION bound to this holder.
            ComposerOps.showContent(selectionLocal.provides(selection), content, composer, (i2 >> 6 & 112) | 8);
        }

        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = (new BindingScope(object, i, anchor, content, i3));
        }
    }

    /**
     * Composable settings block with a square-crop switch row and a row of one chip per SizeLimit
     * entry. The switch reports to onSquareChange, and each chip calls onLimitChange with its own
     * option. enabled controls both the switch and the chips.
     */
    public static final void SaveOptionsSection(
            boolean square, SizeLimit targetSize, boolean enabled,
            Function1 onSquareChange, Function1 onLimitChange,
            Composer composer, int i) {
        composer.startRestartGroup(1913938175);

        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(square) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changed(targetSize) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i2 |= (composer.changed(enabled) ? 256 : 128);
        }

        if ((i & 3072) == 0) {
            i2 |= (composer.changedInstance(onSquareChange) ? 2048 : 1024);
        }

        int flags = (i & 24576) == 0 ? i2 | (composer.changedInstance(onLimitChange) ? 16384 : 8192) : i2;

        // There are five argument slots: 9362 is their "unchanged" bits and 9363 adds bit 0.
        if ((flags & 9363) == 9362 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            ModifierChain padded = PaddingKt.e(SizeKt.a, 0.0F, 0.0F, 4, 7);
            ArrangementSpec arrangement = Arrangements.DEFAULT;
            HorizontalAlignment start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.policy(start, composer, 0);
            int columnKey = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentLocalMap();
            ModifierChain columnModifier = ModifierUtils.materialize(composer, padded);
            NodeFactory factory = NodeOps.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            NodeSetter setPolicy = NodeOps.SET_MEASURE_POLICY;
            ComposerOps.updateNode(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.SET_LOCAL_MAP;
            ComposerOps.updateNode(composer, setLocals, columnLocals);
            NodeSetter setKey = NodeOps.SET_COMPOSITE_KEY;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                ComposeHelpers.updateCompoundKey(columnKey, composer, columnKey, setKey);
            }

            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            ComposerOps.updateNode(composer, setModifier, columnModifier);

            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowColumnPolicy rowPolicy = RowLayout.policy(Arrangements.DEFAULT, centerVertically, composer, 48);
            int rowKey = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentLocalMap();
            ModifierChain rowModifier = ModifierUtils.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerOps.updateNode(composer, setPolicy, rowPolicy);
            ComposerOps.updateNode(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                ComposeHelpers.updateCompoundKey(rowKey, composer, rowKey, setKey);
            }

            ComposerOps.updateNode(composer, setModifier, rowModifier);

            ModifierChain weighted = RowColumnDefaults.weighted();
            ColumnPolicy textPolicy = ColumnLayout.policy(start, composer, 0);
            int textKey = composer.compoundKeyHash;
            LocalMap textLocals = composer.currentLocalMap();
            ModifierChain textModifier = ModifierUtils.materialize(composer, weighted);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerOps.updateNode(composer, setPolicy, textPolicy);
            ComposerOps.updateNode(composer, setLocals, textLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), textKey)) {
                ComposeHelpers.updateCompoundKey(textKey, composer, textKey, setKey);
            }

            ComposerOps.updateNode(composer, setModifier, textModifier);

            String squareTitle = getStringResource(2131296354, composer);
            LocalKey typographyKey = TypographyLocals.TYPOGRAPHY;
            TextBlock.text(squareTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((TypographyScheme)composer.consume(typographyKey)).title, composer, 0, 0, 65534);
            String squareHint = getStringResource(2131296355, composer);
            TextStyleSpec captionStyle = ((TypographyScheme)composer.consume(typographyKey)).caption;
            LocalKey themeKey = ThemeLocals.THEME_TOKENS;
            TextBlock.text(squareHint, null, ((ThemeTokens)composer.consume(themeKey)).mutedColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // Closes the text column so the spacer and switch are placed beside it in the row.
            composer.endNode(true);
            float gap = 12;
            SpacingLayouts.spacer(composer, SizeKt.g(gap));
            // Shifting left by 6 moves enabled's slot (bits 7-9) to slot five (bits 13-15),
            // which is where both the switch and the chips take enabled.
            int enabledFlags = flags << 6 & 0xe000;
            // The switch takes square from slot one (flags & 14), onSquareChange shifted from bits
            // 10–12 into slot two (flags >> 6 & 112), and enabled through enabledFlags.
            SwitchKt.a(square, onSquareChange, null, null, enabled, null, null, composer,
                    flags & 14 | flags >> 6 & 112 | enabledFlags);
            // Closes the switch row. The limit title and hint that follow go into the outer
            // column, below the row.
            composer.endNode(true);
            SpacingLayouts.spacer(composer, SizeKt.b(gap));
            TextBlock.text(getStringResource(2131296352, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((TypographyScheme)composer.consume(typographyKey)).title, composer, 0, 0, 65534);
            String limitHint = getStringResource(2131296353, composer);
            TextStyleSpec limitStyle = ((TypographyScheme)composer.consume(typographyKey)).caption;
            TextBlock.text(limitHint, null, ((ThemeTokens)composer.consume(themeKey)).mutedColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, limitStyle, composer, 0, 0, 65530);

            // Chips sit in their own row, 8 apart and aligned to the top.
            RowColumnPolicy chipPolicy = RowLayout.policy(new SpacedBy(8), Alignments.TOP, composer, 6);
            int chipKey = composer.compoundKeyHash;
            LocalMap chipLocals = composer.currentLocalMap();
            ModifierChain chipModifier = ModifierUtils.materialize(composer, companion);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposerOps.updateNode(composer, setPolicy, chipPolicy);
            ComposerOps.updateNode(composer, setLocals, chipLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), chipKey)) {
                ComposeHelpers.updateCompoundKey(chipKey, composer, chipKey, setKey);
            }

            ComposerOps.updateNode(composer, setModifier, chipModifier);

            // 每个尺寸上限对应一个可选标签
            composer.startReplaceableGroup(1461710694);
            List entries = SizeLimit.ENTRIES;
            java.util.Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                SizeLimit option = (SizeLimit)iterator.next();
                // The option is compared with targetSize by reference, so exactly one chip is
                // selected only when targetSize is one of the objects in SizeLimit.ENTRIES.
                boolean selected = targetSize == option;
                composer.startReplaceableGroup(-953012765);
                // A value of 16384 in slot five means onLimitChange was reported changed. The
                // remembered action is then rebuilt, so a chip never keeps a stale callback.
                boolean changed = (flags & 0xe000) == 16384 | composer.changed(option);
                Object remember = composer.rememberedValue();
                if (changed || remember == EmptyState.SENTINEL) {
                    // Each chip's click action is remembered per option and holds onLimitChange
                    // together with that option.
                    remember = new SaveOptionAction(onLimitChange, option, 0);
                    composer.updateRememberedValue(remember);
                }

                Function0 onSelect = (Function0)remember;
                // endNode(false) closes the per-chip group opened just above. The chip itself is
                // emitted after that group ends.
                composer.endNode(false);
                TabChip.chip(selected, onSelect,
                        ComposableLambdas.composableLambda(2103269799, new ComposeContent(2, option), composer), null,
                        enabled, null, null, null, null, null, null, null, composer, enabledFlags | 0x180, 0);
            }

            // endNode(false) closes the outer replaceable group around the chip loop. The two
            // endNode(true) calls then close the chip row and the outer column, matching the
            // startNode calls in reverse.
            composer.endNode(false);
            composer.endNode(true);
            composer.endNode(true);
        }

        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = new SaveOptionsScope(square, targetSize, enabled, onSquareChange, onLimitChange, i);
        }
    }

    /**
     * Builds a TextLayoutSpec for a plain string. The same empty list is passed for both list
     * parameters of TextParagraph, and the last two arguments are a fixed false and the
     * constraints.
     */
    public static TextLayoutSpec createTextLayoutSpec(
            String text, TextStyleSpec style, long constraints,
            TextDensity density, FontLoader fontLoader, int maxLines) {
        List textDirection;
        List textDirectionB = textDirection = CollectionsKt.emptyList();
        return new TextLayoutSpec(new TextParagraph(text, style, textDirection, textDirectionB, fontLoader, density), maxLines, false, constraints);
    }

    /**
     * Composable thumbnail area for one clip. It computes the aspect ratio and orientation and
     * keeps slider state for the crop centre. ThumbnailBox draws it inside a centred box, with the
     * crop overlay and dragging switched by the two flags.
     */
    public static final void ClipProgressBar(
            Clip clip, boolean cropOverlay, boolean draggable,
            Function1 onCenterChange, Composer composer, int i) {
        composer.startRestartGroup(-789840371);

        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changedInstance(clip) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changed(cropOverlay) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i2 |= (composer.changed(draggable) ? 256 : 128);
        }

        if ((i & 3072) == 0) {
            i2 |= (composer.changedInstance(onCenterChange) ? 2048 : 1024);
        }

        if ((i2 & 1171) == 1170 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            int i3 = clip.height;
            // The aspect ratio is width over height. For 1920×1080 this is about 1.778. Because it
            // is float division, a height of 0 gives Infinity or NaN instead of an exception.
            float f = ((float)clip.width / (float)i3);
            int height1 = clip.width;
            // Only strictly wider clips count as landscape, so a square clip takes the portrait
            // path.
            boolean landscape = height1 > i3;

            composer.startReplaceableGroup(-837881037);
            boolean changed = composer.changedLong(clip.clipId);
            Object remember = composer.rememberedValue();

            // The slider starts from clip.center and is recreated only when the clip id changes,
            // so a drag position survives recomposition of the same clip but resets for a
            // different one.
            if (remember == EmptyState.SENTINEL || changed) {
                int defaultId = ElementIds.DEFAULT;
                remember = new SliderState(clip.center);
                composer.updateRememberedValue(remember);
            }

            composer.endNode(false);

            // onCenterChange is wrapped in a remembered element cache, and that cache, not the raw
            // callback, is handed to ThumbnailBox.
            ElementCache BoundPropertyElement = ComposerOps.rememberElementCache(onCenterChange, composer);

            SpacingLayouts.box(
                    SizeKt.a,
                    Alignments.CENTER,
                    false,
                    ComposableLambdas.composableLambda(
                            -1899341833,
                            new ThumbnailBox(f, clip, cropOverlay, draggable, landscape, (SliderState)remember, BoundPropertyElement),
                            composer
                    ),
                    composer,
                    3126
            );
        }

        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = (new ClipProgressScope(clip, cropOverlay, draggable, onCenterChange, i));
        }
    }

    /**
     * Top-level composable for the clip list. It collects the finished clips that have an output,
     * computes a crop plan for every complete clip, decides whether processing can start, and lays
     * out a sheet with a top bar, a bottom item list and the main clip content.
     */
    public static final void ClipListScreen(
            List clips, boolean square, SizeLimit targetSize, boolean isProcessing,
            Function0 onPickGallery, Function0 onPickFromFiles, Function1 onSquareChange,
            Function1 onTargetSizeChange, Function2 onCenterChange,
            Function1 onDeleteClip, Function0 onProcessAll, Function0 onCancel,
            Function0 onClear, Function1 onShare, Composer composer, int i, int i2) {
        // Every object argument is checked for null before composition starts. The labels passed
        // to the checks are used as given.
        Intrinsics.checkNotNullParameter(clips, "clips");
        Intrinsics.checkNotNullParameter(targetSize, "limit");
        Intrinsics.checkNotNullParameter(onPickGallery, "onPickGallery");
        Intrinsics.checkNotNullParameter(onPickFromFiles, "onPickFiles");
        Intrinsics.checkNotNullParameter(onSquareChange, "onSquare");
        Intrinsics.checkNotNullParameter(onTargetSizeChange, "onLimit");
        Intrinsics.checkNotNullParameter(onCenterChange, "onCenter");
        Intrinsics.checkNotNullParameter(onDeleteClip, "onRemove");
        Intrinsics.checkNotNullParameter(onProcessAll, "onStart");
        Intrinsics.checkNotNullParameter(onCancel, "onCancel");
        Intrinsics.checkNotNullParameter(onClear, "onClear");
        Intrinsics.checkNotNullParameter(onShare, "onShare");

        composer.startRestartGroup(-110543410);

        int i3;
        // Fourteen arguments need more slots than one int holds, so the first ten are tracked in
        // i3 (from i) and the last four in i4 (from i2).
        if ((i & 6) == 0) {
            i3 = i | (composer.changedInstance(clips) ? 4 : 2);
        } else {
            i3 = i;
        }

        if ((i & 48) == 0) {
            i3 |= (composer.changed(square) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i3 |= (composer.changed(targetSize) ? 256 : 128);
        }

        if ((i & 3072) == 0) {
            i3 |= (composer.changed(isProcessing) ? 2048 : 1024);
        }

        if ((i & 24576) == 0) {
            i3 |= (composer.changedInstance(onPickGallery) ? 16384 : 8192);
        }

        if ((i & 196608) == 0) {
            i3 |= (composer.changedInstance(onPickFromFiles) ? 131072 : 65536);
        }

        if ((i & 1572864) == 0) {
            i3 |= (composer.changedInstance(onSquareChange) ? 1048576 : 524288);
        }

        if ((i & 12582912) == 0) {
            i3 |= (composer.changedInstance(onTargetSizeChange) ? 8388608 : 4194304);
        }

        if ((i & 100663296) == 0) {
            i3 |= (composer.changedInstance(onCenterChange) ? 67108864 : 33554432);
        }

        if ((i & 805306368) == 0) {
            i3 |= (composer.changedInstance(onDeleteClip) ? 536870912 : 268435456);
        }

        int i4;
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changedInstance(onProcessAll) ? 4 : 2);
        } else {
            i4 = i2;
        }

        if ((i2 & 48) == 0) {
            i4 |= (composer.changedInstance(onCancel) ? 32 : 16);
        }

        if ((i2 & 384) == 0) {
            i4 |= (composer.changedInstance(onClear) ? 256 : 128);
        }

        if ((i2 & 3072) == 0) {
            i4 |= (composer.changedInstance(onShare) ? 2048 : 1024);
        }

        // Skipping needs both words to read all-unchanged: the ten slots of i3 against 306783378
        // and the four slots of i4 against 1170, with bit 0 clear in each, plus shouldExecute().
        if ((i3 & 306783379) == 306783378 && (i4 & 1171) == 1170 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            // Finished clips are those with status DONE and a non-null output URI. They are kept
            // in list order for the item list.
            ArrayList outputClips = new ArrayList();
            for (Object item : clips) {
                Clip clip = (Clip)item;
                if (clip.status == ClipStatus.DONE && clip.outputUri != null) {
                    outputClips.add(item);
                }
            }

            int capacity = growCapacity(CollectionsKt.collectionSizeOrDefault(clips, 10));
            // The LinkedHashMap keeps the clips' list order. A repeated clip id overwrites the
            // earlier plan but keeps the first position.
            LinkedHashMap cropBoundsMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object obj : (Iterable)clips) {
                Clip clip = (Clip)obj;
                Long key = clip.clipId;
                Plan plan = null;
                // Incomplete clips are mapped to null, and so are complete clips for which
                // computeCropBounds finds nothing to do.
                if (clip.isComplete()) {
                    int i6 = clip.height;
                    float f = clip.center;
                    plan = computeCropBounds(
                            clip.width, i6,
                            square, targetSize,
                            f
                    );
                }
                cropBoundsMap.put(key, plan);
            }

            Iterable values = (Iterable)cropBoundsMap.values();

            boolean canStart;
            // canStart is true only when at least one clip has a non-null plan. An empty list
            // gives false.
            if (values instanceof Collection && ((Collection)values).isEmpty()) {
                canStart = false;
            } else {
                canStart = false;
                for (Object obj : values) {
                    if (((Plan)obj) != null) {
                        canStart = true;
                        break;
                    }
                }
            }

            // The top bar gets the clips, the processing flag and onClear. The item list also gets
            // canStart and the finished clips. The main content gets the plan map with the
            // remaining callbacks.
            ListSheet.sheet(
                    null,
                    ComposableLambdas.composableLambda(
                            1084302986,
                            new TopBarContent(clips, isProcessing, onClear),
                            composer
                    ),
                    ComposableLambdas.composableLambda(
                            196265449,
                            new ItemList(clips, isProcessing, canStart, outputClips, onPickGallery, onProcessAll, onCancel, onShare),
                            composer
                    ),
                    null, null, 0, 0L, 0L, null,
                    ComposableLambdas.composableLambda(
                            -1282374945,
                            new ClipListState(clips, onPickGallery, onPickFromFiles, square, targetSize, isProcessing, onSquareChange, onTargetSizeChange, cropBoundsMap, onCenterChange, onDeleteClip, onShare),
                            composer
                    ),
                    composer, 805306800
            );
        }

        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = new ClipListScope(clips, square, targetSize, isProcessing, onPickGallery, onPickFromFiles, onSquareChange, onTargetSizeChange, onCenterChange, onDeleteClip, onProcessAll, onCancel, onClear, onShare, i, i2);
        }
    }

    /**
     * Composable that renders one item through a renderer passed as a plain Object. It is cast to
     * ItemRenderer, so any other type fails with ClassCastException. The item slot lambda receives
     * itemList, clip and source.
     */
    public static final void KeyedItemHost(
            ItemSource source, Object objectRenderer, int itemList, Object clip, Composer composer, int i) {
        composer.startRestartGroup(1439843069);

        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composer.changed(source) ? 4 : 2);
        } else {
            i2 = i;
        }

        if ((i & 48) == 0) {
            i2 |= (composer.changed(objectRenderer) ? 32 : 16);
        }

        if ((i & 384) == 0) {
            i2 |= (composer.changed(itemList) ? 256 : 128);
        }

        if ((i & 3072) == 0) {
            i2 |= (composer.changed(clip) ? 2048 : 1024);
        }

        // All four arguments go through composer.changed, including the renderer and source
        // objects, and are packed into four slots as in the other composables.
        if ((i2 & 1171) == 1170 && composer.shouldExecute()) {
            composer.skipToGroupEnd();
        } else {
            ((ItemRenderer)objectRenderer).render(clip, ComposableLambdas.composableLambda(980966366, new ItemSlot(itemList, clip, source), composer), composer, 48);
        }

        ScopeUpdate endrestartgroup = composer.endRestartGroup();
        if (endrestartgroup != null) {
            endrestartgroup.updateBlock = new BindingScope(source, objectRenderer, itemList, clip, i);
        }
    }

    /**
     * Attaches exception to throwable as suppressed. A throwable is never added to itself, which
     * Throwable.addSuppressed would refuse.
     */
    public static void addSuppressedCompat(Throwable throwable, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(throwable, "<this>");
            Intrinsics.checkNotNullParameter(exception, "exception");

            if (throwable != exception) {
                Integer valueOf = ApiLevel.SDK_INT;
                // On API levels below 19 the reflectively found method is used when present, and
                // nothing happens when it is absent. When ApiLevel.SDK_INT is null, the direct
                // call is used.
                if (valueOf != null && valueOf.intValue() < 19) {
                    Method m = SuppressedMethod.METHOD;
                    if (m != null) {
                        m.invoke(throwable, exception);
                    }
                } else {
                    throwable.addSuppressed(exception);
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown in the block, including the null checks and reflection errors, is
            // rethrown unchanged without a checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the message for an index outside 0..size. A negative index wins, so (-1, -5) reports
     * the index, and otherwise a negative size throws IllegalArgumentException. For (7, 5,
     * "index") the message is "index (7) must not be greater than size (5)".
     */
    public static String indexErrorMessage(int index, int size, String desc) {
        String msg;
        if (index < 0) {
            msg = ClipSupport.format("%s (%s) must not be negative", desc, index);
        } else {
            if (size < 0) {
                throw new IllegalArgumentException(ComposeHelpers.concat("negative size: ", size));
            }

            msg = ClipSupport.format("%s (%s) must not be greater than size (%s)", desc, index, size);
        }
        return msg;
    }

    /**
     * Formats the template with the single long argument only when the check fails, so a passing
     * check builds no string.
     */
    public static void checkArgumentLong(boolean expression, String errorMessageTemplate, long errorMessageArg) {
        if (!expression) {
            long l0 = errorMessageArg;
            throw new IllegalArgumentException(ClipSupport.format(errorMessageTemplate, Long.valueOf(l0)));
        }
    }

    /**
     * Accepts 0 <= index < size. For index 3 and size 3 the message is "index (3) must be less
     * than size (3)". A negative size with a non-negative index raises IllegalArgumentException,
     * not IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (!(index >= 0 && index < size)) {
            String msg;
            if (index < 0) {
                msg = ClipSupport.format("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException(ComposeHelpers.concat("negative size: ", size));
            } else {
                msg = ClipSupport.format("%s (%s) must be less than size (%s)", "index", index, size);
            }

            throw new IndexOutOfBoundsException(msg);
        }
    }

    /**
     * Zero passes. Only strictly negative values throw, and the message includes the name and the
     * value.
     */
    public static void checkNonNegative(String name, long value) {
        if (value >= 0L) {
            return;
        }

        throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
    }

    public static void checkNotNull(Object reference, String str) {
        if (reference == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Unlike checkElementIndex, index == size is allowed here, so (3, 3) passes.
     */
    public static void checkPositionIndex(int index, int size) {
        String msg;
        if (index < 0 || index > size) {
            msg = indexErrorMessage(index, size, "index");
            throw new IndexOutOfBoundsException(msg);
        }
    }

    public static void checkPositionIndexes(int start, int end, int size) {
        String msg;

        // Any one of three faults triggers a failure: start below 0, end before start, or end past
        // size. The message names the first fault found in the order start, end, ordering. For
        // start 2, end 1, size 5 it reads "end index (1) must not be less than start index (2)".
        if (start < 0 || end < start || end > size) {
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    msg = ClipSupport.format(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end),
                            Integer.valueOf(start)
                    );
                } else {
                    msg = indexErrorMessage(end, size, "end index");
                }
            } else {
                msg = indexErrorMessage(start, size, "start index");
            }

            throw new IndexOutOfBoundsException(msg);
        }
    }

    public static void checkRangeBounds(int start, int end, int size) {
        // 先校验越界,再校验大小关系
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException(
                    "fromIndex: " + start + ", toIndex: " + end + ", size: " + size
            );
        }
        // An inverted range inside the bounds, such as start 3, end 2, size 5, gives
        // IllegalArgumentException rather than IndexOutOfBoundsException.
        if (start > end) {
            throw new IllegalArgumentException(ComposeHelpers.rangeMessage(start, end, "fromIndex: ", " > toIndex: "));
        }
    }

    /**
     * Orders null before any non-null value. The same reference, including two nulls, compares as
     * 0 without calling compareTo.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        int n;
        if (a == b) {
            n = 0;
        } else if (a == null) {
            n = -1;
        } else if (b == null) {
            n = 1;
        } else {
            n = a.compareTo(b);
        }

        return n;
    }

    /**
     * Joins the arrays in argument order into one new array. With no arguments the result is an
     * empty array.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long length = 0L;
        for (long[] array : arrays) {
            length += (long) array.length;
        }
        // The lengths are summed in a long, so an overflow past Integer.MAX_VALUE shows up as a
        // mismatch with the int cast, and checkArgumentLong then throws instead of allocating a
        // wrong-sized array.
        int total = (int) length;
        checkArgumentLong(length == total, "the total number of elements (%s) in the arrays must fit in an int", length);
        long[] result = new long[total];
        int offset = 0;
        // offset advances by each array's length, so array k is copied right after the elements of
        // arrays 0..k-1.
        for (long[] array2 : arrays) {
            System.arraycopy(array2, 0, result, offset, array2.length);
            offset += array2.length;
        }
        return result;
    }

    /**
     * Creates a FontResolver that combines a FontSettingsLoader built with 9 and a device cache
     * seeded with the system font family.
     */
    public static final FontResolver createDeviceSettings(Context context) {
        int defaults = 0;
        FontSettingsLoader defaultLocale =
                new FontSettingsLoader(9);

        context.getApplicationContext();
        // On Android 12 (API 31) and above, the default family is resolved through FontSystem.
        // Older versions use 0.
        int systemFontFamily =
                Build.VERSION.SDK_INT >= 31
                        ? FontSystem.INSTANCE.resolveDefault(context)
                        : defaults;

        FontDeviceCache deviceCache =
                new FontDeviceCache(systemFontFamily);

        return new FontResolver(defaultLocale, deviceCache);
    }

    /** 返回 0 表示无法判断,1 表示不支持 720p60 的 AVC 编解码,2 表示支持. */
    public static int getAvcPerformanceLevel(boolean preferHardware) {
        // Probes the decoders or encoders found for "video/avc", passing preferHardware through to
        // the codec query. The first codec that reports a non-empty list of performance points
        // decides the result.
        int result1;

        try {
            CodecConfigBuilder configBuilder =
                    new CodecConfigBuilder();

            configBuilder.mimeType = MimeTypes.forMime("video/avc");

            CodecConfig codecConf =
                    new CodecConfig(configBuilder);

            // If the AVC MIME type cannot be resolved into a config, no query runs and the result
            // is 0.
            if (codecConf.resolved != null) {
                ImmutableList codecEntries =
                        CodecQuery.findCodecs(
                                CodecFilter.DEFAULT,
                                codecConf,
                                preferHardware
                        );

                int i2 = 0;

                // Entries without platform info, without video capabilities, or with a null or
                // empty performance point list are skipped and the next entry is tried.
                while (i2 < codecEntries.size()) {
                    if (
                            ((CodecEntry)codecEntries.get(i2)).platformInfo != null) {
                        MediaCodecInfo.VideoCapabilities videoCaps =
                                ((CodecEntry)codecEntries.get(i2)).platformInfo.getVideoCapabilities();

                        if (videoCaps != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> perfPoints =
                                    videoCaps.getSupportedPerformancePoints();

                            // Any listed point that covers 1280×720 at 60 frames per second gives
                            // 2.
                            if (perfPoints != null && !perfPoints.isEmpty()) {
                                MediaCodecInfo.VideoCapabilities.PerformancePoint target =
                                        new MediaCodecInfo.VideoCapabilities.PerformancePoint(
                                                1280,
                                                720,
                                                60
                                        );

                                int j2 = 0;

                                while (j2 < perfPoints.size()) {
                                    if (perfPoints.get(j2).covers(target)) {
                                        return 2;
                                    }

                                    j2++;
                                }

                                // A codec that lists points but none covering 720p60 ends the
                                // search with 1. Later entries are not examined.
                                return 1;
                            }
                        }
                    }

                    i2++;
                }
            }
        } catch (CodecLookupException exception) {
        }

        // Reached when no entry gave an answer or the lookup threw CodecLookupException.
        result1 = 0;
        return result1;
    }

    /**
     * Returns this element when its key equals the given key, and null otherwise, so a single
     * element acts as a one-entry context.
     */
    public static CoroutineContext.Element getElementForKey(CoroutineContext.Element keyedcontextelement, CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CoroutineContext.Element keyedcontextelement1;
        if (!Intrinsics.areEqual(keyedcontextelement.getKey(), key)) {
            keyedcontextelement1 = null;
        } else {
            keyedcontextelement1 = keyedcontextelement;
        }

        return keyedcontextelement1;
    }

    /**
     * Returns the result of a future that must already be done. A future that is not done fails at
     * once with IllegalStateException rather than blocking.
     */
    public static Object getUninterruptibly(Future future0) throws ExecutionException {
        if (!future0.isDone()) {
            throw new IllegalStateException(ClipSupport.format("Future was expected to be done: %s", future0));
        }

        // An interrupt during get is remembered and the call is retried. The thread's interrupt
        // flag is set again before returning or rethrowing, so the caller still sees it. An
        // ExecutionException from get propagates after that restore.
        boolean interrupted = false;
        while (true) {
            try {
                Object obj = future0.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }

                throw th;
            }
        }
    }

    /**
     * Offset needed when a left-to-right line is ellipsized but starts left of 0. It is the
     * distance to shift the line so the text up to the ellipsis, plus the "…" glyph, fits the
     * layout width, taking centred alignment into account.
     */
    public static final float computeEllipsisOffsetLeft(Layout layout0, int lineNumber, Paint darkPaint) {
        float fLineLeft = layout0.getLineLeft(lineNumber);
        LineMetrics truncatedLineMetrics = EllipsisDefaults.LINE_METRICS;
        // Returns 0 unless the line has ellipsized characters, has paragraph direction 1 (left to
        // right) and has a negative left edge.
        if (layout0.getEllipsisCount(lineNumber) <= 0 || layout0.getParagraphDirection(lineNumber) != 1 || fLineLeft >= 0.0f) {
            return 0.0f;
        }

        int lineStart = layout0.getLineStart(lineNumber);
        // The x of the first ellipsized character, measured from the line's left edge, plus the
        // measured width of "…" gives the visible width of the truncated line.
        float primaryHorizontal = layout0.getPrimaryHorizontal(layout0.getEllipsisStart(lineNumber) + lineStart) - fLineLeft;
        float ellipsisWidth = darkPaint.measureText("…") + primaryHorizontal;
        Layout.Alignment paragraphAlignment = layout0.getParagraphAlignment(lineNumber);

        float fAbs;
        float fPrimaryHorizontal;
        // For a centred paragraph the free space is halved. Example: width 100, line left -20,
        // ellipsis start at 60 relative (80 with "…" of 10 → 90). Centred gives (100 − 90) / 2 +
        // 20 = 25, and any other alignment gives 100 − 90 + 20 = 30.
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            fAbs = Math.abs(fLineLeft);
            fPrimaryHorizontal = (layout0.getWidth() - ellipsisWidth) / 2.0f;
        } else {
            fAbs = Math.abs(fLineLeft);
            fPrimaryHorizontal = layout0.getWidth() - ellipsisWidth;
        }

        return fPrimaryHorizontal + fAbs;
    }

    /**
     * Mirror of the left-edge case for right-to-left lines whose right edge goes past the layout
     * width. The result is a negative or zero shift.
     */
    public static final float computeEllipsisOffsetRight(Layout layout, int line, Paint paint) {
        float offset;
        LineMetrics truncatedLineMetrics = EllipsisDefaults.LINE_METRICS;
        if (layout.getEllipsisCount(line) <= 0) {
            offset = 0.0f;
        } else {
            int paragraphDirection = layout.getParagraphDirection(line);
            // Returns 0 unless the paragraph direction is -1 (right to left) and the line's right
            // edge lies beyond the layout width.
            if (paragraphDirection != -1 || layout.getWidth() >= layout.getLineRight(line)) {
                offset = 0.0f;
            } else {
                int lineStart = layout.getLineStart(line);
                float fPrimaryHorizontal = layout.getLineRight(line) - layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisWidth = paint.measureText("…") + fPrimaryHorizontal;
                Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);

                // Example: width 100, line right 120, text from the ellipsis start to the right
                // edge 80, and "…" 10, giving 90. Non-centred alignment gives (100 − 120) − (100 −
                // 90) = -30, and centred gives -20 − 5 = -25.
                offset = paragraphAlignment == Layout.Alignment.ALIGN_CENTER
                        ? ((layout.getWidth() - layout.getLineRight(line)) - ((layout.getWidth() - ellipsisWidth) / 2.0f))
                        : ((layout.getWidth() - layout.getLineRight(line)) - (layout.getWidth() - ellipsisWidth));
            }
        }

        return offset;
    }

    /**
     * The unchecked cast to T is erased, so the throwable is thrown as is, and checked exceptions
     * escape without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(x). The method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
