/*
 * Builds one job card inside a Card scope. An outer column holds an optional clip progress bar and
 * a row. The row holds a weighted text column and then a share or dismiss button. The text column
 * shows the title, a status line chosen by the ClipStatus ordinal, an error line for failed jobs
 * and a progress indicator while working. All text and flags come from the Clip, its Plan, the
 * target Plan and the constructor flags. The two columns and the row open in nested order and
 * close in reverse, so a new element must sit between the right open and close calls.
 */
package app.ui.jobs;

import B.I_2;
import B.K_2;
import B.P0_2;
import B.Y0_2;
import B.Z0_2;
import B.o0_2;
import B.q0_2;

import E.S0_2;
import E.n0_2;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.foundation.layout.FillElement;

import app.media.MediaUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.clip.Clip;
import app.clip.ClipStatus;
import app.clip.Plan;

import o0.Q_2;

import q.H_2;
import q.L_2;
import q.M_2;
import q.N_2;

import v0.C_2;

/**
 * Card body for one job: crop option, title, status line, failure text, progress bar while
 * working, then a share or dismiss button. On every path each Q call is matched by a p(false) and
 * each T call by a p(true). A new branch needs its own matching pair.
 */
public final class JobCard implements Function3 {
    /**
     * The clip whose size, names, byte counts, status, progress and error fields fill every part
     * of the card.
     */
    public final Clip job;
    /**
     * Read only once the job is complete. Before that, the clip's own plan decides whether the bar
     * is shown as cropped.
     */
    public final boolean crop;
    public final boolean busy;
    public final Function1 onCentre;
    /**
     * Handed to the share button, which is emitted only when the status is DONE.
     */
    public final Function0 onShare;
    /**
     * Handed to the dismiss button, which is emitted for any status other than DONE and only while
     * busy is false.
     */
    public final Function0 onDismiss;
    /**
     * When non-null, its size follows an arrow in the default status line. When null, a string
     * resource line is shown instead.
     */
    public final Plan target;

