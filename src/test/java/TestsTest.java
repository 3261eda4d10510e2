/*
 * Checks the `Tests` generator by capturing what `main` prints for each named case and parsing it
 * back into a header row and its lists. Single-mode cases are run in process with `System.out`
 * redirected. Batch mode is run as a separate JVM in a temporary folder, where it reads
 * `tests.txt` and writes numbered output files. `parse` checks the counts each output states, and
 * the per-case tests then check value ranges, totals and determinism.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TestsTest {

    /**
     * Each test gets a fresh directory, so files from batch runs never carry over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static final String SAMPLE1 = "1 3\n2 -1 2\n2 -2 3\n2 -3 4\n";
    static final String CORNER = "0 1\n1 -1\n";

    // Runs the program in single mode and returns what it prints.
    static String run(String... args) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        try {
            Tests.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    // Splits a test into its header (row 0) and its lists' values, checking the counts it states.
    static long[][] parse(String text) {
        // With `CORNER`, the split gives "0 1" and "1 -1" and no empty trailing element. The
        // header is [0, 1] and one list line follows. That line states 1 value, so it becomes
        // [-1].
        String[] lines = text.split("\n");
        long[][] rows = new long[lines.length][];
        for (int i = 0; i < lines.length; i++) {
            rows[i] = Arrays.stream(lines[i].split(" ")).mapToLong(Long::parseLong).toArray();
        }
        assertEquals(2, rows[0].length);
        // The header's second number must equal the number of list lines.
        assertEquals(rows[0][1], lines.length - 1);
        for (int i = 1; i < rows.length; i++) {
            assertEquals(rows[i][0], rows[i].length - 1);
            // Only list rows lose their leading count, so row 0 keeps both header values.
            rows[i] = Arrays.copyOfRange(rows[i], 1, rows[i].length);
        }
        return rows;
    }

    static void assertWithin(long[][] rows, long min, long max) {
        for (int i = 1; i < rows.length; i++) {
            for (long x : rows[i]) assertTrue(x + " out of range", x >= min && x <= max);
        }
    }

    static int numbers(long[][] rows) {
        int count = 0;
        // Header values are excluded from the total.
        for (int i = 1; i < rows.length; i++) count += rows[i].length;
        return count;
    }

    @Test
    public void singleModePrintsTheCase() {
        assertEquals(SAMPLE1, run("sample1"));
    }

    @Test
    public void batchModeWritesAFileALineUntilAnEmptyLine() throws Exception {
        Path dir = folder.getRoot().toPath();
        Files.write(dir.resolve("tests.txt"),
                "x sample1\nTests corner\nTests takeAllRandom 10 3 7\n\nTests sample2\n".getBytes());
        // The child JVM is pointed at the directory the `Tests` class was loaded from, so it runs
        // the same compiled class.
        String classes = new File(Tests.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", classes, "Tests")
                .directory(dir.toFile()).inheritIO().start();
        assertEquals(0, p.waitFor());
        assertEquals(SAMPLE1, Files.readString(dir.resolve("01")));
        assertEquals(CORNER, Files.readString(dir.resolve("02")));
        // Batch output for a case must match single mode with the same arguments.
        assertEquals(run("takeAllRandom", "10", "3", "7"), Files.readString(dir.resolve("03")));
        assertFalse(Files.exists(dir.resolve("04")));
    }

    @Test
    public void takeAllRandomWritesPairsSummingToOneInNonEmptyLists() {
        String text = run("takeAllRandom", "11", "50", "3");
        // Identical arguments must give identical text.
        assertEquals(text, run("takeAllRandom", "11", "50", "3"));
        long[][] rows = parse(text);
        assertEquals(1, rows[0][0]);
        assertEquals(10, numbers(rows));
        for (int i = 1; i < rows.length; i++) {
            assertTrue(rows[i].length > 0);
            // Stepping by two reads values in pairs, so an odd-length list fails with an index
            // error.
            for (int j = 0; j < rows[i].length; j += 2) {
                assertEquals(1, rows[i][j] + rows[i][j + 1]);
            }
        }
    }

    @Test
    public void takePartRandomAndFullRandomKeepCountsAndRanges() {
        long[][] part = parse(run("takePartRandom", "1000", "10", "4"));
        assertEquals(1, part[0][0]);
        assertTrue(part[0][1] <= 10);
        // Either 999 or 1000 values are accepted.
        assertTrue(numbers(part) >= 999 && numbers(part) <= 1000);
        assertWithin(part, -4999999, 5000000);
        long[][] full = parse(run("fullRandom", "700", "10", "5"));
        assertEquals(100, full[0][0]);
        assertTrue(full[0][1] <= 10);
        assertEquals(700, numbers(full));
        assertWithin(full, -49999999, 50000000);
    }

    @Test
    public void maxTestsHoldMaxKNumbersWithinMaxX() {
        // `max6` is the only case given an extra argument.
        String[][] cases = {{"max1"}, {"max2"}, {"max3"}, {"max4"}, {"max5"}, {"max6", "1"}};
        for (String[] c : cases) {
            long[][] rows = parse(run(c));
            assertEquals(1000000000, rows[0][0]);
            assertEquals(100000, numbers(rows));
            assertWithin(rows, -1000000000, 1000000000);
        }
    }
}
