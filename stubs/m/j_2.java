package m;

/**
 * Stands in for the enum-unboxing ordinal helper that VelocityTracker calls. Its strategy ints are
 * taken as they stand (identity), as VelocityTracker's comments describe: strategy 1 is the impulse
 * case.
 */
public final class j_2 {
    public static int a(int strategy) {
        return strategy;
    }
}
