package runtime;

import com.freedomfighter.mp4remixer.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenHostTest {
    @Test
    public void show() {
        Robolectric.buildActivity(MainActivity.class).setup();
        System.out.println(ScreenHost.current().dump());
    }
}
