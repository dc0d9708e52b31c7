// Stands in for androidx.activity.result.ActivityResultCallback: receives the result of a launched activity.
package result;

public interface Consumer {
    void accept(Object result);
}
