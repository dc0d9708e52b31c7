/*
 * Stand-in for Compose UI's layout node: one element of the screen tree that the Compose stand-in
 * records on each composition and prints as text (no measuring or rendering).
 */
package node;

import java.util.ArrayList;
import java.util.List;

public class UiNode {
    /** Widget or layout kind: "Column", "Row", "Box", "Text", "Button", "Switch", "FilterChip"... */
    public String kind;
    /** What a user reads on it (text, icon word, content description), or null. */
    public String text;
    public Boolean enabled;
    public Boolean checked;
    public Boolean selected;
    public Float progress;
    /** kotlin Function0 run by a click, or null. */
    public Object onClick;
    /** kotlin Function1 run with the new value (a switch's onCheckedChange), or null. */
    public Object onChange;
    /** Modifier chain. */
    public Object modifier;
    /** Other printed facts (sizes, drawn rectangles...). */
    public String detail;
    /** Pointer-input suspend handler (kotlin Function2 of PointerInputScope and Continuation) and its size in px. */
    public Object pointerHandler;
    public float width;
    public float height;
    public UiNode parent;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }
}
