// Build step (run by maven-antrun as `java build/Prep.java <basedir> <framework-res.apk>`):
// unpacks the AARs that maven-dependency-plugin copied to target/aar and target/aar-test onto the class
// paths, rewrites their resources so that Debian's aapt 10 links them, runs aapt for R and the resource
// APK, writes each library's R from its own R.txt, and the test_config.properties Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prep {
    static Path base, target;

    /**
     * Runs the steps in a fixed order: clear old output, unpack the main AARs (patching classes
     * and resources), unpack the test-only AARs, run aapt, write each library's R, then the
     * Robolectric config. args[0] is the project directory and args[1] the framework-res.apk aapt
     * links against.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path fw = Paths.get(args[1]);
        Path x = target.resolve("aar-x");
        // Removes the unpacked AARs of an earlier run, so files an AAR no longer has do not
        // linger.
        deleteTree(x);
        // classes of an earlier build must not stand in for sources that no longer compile
        deleteTree(target.resolve("classes"));
        deleteTree(target.resolve("test-classes"));
        Files.createDirectories(x);
        // File names of the main AARs. The test loop checks them so that an AAR in both folders is
        // unpacked onto the main class path only.
        Set<String> mainAars = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        // Keyed by manifest package and sorted. If two AARs declare the same package, the one
        // later in path order replaces the earlier one's R.txt.
        Map<String, Path> pkgRtxt = new TreeMap<>();
        // list returns sorted paths, so the order is stable. Because unzip overwrites, a class
        // found in two AARs ends up as the later one's copy.
        for (Path aar : list(target.resolve("aar"), ".aar")) {
            mainAars.add(aar.getFileName().toString());
            Path dir = x.resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            // Must run before unpackJars: jetify rewrites classes.jar in place, and unpackJars
            // then copies the rewritten classes.
            if (aar.toString().contains("scwang90")) jetify(dir);
            unpackJars(dir, target.resolve("classes"));
            Path res = dir.resolve("res");
            // A res folder whose only files are values.xml files under 100 bytes is left out of
            // aapt, and fixRes runs only on the folders kept.
            if (Files.isDirectory(res) && hasFiles(res)) {
                fixRes(res);
                resDirs.add(res);
            }
            String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
            Path rtxt = dir.resolve("R.txt");
            // A library with no package, or with a missing or empty R.txt, gets no R class.
            if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) pkgRtxt.put(pkg, rtxt);
        }
        for (Path aar : list(target.resolve("aar-test"), ".aar")) {
            if (mainAars.contains(aar.getFileName().toString())) continue;
            // Test AARs unpack to their own directories and add classes only; their res is never
            // passed to aapt.
            Path dir = x.resolve("test-" + aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir);
            unpackJars(dir, target.resolve("test-classes"));
        }
        // aapt: the app's resources first, then each library's
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path symbols = target.resolve("r-symbols");
        deleteTree(symbols);
        Files.createDirectories(symbols);
        // -m with -J writes the app's R.java under package directories in gen.
        // --output-text-symbols writes the R.txt read below, and -F writes resources.ap_, the file
        // the config names.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", fw.toString(), "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        // Passing the app's res first lets it win over the libraries'. --auto-add-overlay lets the
        // later directories add resources the app lacks.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The exit code is the only check made; aapt's own messages reach the console through
        // inheritIO.
        if (p.waitFor() != 0) throw new RuntimeException("aapt failed");
        // each library's R: the names in its own R.txt, with the values aapt gave the app
        Map<String, String> values = new HashMap<>();
        // R.txt lines look like "int string hello 0x7f0e0001" or "int[] styleable Bar { 0x1, 0x2
        // }". Splitting into at most 4 fields keeps an array's braces and commas together in the
        // last field. The key "string hello" maps to the whole line.
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        String appPkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        for (Map.Entry<String, Path> e : pkgRtxt.entrySet()) {
            // aapt -J already wrote the app's R at this same package path. writeR would replace it
            // with only the names in that R.txt.
            if (e.getKey().equals(appPkg)) continue;
            writeR(e.getKey(), e.getValue(), values, gen);
        }
        Path cfg = target.resolve("classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_")
                + "\nandroid_custom_package=" + appPkg + "\n");
    }

    /**
     * Builds one library's R: every name in its R.txt gets the value aapt gave it in the app's
     * table. For example, library "int string hello 0x7f0e0001" and app "int string hello
     * 0x7f100042" give "public static final int hello = 0x7f100042;" in class string.
     */
    static void writeR(String pkg, Path rtxt, Map<String, String> values, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rtxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            // A name absent from the app's table, such as a resource defined only in a folder
            // fixRes deleted, is dropped from this R.
            if (v == null) continue;
            String value = v.split(" ", 4)[3];
            StringBuilder sb = types.computeIfAbsent(f[1], k -> new StringBuilder());
            // The library's own type field chooses int[] or int. An array value like "{ 0x1, 0x2
            // }" is already a valid Java initializer.
            if (f[0].equals("int[]")) sb.append("    public static final int[] ").append(f[2]).append(" = ").append(value).append(";\n");
            else sb.append("    public static final int ").append(f[2]).append(" = ").append(value).append(";\n");
        }
        // The TreeMap emits the type classes in sorted order. A library whose names all lack app
        // values still gets an empty R class.
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        out.append("}\n");
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out);
    }

    /**
     * Takes the first package="..." in the file as plain text, without parsing XML. A missing file
     * or attribute gives null.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // Rewrites that Debian's aapt 10 needs (it knows API 29 and no newer resource syntax).
    static void fixRes(Path res) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                // Deletes a folder whose first -vN qualifier is above 29. For example, values-v31
                // goes, while drawable-v21 and values-night stay.
                Matcher m = Pattern.compile("-v(\\d+)").matcher(d.getFileName().toString());
                if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
            }
        }
        // Reverse order puts the longer of two names sharing a prefix first. With macros m and
        // m_big, "@macro/m_big" is replaced whole before "@macro/m" could match its start.
        Map<String, String> macros = new TreeMap<>(Comparator.reverseOrder());
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // All macros are gathered before any file changes, so a reference works wherever its
        // definition is. A name defined twice keeps the last one read.
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            // values, values-night and other values folders get the resource rewrites; layout,
            // drawable and other folders get the attribute rewrites.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = macro.matcher(s).replaceAll("");
                // Both the self-closing and the empty-body form of <id> become <item type="id">.
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen whose body is a bare number or percentage becomes a fraction item; for
                // example 50% or 10%p do, while 16dp does not match and stays.
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([-0-9.]+%p?)</dimen>",
                        "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // A declared framework attr loses its format, in either attribute order. Only
                // letters after android: match.
                s = s.replaceAll("<attr\\s+name=\"(android:[A-Za-z]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[A-Za-z]+)\"", "<attr name=\"$1\"");
                // Declarations of android:lStar become a local float attr named android_lStar.
                s = s.replace("name=\"android:lStar\"", "name=\"android_lStar\" format=\"float\"");
            } else {
                s = s.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
                // Each quoted @id/ reference becomes @+id/, which declares the id where it is
                // used.
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Macro references are replaced with the trimmed macro body in every XML, values or
            // not. A file is written back only when it changed.
            for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey(), e.getValue());
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // SmartRefreshLayout's served AARs are built against the old support library: point their class
    // references at the androidx classes of the same API, as Google's jetifier would.
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/", "androidx/core/widget/"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/", "com/google/android/material/appbar/"}};

    /**
     * Writes a temporary jar, then moves it over classes.jar. Entry names are kept, directory
     * entries dropped, and only .class bytes are rewritten.
     */
    static void jetify(Path dir) throws IOException {
        Path jar = dir.resolve("classes.jar");
        Path out = dir.resolve("classes-jetified.jar");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) b = rewriteClass(b);
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(b);
            }
        }
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Walks the constant pool and passes each UTF-8 constant through JETIFY, copying other entries
     * byte for byte. Class names and descriptors like "Landroid/support/annotation/NonNull;" live
     * in UTF-8 constants, so both change. Indices stay the same, so everything after the pool is
     * copied unchanged.
     */
    static byte[] rewriteClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bo);
        // Copies the magic number, then minor and major version (two u2 fields read as one int).
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int n = in.readUnsignedShort();
        out.writeShort(n);
        // Pool entries are numbered 1 to count-1.
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    // Class files store these as a u2 length plus modified UTF-8, the same format
                    // readUTF and writeUTF use.
                    String s = in.readUTF();
                    // Rules apply in array order, so a class-specific rule comes before its
                    // package rule. android/support/v4/view/ViewPager becomes
                    // androidx/viewpager/widget/ViewPager, not androidx/core/view/ViewPager.
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                case 3: case 4: out.writeInt(in.readInt()); break;
                // A long or double takes two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: out.writeInt(in.readInt()); break; // 9-12, 17, 18: two u2 fields
            }
        }
        out.write(in.readAllBytes());
        out.flush();
        return bo.toByteArray();
    }

    /**
     * True if any regular file exists other than a values.xml under 100 bytes. A file whose size
     * cannot be read counts as 0 bytes.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(f -> Files.isRegularFile(f) && !(f.getFileName().toString().equals("values.xml") && size(f) < 100));
        }
    }

    static long size(Path f) {
        try { return Files.size(f); } catch (IOException e) { return 0; }
    }

    /**
     * Unzips classes.jar, then each jar under libs in path order, into the same dest, so a later
     * jar's copy of a class wins.
     */
    static void unpackJars(Path dir, Path dest) throws IOException {
        Path cj = dir.resolve("classes.jar");
        if (Files.exists(cj)) unzip(cj, dest);
        Path libs = dir.resolve("libs");
        for (Path j : list(libs, ".jar")) unzip(j, dest);
    }

    /**
     * Searches recursively and sorts by path. A missing folder gives an empty list, and the suffix
     * is matched against the whole path.
     */
    static List<Path> list(Path dir, String ext) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(f -> f.toString().endsWith(ext)).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Skips any entry whose normalized path leaves dest, such as "../x".
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order deletes files before the folders that hold them; a missing path
            // is a no-op.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
