/*
 * Generates input files for a problem that takes a number c and several lists of integers. `main`
 * either runs one generator named on the command line and prints to standard output, or reads
 * tests.txt and runs one generator per line, writing each result to a file named by a two-digit
 * counter. Every generator builds its lists and passes them to `writeTest`, which formats them.
 * The shared `rnd` is reseeded from a seed argument before each randomized generator, so a given
 * line always produces the same file.
 */
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;
import java.util.Scanner;

public class Tests {

    /**
     * The seed 239 only matters if a generator is called directly, because `gen` reseeds `rnd` for
     * every case that uses it.
     */
    Random rnd = new Random(239);
    int MAX_X = 1000000000;
    int MAX_K = 100000;

    /**
     * Number of the next output file, or -1 to print to standard output instead.
     */
    int tests = 1;

    /**
     * Lists that received no numbers are dropped, so the list count on the first output line
     * matches the lines written after it.
     */
    public void writeTest(long c, ArrayList<Long>[] lists) {
        // empty lists are not written
        ArrayList<Long>[] nonEmpty = Arrays.stream(lists).filter(list -> list.size() > 0).toArray(ArrayList[]::new);
        long[][] ls = new long[nonEmpty.length][];
        int k = 0;
        for (ArrayList<Long> list : nonEmpty) {
            ls[k] = new long[list.size()];
            for (int i = 0; i < ls[k].length; i++) {
                ls[k][i] = list.get(i);
            }
            k++;
        }
        writeTest(c, ls);
    }


    public void writeTest(long c, long[][] ls) {
        try {
            // For example, tests = 3 writes the file "03" and then advances the counter to 4.
            PrintWriter writer = (tests == -1) ? new PrintWriter(System.out) : new PrintWriter(String.format("%02d", tests++));
            // The first line holds c and the number of lists, and each later line holds a list's
            // length followed by its elements.
            writer.println(c + " " + ls.length);
            for (long[] curLs : ls) {
                writer.print(curLs.length);
                for (long x : curLs) {
                    writer.print(" " + x);
                }
                writer.println();
            }
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void sample1() {
        writeTest(1, new long[][] {
                {-1, 2},
                {-2, 3},
                {-3, 4}
        });
    }

    public void sample2() {
        writeTest(1, new long[][] {
                {-1, -1, 4},
                {1, -3, -4, 8}
        });
    }

    public void corner() {
        // one number
        writeTest(0, new long[][] {
                {-1}
        });
    }

    public void max1() {
        // MAX_K lists, each holding the single value MAX_X.
        long[][] ls = new long[MAX_K][1];
        for (int i = 0; i < ls.length; i++) {
            ls[i][0] = MAX_X;
        }
        writeTest(MAX_X, ls);
    }

    public void max2() {
        long[][] ls = new long[1][MAX_K];
        Arrays.fill(ls[0], MAX_X);
        writeTest(MAX_X, ls);
    }

    public void max3() {
        // 50000 lists, each holding the pair -999999999 and 1000000000.
        long[][] ls = new long[MAX_K / 2][2];
        for (int i = 0; i < ls.length; i++) {
            ls[i][0] = -(MAX_X - 1);
            ls[i][1] = MAX_X;
        }
        writeTest(MAX_X, ls);
    }

    public void max4() {
        long[][] ls = new long[1][MAX_K];
        for (int i = 0; i < ls[0].length; i++) {
            // The first half of the single list is negative and the second half is positive.
            if (i < ls[0].length / 2) ls[0][i] = -(MAX_X - 1);
            else ls[0][i] = MAX_X;
        }
        writeTest(MAX_X, ls);
    }

    public void max5() {
        long[][] ls = new long[1][MAX_K];
        for (int i = 0; i < ls[0].length; i++) {
            if (i % 2 == 0) ls[0][i] = -(MAX_X - 1);
            else ls[0][i] = MAX_X;
        }
        writeTest(MAX_X, ls);
    }

    public void max6() {
        ArrayList<Long>[] lists = new ArrayList[1];
        lists[0] = new ArrayList<>();
        for (int i = 0; i < MAX_K; i++) {
            // The values alternate between -99999999 and 100000000 and are then shuffled with the
            // seeded `rnd`.
            if (i % 2 == 0) lists[0].add((long) -(MAX_X / 10 - 1));
            else lists[0].add((long) (MAX_X / 10));
        }
        Collections.shuffle(lists[0], rnd);
        writeTest(MAX_X, lists);
    }

    public void takeAllRandom(int n, int k) {
        // m is between 1 and k, and any list that is never picked is removed by `writeTest`.
        int m = rnd.nextInt(k) + 1;
        ArrayList<Long>[] lists = new ArrayList[m];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList<>();
        }
        // Each step puts the pair -(j+1), j+2 into one randomly chosen list. For example, n = 5
        // gives the pairs (-1, 2) and (-2, 3), so only 2 * (n / 2) numbers are written.
        for (long j = 0; j < n / 2; j++) {
            int idx = rnd.nextInt(m);
            lists[idx].add(-(j + 1));
            lists[idx].add(j + 2);
        }
        writeTest(1, lists);
    }

    public void takePartRandom(int n, int k) {
        int m = rnd.nextInt(k) + 1;
        ArrayList<Long>[] lists = new ArrayList[m];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList<>();
        }

        // part is between 1 and n / 2, so n must be at least 2 for `nextInt` to get a positive
        // bound.
        int part = rnd.nextInt(n / 2) + 1;
        for (long j = 0; j < part / 2; j++) {
            int idx = rnd.nextInt(m);
            lists[idx].add(-(j + 1));
            lists[idx].add(j + 2);
        }
        int sz = 10000000;
        for (int j = part; j < n; j++) {
            int idx = rnd.nextInt(m);
            // With sz = 10000000, x ranges from -4999999 to 5000000.
            long x = sz / 2 - rnd.nextInt(sz);
            lists[idx].add(x);
        }
        writeTest(1, lists);
    }

