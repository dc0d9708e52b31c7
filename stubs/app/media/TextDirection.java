/* Stands in for Kotlin's EmptyList as MediaUtils names it (the spans and placeholders of a paragraph). */
package app.media;

public final class TextDirection extends java.util.AbstractList<Object> {
    public static final TextDirection DEFAULT = new TextDirection();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
