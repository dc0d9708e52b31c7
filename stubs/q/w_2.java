/* Stands in for Compose foundation's ColumnScope (instance given to column and card content). */
package q;

public final class w_2 {
    public static final w_2 INSTANCE = new w_2();
}
