/*
 * Immutable crop plan holding a cropped flag, four float edges, an integer width and height, and a
 * scaled flag, with equality, hashing and text built over all eight fields.
 */
package app.clip;

/** Crop plan. */
public final class Plan {
    public final boolean cropped;
    public final float left;
    public final float right;
    public final float bottom;
    public final float top;
    public final int width;
    public final int height;
    public final boolean scaled;

    /**
     * Values are stored as given, and no ordering between left and right or between bottom and top
     * is checked.
     */
    public Plan(boolean cropped, float left, float right, float bottom, float top, int width, int height, boolean scaled) {
        this.cropped = cropped;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.top = top;
        this.width = width;
        this.height = height;
        this.scaled = scaled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan)) {
            return false;
        }
        Plan other = (Plan) obj;
        // Edges compare with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, in step
        // with Float.hashCode below.
        return cropped == other.cropped
                && Float.compare(left, other.left) == 0
                && Float.compare(right, other.right) == 0
                && Float.compare(bottom, other.bottom) == 0
                && Float.compare(top, other.top) == 0
                && width == other.width
                && height == other.height
                && scaled == other.scaled;
    }

    @Override
    public final int hashCode() {
        // Same fold as in Clip: result = (result + fieldHash) * 31 per field, with scaled added
        // last and no multiply. Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = Boolean.hashCode(cropped) * 31;
        result = (Float.hashCode(left) + result) * 31;
        result = (Float.hashCode(right) + result) * 31;
        result = (Float.hashCode(bottom) + result) * 31;
        result = (Float.hashCode(top) + result) * 31;
        result = (Integer.hashCode(width) + result) * 31;
        result = (Integer.hashCode(height) + result) * 31;
        return Boolean.hashCode(scaled) + result;
    }

    @Override
    public final String toString() {
        return "Plan(cropped=" + cropped + ", left=" + left + ", right=" + right + ", bottom=" + bottom + ", top=" + top + ", width=" + width
                + ", height=" + height + ", scaled=" + scaled + ")";
    }
}
