/*
 * An activity result callback that casts the picked result to a List and hands it, with the
 * activity, to ItemQueue.addUris.
 */
package ui.actions;

import app.clip.ItemQueue;

import com.freedomfighter.mp4remixer.MainActivity;

import result.Consumer;

import java.util.List;

// Activity result callback that forwards the picked URIs to the queue.
public final class UriListConsumer implements Consumer {
    /**
     * Stored from the constructor; accept does not read it.
     */
    public final int kind;
    public final MainActivity activity;

    public UriListConsumer(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void accept(Object obj) {
        MainActivity activity = this.activity;
        List uris = (List)obj;
        ItemQueue.addUris(activity, uris);
    }
}
