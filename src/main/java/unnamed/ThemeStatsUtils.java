/*
 * Resolves theme attributes into colors, booleans, integers, color lists, drawables and
 * motion-easing interpolators, with small view, tint and point helpers, and computes differences
 * between two health-stat snapshots. The theme helpers all funnel through resolveThemeAttr, and
 * the others either return a fallback or throw when an attribute is missing. The stat helpers read
 * platform HealthStats into TimerStats messages through buildTimer, and subtractStats compares two
 * HealthStatsProto snapshots one field at a time, calling subtractTimer for every timer field and
 * isEmptyStats to drop a difference with nothing positive in it. Each member is static, so no
 * state is shared between calls and no call order is required.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.health.HealthStats;
import android.os.health.TimerStat;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.PathInterpolator;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class ThemeStatsUtils {
    public ThemeStatsUtils() {
    }

    /**
     * Takes a byte array but stores nothing from it; instances carry no state, since every method
     * here is static.
     */
    public ThemeStatsUtils(byte[] bytes) {
    }

    /**
     * True only when ViewCompat.e returns exactly 1 for the view; any other value gives false.
     */
    public static boolean isRtl(View view) {
        return ViewCompat.e(view) == 1;
    }

    /**
     * Strips a function wrapper and returns the text between the parentheses. The caller must
     * first check hasFunctionWrapper, because the offsets assume that the string starts with the
     * name plus "(" and ends with ")". For example, with "path(M0,0)" and "path" the substring
     * runs from 5 to length minus 1, which gives "M0,0".
     */
    private static String unwrapArgument(String str, String str2) {
        return str.substring(str2.length() + 1, str.length() - 1);
    }

    /**
     * A null drawable or null color list returns the input untouched. Otherwise the mutated
     * drawable is returned, and the mode goes to TintHelper.h only when it is non-null.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null || colorStateList == null) {
            return drawable;
        }
        // Mutating before any tint work keeps changes on this instance rather than on state that
        // other users of the same drawable might share.
        Drawable mutate = drawable.mutate();
        if (mode != null) {
            TintHelper.h(mutate, mode);
        }
        return mutate;
    }

    /**
     * A nonzero value is passed to TintHelper.f. Zero takes the other branch and calls
     * TintHelper.g with null, so 0 never reaches f as a value.
     */
    public static void setDrawableTint(Drawable drawable, int i) {
        if (i != 0) {
            TintHelper.f(drawable, i);
            return;
        }
        TintHelper.g(drawable, null);
    }

    /**
     * Returns a state array that holds the value 16842912 and leaves the caller's array unchanged.
     * If the value is already there, the same array comes back. Otherwise the first 0 slot in a
     * clone is filled, or a copy one element longer gets it at the end. For example, [5, 0, 7]
     * becomes [5, 16842912, 7], and [5, 7] becomes [5, 7, 16842912].
     */
    public static int[] addCheckedState(int[] iArr) {
        int[] iArr2;
        int i = 0;
        while (true) {
            if (i >= iArr.length) {
                iArr2 = Arrays.copyOf(iArr, iArr.length + 1);
                iArr2[iArr.length] = 16842912;
                break;
            } else if (iArr[i] == 16842912) {
                return iArr;
            } else {
                if (iArr[i] == 0) {
                    int[] iArr3 = (int[]) iArr.clone();
                    iArr3[i] = 16842912;
                    iArr2 = iArr3;
                    break;
                }
                i++;
            }
        }
        return iArr2;
    }

    /**
     * Unlike resolveThemeColor, this throws when the attribute is not in the theme, and it names
     * the view's canonical class in the message.
     */
    public static int getThemeColor(View view, int i) {
        return resolveColor(view.getContext(), resolveThemeAttrOrThrow(view.getContext(), i, view.getClass().getCanonicalName()));
    }

    /**
     * Scales the overlay's own alpha by the fraction before blending it with the background
     * through ColorMath. For example, overlay alpha 200 with fraction 0.5 rounds to alpha 100. A
     * fraction above 1 can push the product past 255 before ColorMath.c receives it.
     */
    public static int overlayColor(int backgroundColor, int overlayColor, float alphaFraction) {
        return ColorMath.b(ColorMath.c(overlayColor, Math.round(((float) Color.alpha(overlayColor)) * alphaFraction)), backgroundColor);
    }

    /**
     * A typed value that points to a resource is looked up through ColorLookup. An inline color
     * literal has resourceId 0 and is returned straight from data.
     */
    public static int resolveColor(Context context, TypedValue typedValue) {
        return typedValue.resourceId != 0 ? ColorLookup.a(context, typedValue.resourceId) : typedValue.data;
    }

    /**
     * Returns 0 when the attribute does not resolve, and 0 is also what a resolved fully
     * transparent black color gives, so callers cannot tell the two cases apart.
     */
    public static int resolveThemeColor(Context context, int i) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        return resolveThemeAttr != null ? resolveColor(context, resolveThemeAttr) : 0;
    }

    /**
     * Compares x and y separately through CoreUtils.floatEquals, and both must match.
     */
    public static boolean pointsEqual(PointF pointF, PointF pointF2) {
        return CoreUtils.floatEquals(pointF.x, pointF2.x) && CoreUtils.floatEquals(pointF.y, pointF2.y);
    }

    /**
     * Checks for the form name(...) by prefix and suffix only, and it does not check whether the
     * parentheses inside are balanced.
     */
    private static boolean hasFunctionWrapper(String str, String str2) {
        return str.startsWith(str2.concat("(")) && str.endsWith(")");
    }

    /**
     * A null stats object and a missing key both give 0, so an absent measurement looks the same
     * as a measured zero.
     */
    public static long getHealthMeasurement(HealthStats healthStats, int i) {
        if (healthStats == null || !healthStats.hasMeasurement(i)) {
            return 0;
        }
        return healthStats.getMeasurement(i);
    }

    /**
     * Returns an empty list rather than null when the stats object or the key is missing.
     * Otherwise the timer map is handed to StatsConverters.a.d for conversion.
     */
    public static List getHealthTimers(HealthStats healthStats, int i) {
        return (healthStats == null || !healthStats.hasTimers(i)) ? Collections.emptyList() : StatsConverters.a.d(healthStats.getTimers(i));
    }

    /**
     * Reads one bezier coordinate and requires it to lie in 0 to 1 inclusive, so 1.2 throws
     * IllegalArgumentException. Float.parseFloat trims surrounding whitespace, so " 0.2" from
     * "0.4, 0.2" is accepted, while text that is not a number throws NumberFormatException.
     */
    private static float parseControlPoint(String[] strArr, int i) {
        float parseFloat = Float.parseFloat(strArr[i]);
        if (parseFloat < 0.0f || parseFloat > 1.0f) {
            throw new IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: " + parseFloat);
        }
        return parseFloat;
    }

    /**
     * Same null and missing-key handling as getHealthTimers, except that the platform map is
     * returned without conversion.
     */
    public static Map getHealthStats(HealthStats healthStats, int i) {
        return (healthStats == null || !healthStats.hasStats(i)) ? Collections.emptyMap() : healthStats.getStats(i);
    }

    /**
     * Builds a StatsName from the default instance's builder, storing the string in c and setting
     * bit 2 of a alongside it.
     */
    public static StatsName buildStatsName(String str) {
        ProtoBuilder n = StatsName.d.n();
        // Like every other write to a builder in this class, it checks n.c and calls n.q() before
        // changing n.b.
        if (n.c) {
            n.q();
            n.c = false;
        }
        StatsName statsName = (StatsName) n.b;
        statsName.a |= 2;
        statsName.c = str;
        return (StatsName) n.n();
    }

    /**
     * Builds the timer with no name. It returns null both when the key is missing and when
     * buildTimer finds a zero count and zero time.
     */
    public static TimerStats getHealthTimer(HealthStats healthStats, int i) {
        if (healthStats == null || !healthStats.hasTimer(i)) {
            return null;
        }
        return buildTimer(null, healthStats.getTimer(i));
    }

    /**
     * Returns the first timer unchanged when either argument is null, so subtracting from a timer
     * that is absent gives null and subtracting an absent timer gives the full first timer. Count
     * and time are subtracted separately and may go negative. For example, count 5 and time 1200
     * minus count 3 and time 1000 gives count 2 and time 200. When both differences are zero the
     * result is null rather than an empty message.
     */
    public static TimerStats subtractTimer(TimerStats timerStats, TimerStats timerStats2) {
        if (timerStats == null || timerStats2 == null) {
            return timerStats;
        }
        int j = timerStats.b - timerStats2.b;
        long j2 = timerStats.c - timerStats2.c;
        if (j == 0 && j2 == 0) {
            return null;
        }
        ProtoBuilder n = TimerStats.e.n();
        // The name is copied only from the first timer, and only when bit 4 of its a is set. A set
        // bit with a null field falls back to the default StatsName.
        if ((timerStats.a & 4) != 0) {
            StatsName statsName = timerStats.d;
            if (statsName == null) {
                statsName = StatsName.d;
            }
            if (n.c) {
                n.q();
                n.c = false;
            }
            TimerStats timerStats3 = (TimerStats) n.b;
            // The getClass() call throws NullPointerException if the value about to be stored were
            // null.
            statsName.getClass();
            timerStats3.d = statsName;
            timerStats3.a |= 4;
        }
        if (n.c) {
            n.q();
            n.c = false;
        }
        TimerStats timerStats4 = (TimerStats) n.b;
        timerStats4.a |= 1;
        timerStats4.b = j;
        if (n.c) {
            n.q();
            n.c = false;
        }
        TimerStats timerStats5 = (TimerStats) n.b;
        timerStats5.a |= 2;
        timerStats5.c = j2;
        return (TimerStats) n.n();
    }

    /**
     * Builds a TimerStats from a platform TimerStat, setting a presence bit with each field: bit 1
     * for the count in b, bit 2 for the time in c and bit 4 for the optional name in d.
     */
    public static TimerStats buildTimer(String str, TimerStat timerStat) {
        ProtoBuilder n = TimerStats.e.n();
        int count = timerStat.getCount();
        if (n.c) {
            n.q();
            n.c = false;
        }
        TimerStats timerStats = (TimerStats) n.b;
        timerStats.a |= 1;
        timerStats.b = count;
        long time = timerStat.getTime();
        if (n.c) {
            n.q();
            n.c = false;
        }
        TimerStats timerStats2 = (TimerStats) n.b;
        timerStats2.a |= 2;
        timerStats2.c = time;
        // Only the count is clamped, so a negative count becomes 0 while a negative time is kept
        // as read.
        if (timerStats2.b < 0) {
            timerStats2.a |= 1;
            timerStats2.b = 0;
        }
        if (str != null) {
            StatsName buildStatsName = buildStatsName(str);
            if (n.c) {
                n.q();
                n.c = false;
            }
            TimerStats timerStats3 = (TimerStats) n.b;
            buildStatsName.getClass();
            timerStats3.d = buildStatsName;
            timerStats3.a |= 4;
        }
        // Tested after clamping, so count -1 with time 0 gives null. Callers such as
        // getHealthTimer therefore get null for a timer that never ran.
        if (((TimerStats) n.b).b == 0 && ((TimerStats) n.b).c == 0) {
            return null;
        }
        return (TimerStats) n.n();
    }

    // Field-by-field difference of two snapshots; present timers fall back to the default instance when unset.
    public static HealthStatsProto subtractStats(HealthStatsProto healthStatsProto, HealthStatsProto healthStatsProto2) {
        // As in subtractTimer, a null on either side returns the first snapshot as it is, without
        // checking whether it is empty.
        if (healthStatsProto == null || healthStatsProto2 == null) {
            return healthStatsProto;
        }
        ProtoBuilder n = HealthStatsProto.ar.n();
        // Each scalar is copied only when the first snapshot's presence bit is set and the
        // difference is nonzero. Fields that did not change stay unset in the result. The second
        // snapshot's presence bits are not checked for scalars, so its field value is used as
        // read.
        if ((healthStatsProto.a & 1) != 0) {
            long j = healthStatsProto.c - healthStatsProto2.c;
            if (j != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto3 = (HealthStatsProto) n.b;
                healthStatsProto3.a |= 1;
                healthStatsProto3.c = j;
            }
        }
        if ((healthStatsProto.a & 2) != 0) {
            long j2 = healthStatsProto.d - healthStatsProto2.d;
            if (j2 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto4 = (HealthStatsProto) n.b;
                healthStatsProto4.a |= 2;
                healthStatsProto4.d = j2;
            }
        }
        if ((healthStatsProto.a & 4) != 0) {
            long j3 = healthStatsProto.e - healthStatsProto2.e;
            if (j3 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto5 = (HealthStatsProto) n.b;
                healthStatsProto5.a |= 4;
                healthStatsProto5.e = j3;
            }
        }
        if ((healthStatsProto.a & 8) != 0) {
            long j4 = healthStatsProto.f - healthStatsProto2.f;
            if (j4 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto6 = (HealthStatsProto) n.b;
                healthStatsProto6.a |= 8;
                healthStatsProto6.f = j4;
            }
        }
        // Each list or map field is handed to a converter's e method together with its counterpart
        // from the second snapshot, and the builder method beside it receives the result.
        n.aQ(StatsConverters.a.e(healthStatsProto.g, healthStatsProto2.g));
        n.aR(StatsConverters.a.e(healthStatsProto.h, healthStatsProto2.h));
        n.aS(StatsConverters.a.e(healthStatsProto.i, healthStatsProto2.i));
        n.aP(StatsConverters.a.e(healthStatsProto.j, healthStatsProto2.j));
        n.aO(StatsConverters.a.e(healthStatsProto.k, healthStatsProto2.k));
        n.aK(StatsConverters.a.e(healthStatsProto.l, healthStatsProto2.l));
        TimerStats timerStats = null;
        TimerStats timerStats2 = null;
        // A set presence bit with a null field becomes the default TimerStats, so subtractTimer
        // sees a real message. A clear bit gives null, which subtractTimer treats as absent.
        if ((healthStatsProto.a & 16) != 0) {
            timerStats2 = healthStatsProto.m;
            if (timerStats2 == null) {
                timerStats2 = TimerStats.e;
            }
        }
        if ((healthStatsProto2.a & 16) != 0) {
            timerStats = healthStatsProto2.m;
            if (timerStats == null) {
                timerStats = TimerStats.e;
            }
        }
        // With the first side absent the result is null and the field is skipped. With only the
        // second side absent, the whole first timer is copied.
        TimerStats subtractTimer = subtractTimer(timerStats2, timerStats);
        if (subtractTimer != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            HealthStatsProto healthStatsProto7 = (HealthStatsProto) n.b;
            healthStatsProto7.m = subtractTimer;
            healthStatsProto7.a |= 16;
        }
        // Lists, sets and integer maps each use their own converter family, with StatsConverters,
        // SetConverters and IntMapConverters chosen per field.
        n.aL(StatsConverters.a.e(healthStatsProto.n, healthStatsProto2.n));
        n.aN(SetConverters.a.e(healthStatsProto.p, healthStatsProto2.p));
        n.aM(IntMapConverters.a.e(healthStatsProto.q, healthStatsProto2.q));
        if ((healthStatsProto.a & 32) != 0) {
            long j5 = healthStatsProto.r - healthStatsProto2.r;
            if (j5 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto8 = (HealthStatsProto) n.b;
                healthStatsProto8.a |= 32;
                healthStatsProto8.r = j5;
            }
        }
        if ((healthStatsProto.a & 64) != 0) {
            long j6 = healthStatsProto.s - healthStatsProto2.s;
            if (j6 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto9 = (HealthStatsProto) n.b;
                healthStatsProto9.a |= 64;
                healthStatsProto9.s = j6;
            }
        }
        if ((healthStatsProto.a & 128) != 0) {
            long j7 = healthStatsProto.t - healthStatsProto2.t;
            if (j7 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto10 = (HealthStatsProto) n.b;
                healthStatsProto10.a |= 128;
                healthStatsProto10.t = j7;
            }
        }
        if ((healthStatsProto.a & 256) != 0) {
            long j8 = healthStatsProto.u - healthStatsProto2.u;
            if (j8 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto11 = (HealthStatsProto) n.b;
                healthStatsProto11.a |= 256;
                healthStatsProto11.u = j8;
            }
        }
        if ((healthStatsProto.a & 512) != 0) {
            long j9 = healthStatsProto.v - healthStatsProto2.v;
            if (j9 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto12 = (HealthStatsProto) n.b;
                healthStatsProto12.a |= 512;
                healthStatsProto12.v = j9;
            }
        }
        // From here on, scalar values are stored through named setters on the message instead of
        // direct field writes, but each one is still guarded by the same presence-bit and nonzero
        // checks.
        if ((healthStatsProto.a & 1024) != 0) {
            long j10 = healthStatsProto.w - healthStatsProto2.w;
            if (j10 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).S(j10);
            }
        }
        if ((healthStatsProto.a & 2048) != 0) {
            long j11 = healthStatsProto.x - healthStatsProto2.x;
            if (j11 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).T(j11);
            }
        }
        if ((healthStatsProto.a & 4096) != 0) {
            long j12 = healthStatsProto.y - healthStatsProto2.y;
            if (j12 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).U(j12);
            }
        }
        if ((healthStatsProto.a & 8192) != 0) {
            long j13 = healthStatsProto.z - healthStatsProto2.z;
            if (j13 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).V(j13);
            }
        }
        if ((healthStatsProto.a & 16384) != 0) {
            long j14 = healthStatsProto.A - healthStatsProto2.A;
            if (j14 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).W(j14);
            }
        }
        if ((healthStatsProto.a & 32768) != 0) {
            long j15 = healthStatsProto.B - healthStatsProto2.B;
            if (j15 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).X(j15);
            }
        }
        if ((healthStatsProto.a & 65536) != 0) {
            long j16 = healthStatsProto.C - healthStatsProto2.C;
            if (j16 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).Y(j16);
            }
        }
        if ((healthStatsProto.a & 131072) != 0) {
            long j17 = healthStatsProto.D - healthStatsProto2.D;
            if (j17 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).Z(j17);
            }
        }
        if ((healthStatsProto.a & 262144) != 0) {
            long j18 = healthStatsProto.E - healthStatsProto2.E;
            if (j18 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).aa(j18);
            }
        }
        // The remaining timers repeat the pattern: take the field when its bit is set, use the
        // default instance when that field is null, and use null when the bit is clear, then store
        // the result only when subtractTimer returns non-null.
        TimerStats subtractTimer2 = subtractTimer((healthStatsProto.a & 524288) != 0 ? (healthStatsProto.F != null ? healthStatsProto.F : TimerStats.e) : null, (healthStatsProto2.a & 524288) != 0 ? (healthStatsProto2.F != null ? healthStatsProto2.F : TimerStats.e) : null);
        if (subtractTimer2 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ab(subtractTimer2);
        }
        if ((healthStatsProto.a & 1048576) != 0) {
            long j19 = healthStatsProto.G - healthStatsProto2.G;
            if (j19 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).ac(j19);
            }
        }
        TimerStats subtractTimer3 = subtractTimer((healthStatsProto.a & 2097152) != 0 ? (healthStatsProto.H != null ? healthStatsProto.H : TimerStats.e) : null, (healthStatsProto2.a & 2097152) != 0 ? (healthStatsProto2.H != null ? healthStatsProto2.H : TimerStats.e) : null);
        if (subtractTimer3 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ad(subtractTimer3);
        }
        TimerStats subtractTimer4 = subtractTimer((healthStatsProto.a & 4194304) != 0 ? (healthStatsProto.I != null ? healthStatsProto.I : TimerStats.e) : null, (healthStatsProto2.a & 4194304) != 0 ? (healthStatsProto2.I != null ? healthStatsProto2.I : TimerStats.e) : null);
        if (subtractTimer4 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ae(subtractTimer4);
        }
        TimerStats subtractTimer5 = subtractTimer((healthStatsProto.a & 8388608) != 0 ? (healthStatsProto.J != null ? healthStatsProto.J : TimerStats.e) : null, (healthStatsProto2.a & 8388608) != 0 ? (healthStatsProto2.J != null ? healthStatsProto2.J : TimerStats.e) : null);
        if (subtractTimer5 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).af(subtractTimer5);
        }
        TimerStats subtractTimer6 = subtractTimer((healthStatsProto.a & 16777216) != 0 ? (healthStatsProto.K != null ? healthStatsProto.K : TimerStats.e) : null, (healthStatsProto2.a & 16777216) != 0 ? (healthStatsProto2.K != null ? healthStatsProto2.K : TimerStats.e) : null);
        if (subtractTimer6 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ag(subtractTimer6);
        }
        TimerStats subtractTimer7 = subtractTimer((healthStatsProto.a & 33554432) != 0 ? (healthStatsProto.L != null ? healthStatsProto.L : TimerStats.e) : null, (healthStatsProto2.a & 33554432) != 0 ? (healthStatsProto2.L != null ? healthStatsProto2.L : TimerStats.e) : null);
        if (subtractTimer7 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ah(subtractTimer7);
        }
        TimerStats subtractTimer8 = subtractTimer((healthStatsProto.a & 67108864) != 0 ? (healthStatsProto.M != null ? healthStatsProto.M : TimerStats.e) : null, (healthStatsProto2.a & 67108864) != 0 ? (healthStatsProto2.M != null ? healthStatsProto2.M : TimerStats.e) : null);
        if (subtractTimer8 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ai(subtractTimer8);
        }
        TimerStats subtractTimer9 = subtractTimer((healthStatsProto.a & 134217728) != 0 ? (healthStatsProto.N != null ? healthStatsProto.N : TimerStats.e) : null, (healthStatsProto2.a & 134217728) != 0 ? (healthStatsProto2.N != null ? healthStatsProto2.N : TimerStats.e) : null);
        if (subtractTimer9 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).aj(subtractTimer9);
        }
        TimerStats subtractTimer10 = subtractTimer((healthStatsProto.a & 268435456) != 0 ? (healthStatsProto.O != null ? healthStatsProto.O : TimerStats.e) : null, (healthStatsProto2.a & 268435456) != 0 ? (healthStatsProto2.O != null ? healthStatsProto2.O : TimerStats.e) : null);
        if (subtractTimer10 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ak(subtractTimer10);
        }
        TimerStats subtractTimer11 = subtractTimer((healthStatsProto.a & 536870912) != 0 ? (healthStatsProto.P != null ? healthStatsProto.P : TimerStats.e) : null, (healthStatsProto2.a & 536870912) != 0 ? (healthStatsProto2.P != null ? healthStatsProto2.P : TimerStats.e) : null);
        if (subtractTimer11 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).al(subtractTimer11);
        }
        TimerStats subtractTimer12 = subtractTimer((healthStatsProto.a & 1073741824) != 0 ? (healthStatsProto.Q != null ? healthStatsProto.Q : TimerStats.e) : null, (healthStatsProto2.a & 1073741824) != 0 ? (healthStatsProto2.Q != null ? healthStatsProto2.Q : TimerStats.e) : null);
        if (subtractTimer12 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).am(subtractTimer12);
        }
        TimerStats subtractTimer13 = subtractTimer((healthStatsProto.a & Integer.MIN_VALUE) != 0 ? (healthStatsProto.R != null ? healthStatsProto.R : TimerStats.e) : null, (healthStatsProto2.a & Integer.MIN_VALUE) != 0 ? (healthStatsProto2.R != null ? healthStatsProto2.R : TimerStats.e) : null);
        if (subtractTimer13 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).an(subtractTimer13);
        }
        // The first presence word a has no bits left after Integer.MIN_VALUE, so these fields read
        // their presence bits from the second word b, starting again at 1.
        TimerStats subtractTimer14 = subtractTimer((healthStatsProto.b & 1) != 0 ? (healthStatsProto.S != null ? healthStatsProto.S : TimerStats.e) : null, (healthStatsProto2.b & 1) != 0 ? (healthStatsProto2.S != null ? healthStatsProto2.S : TimerStats.e) : null);
        if (subtractTimer14 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ao(subtractTimer14);
        }
        TimerStats subtractTimer15 = subtractTimer((healthStatsProto.b & 2) != 0 ? (healthStatsProto.X != null ? healthStatsProto.X : TimerStats.e) : null, (healthStatsProto2.b & 2) != 0 ? (healthStatsProto2.X != null ? healthStatsProto2.X : TimerStats.e) : null);
        if (subtractTimer15 != null) {
            if (n.c) {
                n.q();
                n.c = false;
            }
            ((HealthStatsProto) n.b).ap(subtractTimer15);
        }
        // Scalars tracked in b follow the same rule as those in a: present in the first snapshot
        // and a nonzero difference.
        if ((healthStatsProto.b & 4) != 0) {
            long j20 = healthStatsProto.Y - healthStatsProto2.Y;
            if (j20 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).aq(j20);
            }
        }
        if ((healthStatsProto.b & 8) != 0) {
            long j21 = healthStatsProto.Z - healthStatsProto2.Z;
            if (j21 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).ar(j21);
            }
        }
        if ((healthStatsProto.b & 16) != 0) {
            long j22 = healthStatsProto.aa - healthStatsProto2.aa;
            if (j22 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).as(j22);
            }
        }
        if ((healthStatsProto.b & 32) != 0) {
            long j23 = healthStatsProto.ab - healthStatsProto2.ab;
            if (j23 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).at(j23);
            }
        }
        if ((healthStatsProto.b & 64) != 0) {
            long j24 = healthStatsProto.ac - healthStatsProto2.ac;
            if (j24 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).au(j24);
            }
        }
        if ((healthStatsProto.b & 128) != 0) {
            long j25 = healthStatsProto.ad - healthStatsProto2.ad;
            if (j25 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).av(j25);
            }
        }
        if ((healthStatsProto.b & 256) != 0) {
            long j26 = healthStatsProto.ae - healthStatsProto2.ae;
            if (j26 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).aw(j26);
            }
        }
        if ((healthStatsProto.b & 512) != 0) {
            long j27 = healthStatsProto.af - healthStatsProto2.af;
            if (j27 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).ax(j27);
            }
        }
        if ((healthStatsProto.b & 1024) != 0) {
            long j28 = healthStatsProto.ag - healthStatsProto2.ag;
            if (j28 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).ay(j28);
            }
        }
        if ((healthStatsProto.b & 2048) != 0) {
            long j29 = healthStatsProto.ah - healthStatsProto2.ah;
            if (j29 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                ((HealthStatsProto) n.b).az(j29);
            }
        }
        // These four fields are written directly, setting their bit in b by hand next to the
        // value.
        if ((healthStatsProto.b & 4096) != 0) {
            long j30 = healthStatsProto.ai - healthStatsProto2.ai;
            if (j30 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto47 = (HealthStatsProto) n.b;
                healthStatsProto47.b |= 4096;
                healthStatsProto47.ai = j30;
            }
        }
        if ((healthStatsProto.b & 8192) != 0) {
            long j31 = healthStatsProto.aj - healthStatsProto2.aj;
            if (j31 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto48 = (HealthStatsProto) n.b;
                healthStatsProto48.b |= 8192;
                healthStatsProto48.aj = j31;
            }
        }
        if ((healthStatsProto.b & 16384) != 0) {
            long j32 = healthStatsProto.ak - healthStatsProto2.ak;
            if (j32 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto49 = (HealthStatsProto) n.b;
                healthStatsProto49.b |= 16384;
                healthStatsProto49.ak = j32;
            }
        }
        if ((healthStatsProto.b & 32768) != 0) {
            long j33 = healthStatsProto.al - healthStatsProto2.al;
            if (j33 != 0) {
                if (n.c) {
                    n.q();
                    n.c = false;
                }
                HealthStatsProto healthStatsProto50 = (HealthStatsProto) n.b;
                healthStatsProto50.b |= 32768;
                healthStatsProto50.al = j33;
            }
        }
        // This field and the later ones are passed to builder methods on n directly, with no n.c
        // guard in this method.
        if ((healthStatsProto.b & 65536) != 0) {
            long j34 = healthStatsProto.am - healthStatsProto2.am;
            if (j34 != 0) {
                n.aT(j34);
            }
        }
        // Each side is taken from aB() only when its aA() returns true, and is null otherwise,
        // which gives the same absent handling as the earlier timers.
        TimerStats subtractTimer16 = subtractTimer(healthStatsProto.aA() ? healthStatsProto.aB() : null, healthStatsProto2.aA() ? healthStatsProto2.aB() : null);
        if (subtractTimer16 != null) {
            n.aW(subtractTimer16);
        }
        if (healthStatsProto.aC()) {
            long j35 = healthStatsProto.ao - healthStatsProto2.ao;
            if (j35 != 0) {
                n.ba(j35);
            }
        }
        if (healthStatsProto.aD()) {
            long j36 = healthStatsProto.ap - healthStatsProto2.ap;
            if (j36 != 0) {
                n.aZ(j36);
            }
        }
        if (healthStatsProto.aE()) {
            long j37 = healthStatsProto.aq - healthStatsProto2.aq;
            if (j37 != 0) {
                n.aU(j37);
            }
        }
        // A difference with no positive scalar and no non-empty collection becomes null, so
        // callers receive null both for identical snapshots and for snapshots whose counters only
        // went down.
        HealthStatsProto healthStatsProto51 = (HealthStatsProto) n.n();
        if (isEmptyStats(healthStatsProto51)) {
            return null;
        }
        return healthStatsProto51;
    }

    /**
     * A null list counts as empty, and so does one whose b and c collections are both empty.
     */
    public static boolean isEmptySampleList(SampleList2 sampleList2) {
        return sampleList2 == null || (sampleList2.b.size() == 0 && sampleList2.c.size() == 0);
    }

    /**
     * Scalars count as empty when they are zero or negative, so a snapshot whose only delta is c =
     * -5 is still treated as empty. Collections must have size 0. A null snapshot is empty.
     */
    static boolean isEmptyStats(HealthStatsProto healthStatsProto) {
        return healthStatsProto == null || (healthStatsProto.c <= 0 && healthStatsProto.d <= 0 && healthStatsProto.e <= 0 && healthStatsProto.f <= 0 && healthStatsProto.g.size() == 0 && healthStatsProto.h.size() == 0 && healthStatsProto.i.size() == 0 && healthStatsProto.j.size() == 0 && healthStatsProto.k.size() == 0 && healthStatsProto.l.size() == 0 && healthStatsProto.n.size() == 0 && healthStatsProto.o.size() == 0 && healthStatsProto.p.size() == 0 && healthStatsProto.q.size() == 0 && healthStatsProto.r <= 0 && healthStatsProto.s <= 0 && healthStatsProto.t <= 0 && healthStatsProto.u <= 0 && healthStatsProto.v <= 0 && healthStatsProto.w <= 0 && healthStatsProto.x <= 0 && healthStatsProto.y <= 0 && healthStatsProto.z <= 0 && healthStatsProto.A <= 0 && healthStatsProto.B <= 0 && healthStatsProto.C <= 0 && healthStatsProto.D <= 0 && healthStatsProto.E <= 0 && healthStatsProto.G <= 0 && healthStatsProto.Y <= 0 && healthStatsProto.Z <= 0 && healthStatsProto.aa <= 0 && healthStatsProto.ab <= 0 && healthStatsProto.ac <= 0 && healthStatsProto.ad <= 0 && healthStatsProto.ae <= 0 && healthStatsProto.af <= 0 && healthStatsProto.ag <= 0 && healthStatsProto.ah <= 0 && healthStatsProto.ai <= 0 && healthStatsProto.aj <= 0 && healthStatsProto.ak <= 0 && healthStatsProto.al <= 0 && healthStatsProto.am <= 0 && healthStatsProto.ao <= 0 && healthStatsProto.ap <= 0 && healthStatsProto.aq <= 0);
    }

    /**
     * Shifts every present timestamp back by the same offset and leaves absent ones unset. For
     * example, with bit 2 set, c = 1500 and j = 1000 give c = 500.
     */
    public static TimeSpans subtractTimeSpans(TimeSpans timeSpans, long j) {
        // Gets a builder from the message with K(5) and passes the original to n.t before any
        // changes, so the fields read below come from the builder's copy, n.b.
        ProtoBuilder n = (ProtoBuilder) timeSpans.K(5);
        n.t(timeSpans);
        long j2 = ((TimeSpans) n.b).c;
        // The shift is applied only when its bit is set, so a field never written is not turned
        // into a negative value.
        if ((((TimeSpans) n.b).a & 2) != 0) {
            long j3 = j2 - j;
            if (n.c) {
                n.q();
                n.c = false;
            }
            TimeSpans timeSpans2 = (TimeSpans) n.b;
            timeSpans2.a |= 2;
            timeSpans2.c = j3;
        }
        long j4 = ((TimeSpans) n.b).d;
        if ((((TimeSpans) n.b).a & 4) != 0) {
            long j5 = j4 - j;
            if (n.c) {
                n.q();
                n.c = false;
            }
            TimeSpans timeSpans3 = (TimeSpans) n.b;
            timeSpans3.a |= 4;
            timeSpans3.d = j5;
        }
        long j6 = ((TimeSpans) n.b).e;
        if ((((TimeSpans) n.b).a & 8) != 0) {
            long j7 = j6 - j;
            if (n.c) {
                n.q();
                n.c = false;
            }
            TimeSpans timeSpans4 = (TimeSpans) n.b;
            timeSpans4.a |= 8;
            timeSpans4.e = j7;
        }
        return (TimeSpans) n.n();
    }

    /**
     * Any Throwable from the callable, including an IOException or an Error, is wrapped as the
     * cause of a new IOException rather than rethrown as it is.
     */
    public static Object callOrThrowIo(Callable callable) throws IOException {
        try {
            return callable.call();
        } catch (Throwable th) {
            throw new IOException(th);
        }
    }

    /**
     * Pairs the possibly null Boolean with the value from dataBuilder.c(), and the Boolean is not
     * checked.
     */
    public static BooleanHolder wrapFlag(DataBuilder dataBuilder, Boolean bool) {
        return new BooleanHolder(bool, dataBuilder.c());
    }

    /**
     * Appends with no leading or trailing comma, so ["a", "b"] adds "a,b". A null array adds
     * nothing, and a null element adds the text "null" through StringBuilder.append.
     */
    public static void joinWithCommas(String[] strArr, StringBuilder sb) {
        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                if (i > 0) {
                    sb.append(",");
                }
                sb.append(strArr[i]);
            }
        }
    }

    /**
     * Builds a VIEW intent carrying custom-tabs extras, points it at the privacy policy page and
     * starts it through ActivityLauncher.b. If no activity can handle it, the platform exception
     * becomes ActivityMissingException.
     */
    public static void launchPrivacyPolicy(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Setting the top byte with OR makes the toolbar color fully opaque whatever alpha the
            // parsed string carried.
            int parseColor = Color.parseColor("#eeeeee") | -16777216;
            // The intent was just created and has no extras yet, so this branch always runs and
            // adds a session extra holding null.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle bundle = new Bundle();
                BundleUtils.b(bundle, "android.support.customtabs.extra.SESSION", null);
                intent.putExtras(bundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", parseColor);
            intent.putExtras(bundle2);
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse("https://www.google.com/policies/privacy/"));
            ActivityLauncher.b(context, intent, null);
        } catch (ActivityNotFoundException e) {
            throw new ActivityMissingException();
        }
    }

    /**
     * A theme-backed resource id is resolved through ColorResources.d first. When the id is 0 or
     * that lookup returns null, it falls back to the TypedArray's own color list, which may itself
     * be null.
     */
    public static ColorStateList readColorStateList(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList d = ColorResources.d(context, resourceId);
                if (d != null) {
                    return d;
                }
            }
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Same order as readColorStateList: the resource id is looked up through DrawableResources.a
     * first, and the TypedArray's drawable is used as a fallback.
     */
    public static Drawable readDrawable(Context context, TypedArray typedArray, int i) {
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable a = DrawableResources.a(context, resourceId);
                if (a != null) {
                    return a;
                }
            }
        }
        return typedArray.getDrawable(i);
    }

    /**
     * Only type 16, which is TypedValue.TYPE_INT_DEC, is accepted. A hex integer, a dimension or
     * an unresolved attribute returns the default.
     */
    public static int resolveIntOrDefault(Context context, int i, int i2) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        return (resolveThemeAttr == null || !(resolveThemeAttr.type == 16)) ? i2 : resolveThemeAttr.data;
    }

    /**
     * Each call allocates a fresh TypedValue and follows references, because resolveRefs is true.
     * It returns null instead of a half-filled value when the theme does not define the attribute.
     */
    public static TypedValue resolveThemeAttr(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * The attribute id must be a valid resource: Resources.getResourceName throws
     * NotFoundException while the message is being built if it is not.
     */
    public static TypedValue resolveThemeAttrOrThrow(Context context, int i, String str) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        if (resolveThemeAttr != null) {
            return resolveThemeAttr;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, context.getResources().getResourceName(i)));
    }

    /**
     * Only type 18, which is TypedValue.TYPE_INT_BOOLEAN, is read, and any nonzero data counts as
     * true. A value of another type returns the default instead of being converted.
     */
    public static boolean resolveBooleanAttr(Context context, int i, boolean z) {
        TypedValue resolveThemeAttr = resolveThemeAttr(context, i);
        if (resolveThemeAttr == null || resolveThemeAttr.type != 18) {
            return z;
        }
        return resolveThemeAttr.data != 0;
    }

    /**
     * Builds the interpolator named by the motion-easing theme attribute, or returns the given
     * fallback when the theme does not set it.
     */
    public static TimeInterpolator resolveMotionEasing(Context context, TimeInterpolator timeInterpolator) {
        String str;
        PathInterpolator c;
        TypedValue typedValue = new TypedValue();
        // App theme attribute holding the motion easing value
        if (!context.getTheme().resolveAttribute(2130969433, typedValue, true)) {
            return timeInterpolator;
        }
        // Only type 3, which is TypedValue.TYPE_STRING, is accepted; anything else throws.
        if (typedValue.type != 3) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        // String.valueOf turns a null string into the text "null", which matches neither wrapper
        // and so goes to the resource branch.
        String valueOf = String.valueOf(typedValue.string);
        // A string that is neither cubic-bezier(...) nor path(...) skips this block and is loaded
        // as an interpolator resource through typedValue.resourceId.
        if (hasFunctionWrapper(valueOf, "cubic-bezier") || hasFunctionWrapper(valueOf, "path")) {
            if (hasFunctionWrapper(valueOf, "cubic-bezier")) {
                // "cubic-bezier(0.4, 0, 0.2, 1)" splits into four parts, each checked by
                // parseControlPoint and passed in order as x1, y1, x2 and y2.
                String[] split = unwrapArgument(valueOf, "cubic-bezier").split(",");
                int length = split.length;
                // A trailing comma such as "0.4,0,0.2,1," still splits into four parts, because
                // String.split drops trailing empty strings, whereas "0.4,0,0.2" throws here.
                if (length != 4) {
                    throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + length);
                }
                c = InterpolatorFactory.c(parseControlPoint(split, 0), parseControlPoint(split, 1), parseControlPoint(split, 2), parseControlPoint(split, 3));
            } else if (hasFunctionWrapper(valueOf, "path")) {
                // The inner text is parsed as path data into PathNode values, which then fill an
                // android Path.
                String unwrapArgument = unwrapArgument(valueOf, "path");
                Path path = new Path();
                // A null node array leaves the path null, and that null is still passed to
                // InterpolatorFactory.a.
                PathNode[] e = PathParser.e(unwrapArgument);
                if (e != null) {
                    try {
                        PathNode.a(e, path);
                    } catch (RuntimeException e2) {
                        throw new RuntimeException("Error in parsing ".concat(String.valueOf(unwrapArgument)), e2);
                    }
                } else {
                    // Any RuntimeException from filling the path is rethrown with the path text in
                    // the message, so the bad theme value shows up in the error.
                    path = null;
                }
                c = InterpolatorFactory.a(path);
            } else {
                String valueOf2 = String.valueOf(valueOf);
                if (valueOf2.length() != 0) {
                    str = "Invalid motion easing type: ".concat(valueOf2);
                } else {
                    str = new String("Invalid motion easing type: ");
                }
                throw new IllegalArgumentException(str);
            }
            return c;
        }
        return AnimationUtils.loadInterpolator(context, typedValue.resourceId);
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 8 dp on a display with density 2.0 gives 16.0 px
     * as a float that has not been rounded.
     */
    public static float dpToPx(Context context, int i) {
        return TypedValue.applyDimension(1, (float) i, context.getResources().getDisplayMetrics());
    }

    /**
     * Maps integer mode codes to PorterDuff modes for 3, 5, 9, 14, 15 and 16. Any other code, such
     * as 7, returns the fallback mode, which may be null.
     */
    public static PorterDuff.Mode toPorterDuffMode(int i, PorterDuff.Mode mode) {
        switch (i) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return mode;
        }
    }

    /**
     * Shifts inputs 0 to 13 up by one, so 0 gives 1 and 13 gives 14. Every other input, including
     * negatives and 14, gives 0.
     */
    public static int toProtoEnum(int i) {
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Like isEmptyStats, it treats all six counters being zero or negative as empty, as well as
     * null.
     */
    public static boolean isEmptyPowerCounters(PowerCounters powerCounters) {
        return powerCounters == null || (powerCounters.b <= 0 && powerCounters.c <= 0 && powerCounters.d <= 0 && powerCounters.e <= 0 && powerCounters.f <= 0 && powerCounters.g <= 0);
    }

    /**
     * Null, or both b and c zero or negative, counts as empty.
     */
    public static boolean isEmptyCountPair(CountPair countPair) {
        return countPair == null || (countPair.b <= 0 && countPair.c <= 0);
    }
}