    public JobCard(Clip job, boolean crop, boolean busy, Function1 onCentre, Function0 onShare, Function0 onDismiss,
            Plan target) {
        this.job = job;
        this.crop = crop;
        this.busy = busy;
        this.onCentre = onCentre;
        this.onShare = onShare;
        this.onDismiss = onDismiss;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        q.w_2 cardScope = (q.w_2) o;
        E.p_2 composer = (E.p_2) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // When the masked flags equal 16 and x() returns true, only L() runs and nothing below is
        // emitted.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            Q.i_2 modifier = Q.i_2.a;
            // fillWidth is reused later as the width modifier of the progress indicator.
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            Q.l_2 padded = androidx.compose.foundation.layout.b_2.c(fillWidth, 12);
            q.d_2 arrangement = q.j_2.a;
            Q.b_2 startAlignment = Q.a_2.p;
            q.v_2 columnPolicy = q.t_2.a(startAlignment, composer, 0);
            int hash = composer.P_3;
            n0_2 locals = composer.m();
            Q.l_2 columnModifier = Q.m_2.c(composer, padded);
            n0.n_2 nodeFactory = n0.i_2.b;
            // Each node here repeats one sequence: T(), then l(nodeFactory) when O_3 is set or
            // c0() otherwise, then policy, locals, hash and modifier written in that order. The
            // row and the text column below copy it exactly.
            composer.T();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }
            n0.h_2 setPolicy = n0.i_2.e;
            E.d_2.J(composer, setPolicy, columnPolicy);
            n0.h_2 setLocals = n0.i_2.d;
            E.d_2.J(composer, setLocals, locals);
            n0.h_2 setHash = n0.i_2.f;
            // The hash is written only for a new node or when the slot holds a different value.
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), hash)) {
                B.j_2.k(hash, composer, hash, setHash);
            }
            n0.h_2 setModifier = n0.i_2.c;
            E.d_2.J(composer, setModifier, columnModifier);

            composer.Q(-616897285);

            Clip job = this.job;
            int width = job.width;
            int height = job.height;
            // A zero or negative dimension means no progress bar and no 10 spacer. The status line
            // also falls back to empty text in the default branch.
            boolean hasSize = width > 0 && height > 0;
            boolean busy = this.busy;
            Plan output = job.plan;
            if (hasSize) {
                // The crop flag uses this.crop for complete jobs and the plan's cropped flag
                // otherwise. A square clip is never flagged. For example, 1920×1080 complete with
                // crop true gives true, but 1080×1080 gives false. The third argument is true only
                // for a complete job while not busy.
                MediaUtils.ClipProgressBar(job,
                        (job.isComplete() ? this.crop : output != null && output.cropped) && width != height,
                        job.isComplete() && !busy, onCentre, composer, 0);
                k0.a_2.f(composer, androidx.compose.foundation.layout.c_2.b(10));
            }

            composer.p(false);

            Q.c_2 centerVertically = Q.a_2.o;
            M_2 rowPolicy = L_2.a(q.j_2.a, centerVertically, composer, 48);
            int rowHash = composer.P_3;
            n0_2 rowLocals = composer.m();
            Q.l_2 rowModifier = Q.m_2.c(composer, modifier);
            composer.T();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }

            E.d_2.J(composer, setPolicy, rowPolicy);
            E.d_2.J(composer, setLocals, rowLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), rowHash)) {
                B.j_2.k(rowHash, composer, rowHash, setHash);
            }
            E.d_2.J(composer, setModifier, rowModifier);

            Q.l_2 weighted = N_2.a();
            q.v_2 textColumnPolicy = q.t_2.a(startAlignment, composer, 0);
            int textColumnHash = composer.P_3;
            n0_2 textColumnLocals = composer.m();
            Q.l_2 textColumnModifier = Q.m_2.c(composer, weighted);
            composer.T();
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.c0();
            }

            E.d_2.J(composer, setPolicy, textColumnPolicy);
            E.d_2.J(composer, setLocals, textColumnLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.G(), textColumnHash)) {
                B.j_2.k(textColumnHash, composer, textColumnHash, setHash);
            }
            E.d_2.J(composer, setModifier, textColumnModifier);

            ClipStatus done = ClipStatus.DONE;
            ClipStatus state = job.status;
            String s;

            // Finished jobs show their output name. Every other status shows the source name.
            if (state == done) {
                s = job.outputName;
            } else {
                s = job.name;
            }

            S0_2 localTypography = Z0_2.a;
            P0_2.b(s, null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 2, false, 2, 0, null,
                    ((Y0_2) composer.k(localTypography)).j,
                    composer, 0, 3120, 55294);

            k0.a_2.f(composer, androidx.compose.foundation.layout.c_2.b(2));
            composer.Q(1294961998);
            S0_2 localContext = Q_2.b;
            Context context = (Context) composer.k(localContext);

            long size = job.bytes;
            // s1 is filled only in case 4. In the default branch it stays empty, so non-cancelled
            // states append nothing after s5.
            String s1 = "";
            // For example, 1920, 1080 and 0 bytes give "1920 × 1080". Any positive byte count adds
            // " · " and the short file size.
            String s2 = width + " × " + height
                    + (size > 0L ? " · " + Formatter.formatShortFileSize(context, size) : "");

            String s3;
            // The switch is on the enum ordinal, so reordering ClipStatus constants moves states
            // between branches. Ordinal 1 and any ordinal above 4 take the default branch.
            switch (state.ordinal()) {
                // Ordinals 0 and 2 show a single string resource with no sizes.
                case 0:
                    composer.Q(-1034427592);
                    s3 = MediaUtils.getStringResource(2131296374, composer);
                    composer.p(false);
                    break;
                case 2:
                    composer.Q(-1034425513);
                    s3 = MediaUtils.getStringResource(2131296373, composer);
                    composer.p(false);
                    break;
                case 3: {
                    composer.Q(-1034423401);
                    // The cast truncates the percentage. For example, progress 0.456 gives 45 and
                    // 0.999 gives 99.
                    Object[] objectArr = new Object[]{(int) (job.progress * 100)};
                    composer.k(Q_2.a);
                    s3 = ((Context) composer.k(localContext)).getResources().getString(
                            2131296376, objectArr);
                    composer.p(false);
                    break;
                }
                case 4: {
                    composer.Q(-1034420315);
                    Object[] objectArr2 = new Object[]{"MP4 Remixer"};
                    composer.k(Q_2.a);
                    String string2 = ((Context) composer.k(localContext)).getResources().getString(
                            2131296369, objectArr2);
                    // With a plan present, a second line gives the output size. The output byte
                    // count is added only when positive. Without a plan, s1 stays empty.
                    if (output != null) {
                        long outputSize = job.outputBytes;
                        String sizeText = outputSize > 0L
                                ? " · " + Formatter.formatShortFileSize(context, outputSize)
                                : "";
                        s1 = "\n" + output.width + " × " + output.height + sizeText;
                    }
                    s3 = string2 + s1;
                    composer.p(false);
                    break;
                }
                default: {
                    composer.Q(-1034414889);
                    composer.Q(-1034414985);
                    String s5;
                    // Without a known size, the line is empty. With one, it shows source size,
                    // then either an arrow and the target size, or a new line and a resource
                    // string.
                    if (!(width > 0 && height > 0)) {
                        s5 = "";
                    } else {
                        Plan target = this.target;
                        if (target != null) {
                            s5 = s2 + "  →  " + target.width + " × " + target.height;
                        } else {
                            s5 = s2 + "\n" + MediaUtils.getStringResource(2131296372, composer);
                        }
                    }
                    composer.p(false);
                    // Cancelled jobs get an extra line. When the size is unknown, s3 then starts
                    // with a line break.
                    s3 = s5 + (state == ClipStatus.CANCELLED
                            ? "\n" + MediaUtils.getStringResource(2131296368, composer)
                            : s1);
                    composer.p(false);
                    break;
                }
            }
            composer.p(false);

            C_2 bodyStyle = ((Y0_2) composer.k(localTypography)).l;
            S0_2 localColorScheme = K_2.a;

            P0_2.b(s3, null,
                    ((I_2) composer.k(localColorScheme)).s,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                    composer, 0, 0, 65530);

            composer.Q(42357019);

            if (state == ClipStatus.FAILED) {
                composer.Q(870605221);
                int errorRes = job.errorRes;
                // An errorRes of 0 falls back to a fixed default message resource.
                String message = MediaUtils.getStringResource(errorRes == 0 ? 2131296370 : errorRes, composer);

                String detail = job.errorDetail;
                // A non-blank detail is appended in parentheses. For example, "message" and detail
                // "codec" give "message (codec)". Null or blank detail leaves the message alone.
                String errorText = (detail != null && !StringsKt.isBlank(detail))
                        ? message + " (" + detail + ")" : message;

                composer.p(false);

                C_2 errorStyle = ((Y0_2) composer.k(localTypography)).l;
                P0_2.b(errorText, null,
                        ((I_2) composer.k(localColorScheme)).w,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle,
                        composer, 0, 0, 65530);
            }

            composer.p(false);
            composer.Q(42367548);
            // Only WORKING jobs get the 8 spacer and the progress indicator, which spans the full
            // width.
            if (state == ClipStatus.WORKING) {
                k0.a_2.f(composer, androidx.compose.foundation.layout.c_2.b(8));
                composer.Q(42372984);
                boolean jobChanged = composer.h(job);

                Object obj = composer.G();

                // The provider is rebuilt when h(job) reports a change or the slot is still empty.
                // Otherwise the cached one is reused.
                if (jobChanged || obj == E.l_2.a) {
                    obj = new N2.g_2(1, job);
                    composer.Z(obj);
                }

                Function0 progressProvider = (Function0) obj;
                composer.p(false);

                o0_2.a(progressProvider, fillWidth,
                        0L, 0L, 0, 0.0F, null, composer, 48);
            }
            // p(false) closes the group opened before the WORKING check, and p(true) then closes
            // the text column, so the button below lands in the row.
            composer.p(false);
            composer.p(true);

            // Finished jobs get the share button. Other states get dismiss, but only when not busy.
            if (state == done) {
                composer.Q(1079663339);
                k0.a_2.f(composer, androidx.compose.foundation.layout.c_2.g(8));

                H_2 contentPadding = B.l_2.b;

                M.b_2 content = ComposableSingletons.shareContent;
                q0_2.c(onShare, null, false, null, null, null,
                        null, contentPadding, null, content, composer, 805306368);

                composer.p(false);
            } else {
                // The busy branch opens and closes an empty group, so the group structure matches
                // the other branches while nothing is drawn.
                if (!busy) {
                    composer.Q(1080166996);

                    M.b_2 icon = ComposableSingletons.dismissIcon;
                    q0_2.d(onDismiss, null, false, null,
                            null, icon, composer, 196608);
                    composer.p(false);
                } else {
                    composer.Q(1080357274);

                    composer.p(false);
                }
            }
            // These close the row and then the outer column, in reverse of the order they were
            // opened.
            composer.p(true);
            composer.p(true);
        }

        return Unit.INSTANCE;
    }
}