    public void fullRandom(int n, int k) {
        int m = rnd.nextInt(k) + 1;
        ArrayList<Long>[] lists = new ArrayList[m];
        for (int i = 0; i < lists.length; i++) {
            lists[i] = new ArrayList<>();
        }
        int sz = 100;
        // n must be at least 5; otherwise cnt is 0 and n / cnt divides by zero.
        int cnt = Math.min(7, n / 5);
        long c = sz;
        for (int round = 0; round < cnt; round++) {
            // Each round adds n / cnt values in (-sz/2, sz/2], and sz grows tenfold per round,
            // from 100 up to 10^8 in the seventh round. c keeps the starting value, 100.
            for (int i = 0; i < n / cnt; i++) {
                int idx = rnd.nextInt(m);
                lists[idx].add(sz / 2L - rnd.nextInt(sz));
            }
            sz *= 10;
        }
        writeTest(c, lists);
    }

    public void gen(String[] ss, int i) {
        tests = i;
        switch (ss[0]) {
            case "sample1":
                sample1();
                break;

            case "sample2":
                sample2();
                break;

            case "max1":
                max1();
                break;

            case "max2":
                max2();
                break;

            case "max3":
                max3();
                break;

            case "max4":
                max4();
                break;

            case "max5":
                max5();
                break;

            case "max6":
                // max6 takes only a seed argument.
                rnd = new Random(Integer.parseInt(ss[1]));
                max6();
                break;

            case "takeAllRandom": {
                int n = Integer.parseInt(ss[1]);
                int k = Integer.parseInt(ss[2]);
                int seed = Integer.parseInt(ss[3]);
                rnd = new Random(seed);
                takeAllRandom(n, k);
                break;
            }

            case "takePartRandom": {
                int n = Integer.parseInt(ss[1]);
                int k = Integer.parseInt(ss[2]);
                int seed = Integer.parseInt(ss[3]);
                rnd = new Random(seed);
                takePartRandom(n, k);
                break;
            }

            case "fullRandom": {
                int n = Integer.parseInt(ss[1]);
                int k = Integer.parseInt(ss[2]);
                int seed = Integer.parseInt(ss[3]);
                rnd = new Random(seed);
                fullRandom(n, k);
                break;
            }

            case "corner":
                corner();
                break;
        }
    }

    public void gen() {
        try {
            Scanner in = new Scanner(new File("tests.txt"));
            int tCount = 1;
            while (in.hasNext()) {
                String s = in.nextLine();
                // Reading stops at the first blank line.
                if (s.length() == 0) break;
                String[] ss = s.split(" ");
                // The first token of each line is skipped, and file numbers follow the line order,
                // starting at 1.
                gen(Arrays.copyOfRange(ss, 1, ss.length), tCount++);
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void main(String[] args) {
        // Command-line arguments describe one case, which is printed to standard output.
        if (args.length > 0) {
            new Tests().gen(args, -1);
        } else new Tests().gen();
    }
}
