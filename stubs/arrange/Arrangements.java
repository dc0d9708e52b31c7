/* Stands in for Compose foundation's Arrangement.Start (the default). */
package arrange;

public class Arrangements {
    public static final ArrangementSpec DEFAULT = new q.d_2("Start");
}
