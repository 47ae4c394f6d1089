/*
 * Writes a jobs.json into the app's files directory and builds a fresh JobManager from it, as
 * after a process restart, then checks the restored list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileWriter;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs list kept in jobs.json across a restart of the process. */
@RunWith(RobolectricTestRunner.class)
public class JobManagerTest {
    @After
    public void reset() {
        // Puts back Persian, the app's default, after a test has switched to English.
        LocaleFormatter.calendarType.setValue(AppLanguage.Persian);
    }

    private static List<TaskRecord> restore(String json) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        try (FileWriter out = new FileWriter(new File(context.getFilesDir(), "jobs.json"))) {
            out.write(json);
        }
        // The restored list is already there right after construction.
        return new JobManager(context).getJobs().getValue();
    }

    @Test
    public void aJobCutShortByTheSystemComesBackAsFailed() throws Exception {
        // In English, the failure message starts with "Interrupted".
        LocaleFormatter.calendarType.setValue(AppLanguage.English);
        List<TaskRecord> jobs = restore("[{\"id\":\"a\",\"title\":\"Trim\",\"subtitle\":\"x.mp4\",\"state\":\"running\",\"created\":5},"
                + "{\"id\":\"b\",\"title\":\"Merge\",\"subtitle\":\"2 clips\",\"state\":\"done\",\"outputs\":[\"/m/out.mp4\"],\"note\":\"ok\",\"created\":6}]");
        assertEquals(2, jobs.size());
        // A job stored as running comes back failed, while the finished one keeps its outputs and
        // note.
        assertTrue(((FailedState) jobs.get(0).state).message.startsWith("Interrupted"));
        assertEquals(new DoneState(java.util.Collections.singletonList(new File("/m/out.mp4")), "ok"), jobs.get(1).state);
    }

    @Test
    public void oneBadEntryStartsTheListEmpty() throws Exception {
        // This entry lacks the title and created fields. Rather than dropping just that entry, the
        // whole list starts empty.
        assertTrue(restore("[{\"id\":\"a\",\"state\":\"done\"}]").isEmpty());
    }
}
