package start;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the app under Robolectric, its Android host. It serves the forum data (the file
 * named by the first argument) on 127.0.0.1, opens mian.iyu as Android opens the launcher
 * activity, then does what each line of standard input says and prints the page that shows.
 * It isn't a test: JUnit only hands it to Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        System.setProperty("forum.data", args.length > 0 ? args[0] : "stubs/forum/sample.json");
        Result result = new JUnitCore().run(Start.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Device device = new Device(Files.readString(Path.of(System.getProperty("forum.data"))));
        device.launch();
        System.out.print(device.show());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            try {
                device.act(line);
            } catch (RuntimeException e) {
                System.out.println("cannot: " + e);
            }
            System.out.print(device.show());
        }
    }
}
