/*
 * Robolectric tests that drive the backup channel's pick, write, list, read and check methods
 * through the engine's Dart executor. Results are checked against real files in a temporary folder
 * that the provider installed in setUp serves as a document tree. Each test gets a new empty
 * folder and a new MainActivity. Most calls go through call, which idles the main looper until an
 * answer lands; pick is answered by hand through the activity's shadow.
 */
package app.channel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.selrarix.app.MainActivity;

import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.FolderDocumentsProviderStandIn;

/** The backup folder channel (kind 1) against a document tree served from a temp folder. */
@RunWith(RobolectricTestRunner.class)
public class BackupFolderTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private MainActivity activity;
    private File folder;
    private Uri tree;

    @Before
    public void setUp() throws Exception {
        folder = tmp.newFolder("Backups");
        // Installed before the activity is built, so the tree URI resolves as soon as the channel
        // is first used.
        tree = FolderDocumentsProviderStandIn.install(folder);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Plays Dart: calls the backup channel and runs the main looper until the answer arrives. */
    private Object call(String method, Map<String, Object> args) throws Exception {
        // The test object itself marks "no answer yet". Any real answer, null included, replaces
        // it, so a null result is still told apart from no answer.
        Object[] answer = {this};
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/backup", method, args,
                new MethodChannel.Result() {
                    public void success(Object result) { answer[0] = result; }

                    public void error(String code, String message, Object details) { answer[0] = "error " + code; }

                    public void notImplemented() { answer[0] = "notImplemented"; }
                });
        // Answers posted to the main looper only run when it is idled, and the 10 ms sleeps give
        // other threads time to post. 500 rounds allow about five seconds before the assertion
        // below fails.
        for (int i = 0; i < 500 && answer[0] == this; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer to " + method, answer[0] != this);
        return answer[0];
    }

    private File file(String name, byte[] bytes) throws Exception {
        File f = new File(folder, name);
        Files.write(f.toPath(), bytes);
        return f;
    }

    /**
     * Read straight from disk, so the assertions see what the channel really left in the folder.
     */
    private Set<String> names() {
        return new HashSet<>(Arrays.asList(folder.list()));
    }

    @Test
    public void pickAnswersThePickedFolderAndNullWhenCancelled() throws Exception {
        // Not sent through call, because the answer comes only after receiveResult feeds the
        // picker's result back. A null success is stored as "null" so it differs from the array's
        // initial null.
        Object[] answer = new Object[1];
        MethodChannel.Result r = new MethodChannel.Result() {
            public void success(Object result) { answer[0] = result == null ? "null" : result; }

            public void error(String code, String message, Object details) {}

            public void notImplemented() {}
        };
        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/backup", "pick", null, r);
        // pick has to start an activity for result; the shadow hands back that intent so the test
        // can answer it.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        // The answer carries the tree URI and the folder's display name, here "Backups", the
        // folder created in setUp.
        assertEquals(Map.of("uri", tree.toString(), "name", "Backups"), answer[0]);

        activity.getFlutterEngine().getDartExecutor().callApp("selrarix/backup", "pick", null, r);
        picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data intent must still answer, and does so with null.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        assertEquals("null", answer[0]);
    }

    @Test
    public void writeCopiesTheFileAndPrunesOlderZipsBeyondKeep() throws Exception {
        file("bk-2024-01-01.zip", new byte[] {1});
        file("bk-2024-01-02.zip", new byte[] {2});
        file("other.zip", new byte[] {3});
        File src = tmp.newFile("local.zip");
        Files.write(src.toPath(), new byte[] {9, 8, 7});

        // With prefix "bk-" and keep 2, there are three matching zips after the new one is
        // written, so the oldest, bk-2024-01-01.zip, is removed; other.zip does not match the
        // prefix and stays.
        Object ok = call("write", Map.of("uri", tree.toString(), "path", src.getPath(),
                "name", "bk-2024-01-03.zip", "prefix", "bk-", "keep", 2));

        assertEquals(true, ok);
        assertEquals(Set.of("bk-2024-01-03.zip", "bk-2024-01-02.zip", "other.zip"), names());
        assertArrayEquals(new byte[] {9, 8, 7}, Files.readAllBytes(new File(folder, "bk-2024-01-03.zip").toPath()));
    }

    @Test
    public void writeWithAMissingArgumentAnswersFalse() throws Exception {
        // Without "path" nothing is written, and the answer is false rather than an error.
        assertEquals(false, call("write", Map.of("uri", tree.toString(), "name", "bk-1.zip")));
        assertTrue(names().isEmpty());
    }

    @Test
    public void listAnswersTheMatchingZipNamesAndNothingForAnUnreadableTree() throws Exception {
        file("bk-a.zip", new byte[0]);
        file("bk-b.zip", new byte[0]);
        file("bk-c.txt", new byte[0]);
        file("x.zip", new byte[0]);

        List<?> listed = (List<?>) call("list", Map.of("uri", tree.toString(), "prefix", "bk-"));
        assertEquals(Set.of("bk-a.zip", "bk-b.zip"), new HashSet<>(listed));
        // A tree under an unknown authority gives an empty list rather than an error.
        assertEquals(List.of(), call("list", Map.of("uri", "content://nowhere/tree/x", "prefix", "bk-")));
    }

    @Test
    public void readCopiesTheChosenBackupBackByteForByte() throws Exception {
        byte[] bytes = new byte[3000];
        // 3000 patterned bytes, so a truncated or reordered copy would not compare equal.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (i * 7);
        file("bk-1.zip", bytes);
        // Its name begins with "bk-1", so the read of "bk-1.zip" below also checks that the exact
        // name is chosen.
        file("bk-10.zip", new byte[] {5});
        File dest = new File(tmp.getRoot(), "restored.zip");

        assertEquals(true, call("read", Map.of("uri", tree.toString(), "name", "bk-1.zip", "path", dest.getPath())));
        assertArrayEquals(bytes, Files.readAllBytes(dest.toPath()));
        // A name with no matching document answers false.
        assertEquals(false, call("read", Map.of("uri", tree.toString(), "name", "bk-2.zip", "path", dest.getPath())));

        // A read that breaks partway reports failure and leaves the earlier restore as it was.
        FolderDocumentsProviderStandIn.broken.add("bk-10.zip");
        assertEquals(false, call("read", Map.of("uri", tree.toString(), "name", "bk-10.zip", "path", dest.getPath())));
        assertArrayEquals(bytes, Files.readAllBytes(dest.toPath()));
        // No partial or temporary file is left beside dest: the root still holds only the backup
        // folder and restored.zip.
        assertEquals(Set.of("Backups", "restored.zip"), new HashSet<>(Arrays.asList(tmp.getRoot().list())));
    }

    @Test
    public void checkIsTrueOnlyForAPersistedWriteGrant() throws Exception {
        // A tree under the same authority for which only read access is persisted.
        Uri readOnly = Uri.parse("content://" + FolderDocumentsProviderStandIn.AUTHORITY + "/tree/other");
        activity.getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.getContentResolver().takePersistableUriPermission(readOnly, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        assertEquals(true, call("check", Map.of("uri", tree.toString())));
        assertEquals(false, call("check", Map.of("uri", readOnly.toString())));
        // A URI for which no grant was ever taken answers false.
        assertEquals(false, call("check", Map.of("uri", tree + "x")));
    }
}
