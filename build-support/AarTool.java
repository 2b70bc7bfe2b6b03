/*
 * Runs a command-line build helper with six subcommands chosen by main: unpack, link,
 * select-sources, br, unshade-kotlin-plugin and relocate. unpack extracts AAR archives into one
 * folder per library plus a shared class folder, rewrites their XML resources until aapt v1
 * accepts them, and records each library's folder name and package in aars.txt. link reads that
 * aars.txt, pins the ids found in the app's R.java files through generated public.xml and ids.xml,
 * runs aapt package, and writes R classes from aapt's R.java, so unpack must run first on the same
 * folder. br writes data-binding id classes, and the last two subcommands rewrite the UTF-8
 * constants of class files inside jars.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper for Android code built by Maven without the Android Gradle plugin.
 *
 *   java AarTool.java unpack --aar-list FILE --out DIR --classes DIR --aapt EXE --framework-res APK [--max-sdk 29]
 *      Unpacks every AAR listed in FILE (a class path as written by dependency:build-classpath), copies the
 *      classes of classes.jar and libs/*.jar into --classes, and writes each AAR's manifest, assets/ and res/ (made
 *      digestible for aapt v1 linked against --framework-res) under --out/NAME/. Writes --out/aars.txt.
 *
 *   java AarTool.java link --aars DIR --manifest FILE --res DIR[,DIR...] --r-src DIR[,DIR...] --gen DIR
 *        --gen-res DIR --apk FILE --aapt EXE --framework-res APK [--r-package PKG]
 *      Writes public.xml/ids.xml so that the app's own resources get the ids of the R.java files found under
 *      --r-src, links app + AAR resources with aapt into --apk, and writes R.java for every AAR package to --gen.
 *      With --app-r-out DIR it also writes one R class per package of the given R.java files, and with --code-src DIR
 *      every R class (own or AAR) also holds each linked resource that the code under DIR names through it.
 *
 *   java AarTool.java select-sources --from DIR --to DIR --packages PATH[,PATH...]
 *      Makes --to a tree of symbolic links to the listed folders (or files) under --from, so that the compilers see
 *      only the packages that are in the build so far ("." = all of --from).
 *
 *   java AarTool.java br --br-src DIR[,DIR...] --code-src DIR --out DIR
 *      Writes one data-binding BR class per package that has a BR.java under --br-src or whose BR the code under
 *      --code-src names, plus androidx.databinding.library.baseAdapters.BR: every variable of every given BR and every
 *      BR.name the code uses, numbered as the data-binding compiler does (_all = 0, then the names sorted).
 */
public class AarTool {

    /**
     * Options are read as pairs after the subcommand, so every flag must be followed by a value; a
     * trailing unpaired word is ignored and a repeated flag keeps its last value. For example
     * "link --aars A --gen G" yields {aars=A, gen=G}.
     */
    public static void main(String[] args) throws Exception {
        // An empty argument list is rejected before any option is parsed.
        if (args.length == 0) throw new IllegalArgumentException("unpack|link");
        Map<String, String> o = new HashMap<>();
        // Only one leading "--" is removed, so the map keys are the bare option names that req
        // looks up.
        for (int i = 1; i + 1 < args.length; i += 2) o.put(args[i].replaceFirst("^--", ""), args[i + 1]);
        long t = System.currentTimeMillis();
        switch (args[0]) {
            case "unpack": unpack(o); break;
            case "link": link(o); break;
            case "unshade-kotlin-plugin": unshade(o); break;
            case "relocate": relocateJar(o); break;
            case "select-sources": selectSources(o); break;
            case "br": br(o); break;
            default: throw new IllegalArgumentException(args[0]);
        }
        // The elapsed time covers only the chosen subcommand, not the option parsing.
        System.out.println("[AarTool] " + args[0] + " done in " + (System.currentTimeMillis() - t) + " ms");
    }

    /**
     * Any option given on the command line passes, even with an empty value; only a missing key
     * stops the run with the option's name in the message.
     */
    static String req(Map<String, String> o, String k) {
        String v = o.get(k);
        if (v == null) throw new IllegalArgumentException("missing --" + k);
        return v;
    }

    // ------------------------------------------------------------------------------------------ unpack

    static void unpack(Map<String, String> o) throws Exception {
        // unpack reads every option and queries aapt before it deletes anything, so a wrong aapt
        // path or framework file fails while the previous output is still intact.
        Path out = Paths.get(req(o, "out"));
        Path classes = Paths.get(req(o, "classes"));
        // Resource folders qualified with a platform version above this number are deleted by
        // sanitize; it defaults to 29.
        int maxSdk = Integer.parseInt(o.getOrDefault("max-sdk", "29"));
        Set<String> frameworkAttrs = frameworkAttrs(req(o, "aapt"), req(o, "framework-res"));
        String list = new String(Files.readAllBytes(Paths.get(req(o, "aar-list"))), StandardCharsets.UTF_8).trim();
        // The per-library output is rebuilt from scratch on each run, while the shared class
        // folder is only created, so classes from earlier runs stay there and are overwritten by
        // name.
        deleteRecursively(out);
        Files.createDirectories(out);
        Files.createDirectories(classes);
        List<String[]> aars = new ArrayList<>(); // name, package
        Set<String> names = new HashSet<>();
        // The list is a path-separator-joined class path; entries that are blank or not .aar
        // files, such as plain jars, are skipped.
        for (String p : list.split(File.pathSeparator)) {
            if (p.isBlank() || !p.endsWith(".aar")) continue;
            Path aar = Paths.get(p);
            // The folder name comes from the directory two levels above the file, which in a
            // repository layout .../group/artifact/VER/artifact-VER.aar is the artifact name.
            String artifact = aar.getParent().getParent().getFileName().toString();
            String name = artifact;
            // A second AAR with the same artifact name is prefixed with the next folder up, so
            // group/x/core and other/core become "core" and "other.core".
            if (!names.add(name)) { name = aar.getParent().getParent().getParent().getFileName() + "." + artifact; names.add(name); }
            Path dir = out.resolve(name);
            String pkg = null;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zf.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Code from classes.jar and from bundled jars under libs/ goes into the single
                    // shared class folder; later jars overwrite classes of the same name.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zf.getInputStream(e)) { unzipClasses(in, classes); }
                    } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path f = dir.resolve(n).normalize();
                        // Entries whose normalized path would leave the library's folder, such as
                        // ones with ../ segments, are skipped instead of written elsewhere.
                        if (!f.startsWith(dir.normalize())) continue;
                        Files.createDirectories(f.getParent());
                        try (InputStream in = zf.getInputStream(e)) { Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING); }
                    }
                }
            }
            // Each AAR must contain AndroidManifest.xml; without it this read throws and the whole
            // unpack stops.
            String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8);
            // The package is taken from the first package="..." attribute by regex, without
            // parsing the XML.
            Matcher m = Pattern.compile("\\bpackage\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
            if (m.find()) pkg = m.group(1);
            // A library without a package attribute is recorded with an empty package, and link
            // later writes no R class for it.
            aars.add(new String[]{name, pkg == null ? "" : pkg});
        }
        // Sanitizing runs only after every AAR is unpacked because macros and attr definitions are
        // collected across all libraries at once.
        sanitize(out, aars, maxSdk, frameworkAttrs);
        StringBuilder sb = new StringBuilder();
        // aars.txt holds one "name TAB package" line per library, including the aar-compat entry
        // that sanitize appended to the list.
        for (String[] a : aars) sb.append(a[0]).append('\t').append(a[1]).append('\n');
        Files.write(out.resolve("aars.txt"), sb.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[AarTool] unpacked " + aars.size() + " AARs into " + out + ", classes into " + classes);
    }

    /**
     * Copies each entry of one jar stream into the class folder; Files.copy reads from the
     * ZipInputStream only up to the end of the current entry.
     */
    static void unzipClasses(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Jar manifests, signature files and module descriptors are left out, since entries
            // from many jars meet in one folder.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
                    || n.endsWith("module-info.class")) continue;
            Path f = classes.resolve(n).normalize();
            // Entries that resolve outside the class folder are skipped.
            if (!f.startsWith(classes)) continue;
            Files.createDirectories(f.getParent());
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Lists the attribute names the framework resource file defines by running "aapt dump
     * resources" and matching its spec lines.
     */
    static Set<String> frameworkAttrs(String aapt, String frameworkRes) throws Exception {
        Process p = new ProcessBuilder(aapt, "dump", "resources", frameworkRes).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Only ids whose top two bytes are 0x01 0x01 and whose name is android:attr/... count, so
        // a line "spec resource 0x01010123 android:attr/textSize" adds "textSize".
        Pattern pat = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            // The output is read to its end before waitFor, so the child never blocks on a full
            // output pipe.
            for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) attrs.add(m.group(1)); }
        }
        // A nonzero exit code and an empty result are both treated as failure, since an empty set
        // would later turn every android: attr into a private one.
        if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + frameworkRes + " failed");
        return attrs;
    }

    /**
     * Captures a macro's name and its body across lines; the leading whitespace is part of the
     * match so that removing a definition also removes its indentation.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Groups are the opening tag, the body, and the closing tag with the whitespace before it, so
     * the body can be rebuilt and the tags put back unchanged.
     */
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(\\s*</declare-styleable>)", Pattern.DOTALL);
    /**
     * Group 1 is the indentation, group 2 the attributes, group 3 either "/>" or the rest of the
     * element, and group 4 the inner content when the element is not self-closing.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("(\\s*)<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);
    /**
     * Same shape as STYLEABLE_ATTR without the indentation group; used to find attrs that carry a
     * definition anywhere in a values file.
     */
    static final Pattern ATTR_DEF = Pattern.compile("<attr\\b([^>]*?)(/>|>(.*?)</attr>)", Pattern.DOTALL);

    /**
     * Returns the first name="..." value in an attribute string, or null when there is none;
     * callers use null to skip the element.
     */
    static String attrName(String attrs) {
        Matcher m = Pattern.compile("\\bname=\"([^\"]+)\"").matcher(attrs);
        return m.find() ? m.group(1) : null;
    }

    /** Rewrites AAR resources that aapt v1 (linked against an older framework-res) cannot digest. */
    static void sanitize(Path out, List<String[]> aars, int maxSdk, Set<String> frameworkAttrs) throws Exception {
        // Only libraries that actually have a res folder take part; the rest of sanitize works on
        // this list.
        List<Path> resDirs = new ArrayList<>();
        for (String[] a : aars) { Path r = out.resolve(a[0]).resolve("res"); if (Files.isDirectory(r)) resDirs.add(r); }
        // 1. folders for newer platform versions than the framework we link against (values-v31, color-v31, ...)
        Pattern ver = Pattern.compile("-v(\\d+)(-|$)");
        // Counts deleted folders for the summary line only.
        int dropped = 0;
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.list(r)) {
                for (Path d : s.collect(Collectors.toList())) {
                    // The version must be followed by '-' or the end of the name, so "values-v31"
                    // and "values-night-v31" match while "values-v3x" does not; with maxSdk 29 the
                    // first two are deleted and "drawable-v21" stays.
                    Matcher m = ver.matcher(d.getFileName().toString());
                    if (m.find() && Integer.parseInt(m.group(1)) > maxSdk) { deleteRecursively(d); dropped++; }
                }
            }
        }
        // 2. global passes: macros and attr definitions
        Map<String, String> macros = new HashMap<>();
        // An attr counts as defined only when it has a format or non-blank content such as enum or
        // flag children; a bare <attr name="x"/> is just a reference.
        Set<String> definedAttrs = new HashSet<>();
        List<Path> xmls = new ArrayList<>();
        // The file list is taken once after the version folders were deleted, so removed folders
        // are not visited.
        for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) { s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add); }
        // Macros and attr definitions are gathered from every values file before any file is
        // rewritten, because a macro may be used in a different library or file than the one that
        // defines it.
        for (Path f : xmls) {
            // Only folders whose name starts with "values" hold macro and attr definitions.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = read(f);
            Matcher m = MACRO.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Matcher a = ATTR_DEF.matcher(s);
            while (a.find()) {
                String n = attrName(a.group(1));
                if (n != null && (a.group(1).contains("format=") || (a.group(3) != null && !a.group(3).isBlank()))) definedAttrs.add(n);
            }
        }
        // A sorted set, so the compat attrs file and the log list the missing attrs in a stable
        // order.
        Set<String> missingFrameworkAttrs = new TreeSet<>();
        int changed = 0;
        for (Path f : xmls) {
            String dir = f.getParent().getFileName().toString();
            // orig is kept so that only files whose text actually changed are written back and
            // counted.
            String s = read(f), orig = s;
            if (dir.startsWith("values")) {
                // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
                // <macro> (aapt2 only): drop the definitions, inline the references below
                s = MACRO.matcher(s).replaceAll("");
                // <dimen>30%</dimen> is only accepted by aapt v1 as <item type="dimen">
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                // a unitless <dimen>4</dimen> (a float to aapt2) too, with format="float"
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
                // declare-styleable: framework attrs without format, no duplicates, no undefined attrs,
                // framework attrs unknown to the linked framework become private attrs android_NAME
                Matcher st = STYLEABLE.matcher(s);
                // Collects the rewritten text of each styleable through appendReplacement and
                // appendTail.
                StringBuffer sb = new StringBuffer();
                while (st.find()) {
                    // Duplicate detection is per styleable: the first attr of a given name is kept
                    // and later ones with the same name are dropped.
                    Set<String> seen = new HashSet<>();
                    StringBuilder body = new StringBuilder();
                    Matcher at = STYLEABLE_ATTR.matcher(st.group(2));
                    int last = 0;
                    while (at.find()) {
                        // The text between two attrs, such as whitespace and comments, is copied
                        // as is.
                        body.append(st.group(2), last, at.start());
                        last = at.end();
                        String attrs = at.group(2);
                        String n = attrName(attrs);
                        // Nameless and duplicate attrs are dropped; the gap before them has
                        // already been copied, only the element itself disappears.
                        if (n == null || !seen.add(n)) continue;
                        boolean hasDef = attrs.contains("format=") || (at.group(4) != null && !at.group(4).isBlank());
                        // Framework attrs are always reduced to a bare reference, since their
                        // format comes from the framework and must not be declared again.
                        if (n.startsWith("android:")) {
                            String fw = n.substring("android:".length());
                            // An android:foo that the linked framework does not know becomes a
                            // reference to the private attr android_foo, which the compat
                            // resources declare below.
                            if (!frameworkAttrs.contains(fw)) {
                                missingFrameworkAttrs.add(fw);
                                body.append(at.group(1)).append("<attr name=\"android_").append(fw).append("\"/>");
                            } else {
                                body.append(at.group(1)).append("<attr name=\"").append(n).append("\"/>");
                            }
                            continue;
                        }
                        // An attr with no format of its own is kept only if some values file in
                        // any library defines it.
                        if (!hasDef && !definedAttrs.contains(n)) continue; // referenced but defined nowhere (aapt2 drops it too)
                        // Kept attrs are copied verbatim, indentation and body included.
                        body.append(at.group(0));
                    }
                    // Text after the last attr, up to the closing tag group, is kept.
                    body.append(st.group(2).substring(last));
                    // quoteReplacement is needed because the rebuilt text can contain '$' or '\',
                    // which appendReplacement would otherwise treat as group references or
                    // escapes.
                    st.appendReplacement(sb, Matcher.quoteReplacement(st.group(1) + body + st.group(3)));
                }
                st.appendTail(sb);
                s = sb.toString();
            } else {
                // forward references inside one file: aapt v1 wants @+id for an id it has not seen yet
                s = s.replace("\"@id/", "\"@+id/");
            }
            // Macros are inlined in every XML file, values or not, for up to five rounds, so a
            // macro whose body names another macro is resolved too; an unknown macro name stops
            // the run with the file's path.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher mm = Pattern.compile("@macro/([\\w.]+)").matcher(s);
                StringBuffer sb = new StringBuffer();
                while (mm.find()) {
                    String body = macros.get(mm.group(1));
                    if (body == null) throw new IllegalStateException("unknown macro " + mm.group(1) + " in " + f);
                    mm.appendReplacement(sb, Matcher.quoteReplacement(body));
                }
                mm.appendTail(sb);
                s = sb.toString();
            }
            // Unchanged files are not rewritten, which keeps their timestamps.
            if (!s.equals(orig)) { Files.write(f, s.getBytes(StandardCharsets.UTF_8)); changed++; }
        }
        // <aapt:attr> inline resources (aapt2 only): extract them into files of their own
        int inlined = 0;
        // This pass runs after the text rewrites, so it parses the already-sanitized files, and
        // values folders are never touched by it.
        for (Path f : xmls) {
            if (Files.exists(f) && !f.getParent().getFileName().toString().startsWith("values") && read(f).contains("http://schemas.android.com/aapt"))
                inlined += extractInlineXml(f);
        }
        // private stand-ins for framework attrs newer than the linked framework (e.g. android:lStar, API 31)
        Path compat = out.resolve("aar-compat").resolve("res").resolve("values");
        Files.createDirectories(compat);
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String a : missingFrameworkAttrs) x.append("    <attr name=\"android_").append(a).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        x.append("</resources>\n");
        Files.write(compat.resolve("aar-compat-attrs.xml"), x.toString().getBytes(StandardCharsets.UTF_8));
        // The minimal manifest gives aapt a package for the compat resource folder.
        Files.write(out.resolve("aar-compat").resolve("AndroidManifest.xml"),
                "<manifest package=\"aar.compat\"/>\n".getBytes(StandardCharsets.UTF_8));
        // The compat entry has an empty package, so link passes its res folder to aapt but writes
        // no R class for it.
        aars.add(new String[]{"aar-compat", ""});
        System.out.println("[AarTool] sanitized: " + changed + " files rewritten, " + dropped + " folders above v" + maxSdk
                + " dropped, " + macros.size() + " macros inlined, " + inlined + " <aapt:attr> extracted, framework attrs unknown to the linked framework: " + missingFrameworkAttrs);
    }

    /**
     * Namespace URI of inline aapt:attr elements; elements are matched by URI, not by prefix.
     */
    static final String AAPT_NS = "http://schemas.android.com/aapt";

    /** Like aapt2: <aapt:attr name="android:x"><child/></aapt:attr> becomes android:x="@type/FILE__inline_N". */
    static int extractInlineXml(Path f) throws Exception {
        // Namespace awareness is required so that aapt:attr can be found by namespace and
        // attributes set with setAttributeNS.
        javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        // The resource type is the folder name before its first qualifier, so a file in
        // "drawable-v24" yields references of the form @drawable/....
        String type = f.getParent().getFileName().toString().split("-")[0];
        String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
        int n = 0;
        // The aapt:attr list is fetched again in each pass because every pass removes one element
        // from the tree.
        while (true) {
            org.w3c.dom.NodeList l = doc.getElementsByTagNameNS(AAPT_NS, "attr");
            if (l.getLength() == 0) break;
            // In document order a nested element follows its ancestor, so the last aapt:attr
            // contains no further aapt:attr and can be extracted on its own.
            org.w3c.dom.Element a = (org.w3c.dom.Element) l.item(l.getLength() - 1); // innermost last
            org.w3c.dom.Element child = null;
            for (org.w3c.dom.Node c = a.getFirstChild(); c != null; c = c.getNextSibling())
                if (c instanceof org.w3c.dom.Element) { child = (org.w3c.dom.Element) c; break; }
            org.w3c.dom.Element parent = (org.w3c.dom.Element) a.getParentNode();
            // Names are the file's base name plus a running number, so the first extraction from
            // ic_star.xml becomes ic_star__inline_0.
            String name = base + "__inline_" + n++;
            String attr = a.getAttribute("name");
            // An attribute name without a prefix gets no namespace; "android" maps to the platform
            // namespace, any other prefix to what the parent declares, and otherwise to the
            // res-auto namespace.
            String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
            String local = attr.substring(attr.indexOf(':') + 1);
            String ns = prefix == null ? null : "android".equals(prefix) ? "http://schemas.android.com/apk/res/android"
                    : parent.lookupNamespaceURI(prefix) != null ? parent.lookupNamespaceURI(prefix) : "http://schemas.android.com/apk/res-auto";
            // The parent element gets the attribute pointing at the new resource, in place of the
            // aapt:attr element that is then removed.
            parent.setAttributeNS(ns, attr, "@" + type + "/" + name);
            parent.removeChild(a);
            if (child == null) continue;
            org.w3c.dom.Document sub = dbf.newDocumentBuilder().newDocument();
            // Only the first element child is extracted, deep-copied into a new document as its
            // root.
            org.w3c.dom.Element root = (org.w3c.dom.Element) sub.importNode(child, true);
            sub.appendChild(root);
            // The namespace declarations of the original root are copied onto the new root so that
            // prefixes such as android: still resolve in the extracted file.
            org.w3c.dom.NamedNodeMap rootAttrs = doc.getDocumentElement().getAttributes();
            for (int i = 0; i < rootAttrs.getLength(); i++) {
                org.w3c.dom.Node x = rootAttrs.item(i);
                if ("xmlns".equals(x.getPrefix())) root.setAttributeNS("http://www.w3.org/2000/xmlns/", x.getNodeName(), x.getNodeValue());
            }
            // The extracted file is written next to the original, in the same type folder, so the
            // @type/name reference resolves.
            writeXml(sub, f.resolveSibling(name + ".xml"));
            if (sub.getElementsByTagNameNS(AAPT_NS, "attr").getLength() > 0) extractInlineXml(f.resolveSibling(name + ".xml"));
        }
        // The original file is written back only once, after every inline element is replaced.
        writeXml(doc, f);
        // The count is added to the total that sanitize logs.
        return n;
    }

    /**
     * Serializes a DOM document unchanged with the identity transformer, declaring UTF-8.
     */
    static void writeXml(org.w3c.dom.Document d, Path f) throws Exception {
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.ENCODING, "utf-8");
        t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(f.toFile()));
    }

    // ------------------------------------------------------------------------------------------ link

    static final Set<String> FILE_TYPES = Set.of("anim", "animator", "color", "drawable", "font", "interpolator", "layout",
            "menu", "mipmap", "navigation", "raw", "transition", "xml");

    /**
     * Runs the link steps in order: pins the app's given ids, runs aapt on app plus AAR resources,
     * then derives library and app R classes from aapt's single R.java. It reads aars.txt written
     * by unpack and wipes --gen-res and --gen on each run.
     */
    static void link(Map<String, String> o) throws Exception {
        Path aarsDir = Paths.get(req(o, "aars"));
        Path gen = Paths.get(req(o, "gen"));
        Path genRes = Paths.get(req(o, "gen-res"));
        Path apk = Paths.get(req(o, "apk"));
        // aapt writes its full R.java under this package; the R class itself is deleted after
        // parsing, so the name only needs to not clash with a real package.
        String rPackage = o.getOrDefault("r-package", "aapt.generated");
        List<Path> appRes = new ArrayList<>();
        // Resource folders that do not exist are skipped silently; the others keep their given
        // order.
        for (String r : req(o, "res").split(",")) if (Files.isDirectory(Paths.get(r.trim()))) appRes.add(Paths.get(r.trim()));
        // The staging folder is a sibling of --gen-res named staged-res and is rebuilt on every
        // run.
        appRes = stageNavigation(appRes, Paths.get(req(o, "gen-res")).resolveSibling("staged-res"));

        // 1. ids fixed by the app's own R.java files
        Map<String, Integer> fixed = new TreeMap<>(); // "type/name" -> id
        // Ids from all given R.java roots are merged; the first id seen for a "type/name" key
        // wins.
        for (String src : req(o, "r-src").split(",")) readRJava(Paths.get(src.trim()), fixed);
        // keep one type id per type (the most common one); drop outliers
        Map<String, Map<Integer, Integer>> typeIds = new HashMap<>();
        // Counts, per resource type, how often each type byte (the second-highest byte of an id)
        // occurs; for instance 40 string ids in 0x7f0c.... and one in 0x7f0d.... give string
        // {0x0c=40, 0x0d=1}.
        for (Map.Entry<String, Integer> e : fixed.entrySet())
            typeIds.computeIfAbsent(e.getKey().split("/")[0], k -> new HashMap<>()).merge((e.getValue() >> 16) & 0xff, 1, Integer::sum);
        Map<String, Integer> typeId = new HashMap<>();
        // Each type keeps its most common type byte, so in the example string is pinned to 0x0c
        // and the lone 0x0d id is skipped below as an outlier.
        typeIds.forEach((t, m) -> typeId.put(t, Collections.max(m.entrySet(), Map.Entry.comparingByValue()).getKey()));
        // aapt v1 insists on attr being type 0x01 ("First type is not attr!"): if the given ids say otherwise,
        // neither attr nor the type given 0x01 can keep its ids
        Set<String> unpinned = new TreeSet<>();
        // Example: if attr ids use type byte 0x02 and string ids use 0x01, both attr and string
        // are left unpinned, since aapt v1 cannot give 0x01 to anything but attr.
        if (typeId.containsKey("attr") && typeId.get("attr") != 1) {
            unpinned.add("attr");
            typeId.forEach((t, id) -> { if (id == 1) unpinned.add(t); });
        }
        if (!unpinned.isEmpty()) System.out.println("[AarTool] WARNING: aapt v1 needs attr as type 0x01; ids of these types are not pinned: " + unpinned);
        // 2. resources the app defines itself
        Map<String, Map<String, String>> defined = new HashMap<>(); // type -> R field name -> resource name
        for (Path r : appRes) collectDefined(r, defined);
        // 3. public.xml + ids.xml
        deleteRecursively(genRes);
        Path values = genRes.resolve("values");
        Files.createDirectories(values);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int nPublic = 0, skipped = 0;
        // Maps each id to the first key that claimed it; because fixed is sorted, the
        // alphabetically first "type/name" keeps a shared id.
        Map<Integer, String> usedIds = new HashMap<>();
        for (Map.Entry<String, Integer> e : fixed.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            int id = e.getValue();
            // typeId always has an entry here, since every type in fixed contributed to typeIds.
            if (((id >> 16) & 0xff) != typeId.get(tn[0])) { System.out.println("[AarTool] WARNING: " + e.getKey() + " = 0x" + Integer.toHexString(id) + " has an odd type id; not pinned"); skipped++; continue; }
            if (usedIds.putIfAbsent(id, e.getKey()) != null) { System.out.println("[AarTool] WARNING: 0x" + Integer.toHexString(id) + " given to " + usedIds.get(id) + " and " + e.getKey()); skipped++; continue; }
            // Unpinned types are checked after the collision test, so their ids still block later
            // keys from reusing the same value.
            if (unpinned.contains(tn[0])) { skipped++; continue; }
            // Every pinned id also gets an ids.xml declaration, so aapt creates the id even if no
            // layout declares it.
            boolean isId = tn[0].equals("id");
            if (isId) ids.append("    <item type=\"id\" name=\"").append(tn[1]).append("\"/>\n");
            // For other types the R field name is mapped back to the resource name, for example a
            // style field Theme_App to "Theme.App"; fields the app's res folders do not define are
            // not pinned.
            String resName = isId ? tn[1] : defined.getOrDefault(tn[0], Map.of()).get(tn[1]);
            if (resName != null) {
                pub.append("    <public type=\"").append(tn[0]).append("\" name=\"").append(resName)
                   .append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
                nPublic++;
            }
        }
        pub.append("</resources>\n"); ids.append("</resources>\n");
        Files.write(values.resolve("public.xml"), pub.toString().getBytes(StandardCharsets.UTF_8));
        Files.write(values.resolve("ids.xml"), ids.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("[AarTool] " + fixed.size() + " ids in R.java files, " + nPublic + " pinned with public.xml, " + skipped + " skipped");

        // 4. aapt package
        List<String[]> aars = new ArrayList<>();
        // The limit -1 keeps an empty package column, so every row has two elements.
        for (String l : Files.readAllLines(aarsDir.resolve("aars.txt"))) if (!l.isBlank()) aars.add(l.split("\t", -1));
        // "-m -J gen" makes aapt write R.java, --non-constant-id makes its fields non-final, and
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of(req(o, "aapt"), "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", req(o, "manifest"), "-I", req(o, "framework-res"), "-F", apk.toString(),
                "-m", "-J", gen.toString(), "--custom-package", rPackage, "--non-constant-id"));
        if (o.containsKey("min-sdk")) { cmd.add("--min-sdk-version"); cmd.add(o.get("min-sdk")); }
        // The generated public.xml and ids.xml come first, followed by the app's folders and then
        // each library's res folder in aars.txt order.
        cmd.add("-S"); cmd.add(genRes.toString());
        for (Path r : appRes) { cmd.add("-S"); cmd.add(r.toString()); }
        // Packages listed here get no library R class.
        Set<String> skipPackages = new HashSet<>(Arrays.asList(o.getOrDefault("skip-packages", "").split(",")));
        for (String[] a : aars) {
            Path r = aarsDir.resolve(a[0]).resolve("res");
            if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
            Path as = aarsDir.resolve(a[0]).resolve("assets");
            if (Files.isDirectory(as)) { cmd.add("-A"); cmd.add(as.toString()); }
        }
        // The generated source folder is cleared before aapt writes into it, so R classes of
        // removed libraries do not linger.
        deleteRecursively(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // The log shows the full command with each -S folder on a line of its own.
        System.out.println("[AarTool] " + String.join(" ", cmd).replaceAll(" -S ", "\n    -S "));
        // aapt's output goes straight to this process's console, and any nonzero exit code stops
        // the link.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // 5. one R class per AAR package, holding the symbols of the AAR's R.txt (like AGP's non-transitive
        //    R classes), with the ids of this link. The R class of the custom package is not kept: the app's
        //    own R.java files are in the sources.
        Path fullR = gen.resolve(rPackage.replace('.', '/')).resolve("R.java");
        // Parses aapt's R.java into type, field and declaration before the generated tree is
        // removed.
        Map<String, Map<String, String>> all = parseRJava(read(fullR));
        // Removes the whole top-level folder of the custom package's path; for "aapt.generated"
        // that is gen/aapt.
        deleteRecursively(gen.resolve(rPackage.split("\\.")[0]));
        int written = 0; long fields = 0;
        // Insertion-ordered, and several libraries with the same package share one set of wanted
        // fields.
        Map<String, Set<String>> byPackage = new LinkedHashMap<>();
        for (String[] a : aars) {
            if (a[1].isEmpty() || skipPackages.contains(a[1])) continue;
            Set<String> wanted = byPackage.computeIfAbsent(a[1], k -> new LinkedHashSet<>());
            Path rTxt = aarsDir.resolve(a[0]).resolve("R.txt");
            // A library without R.txt is marked "*" and gets every linked field in its R class.
            if (!Files.exists(rTxt)) { wanted.add("*"); continue; }
            for (String l : Files.readAllLines(rTxt)) {
                // An R.txt line such as "int string app_name 0x7f0c0001" adds "string/app_name",
                // and "int[] styleable Foo { ... }" adds "styleable/Foo".
                String[] t = l.trim().split("\\s+");
                if (t.length >= 3) wanted.add(t[1] + "/" + t[2]);
            }
        }
        // Code references are gathered only when --code-src is given; otherwise an empty map is
        // used.
        Map<String, Map<String, Set<String>>> codeRefs = o.containsKey("code-src") ? codeRefs(Paths.get(o.get("code-src"))) : Map.of();
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
            codeRefs.getOrDefault(e.getKey(), Map.of()).forEach((t, ns) -> ns.forEach(n -> e.getValue().add(t + "/" + n)));
        for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by AarTool from aapt output. */\npackage ").append(e.getKey()).append(";\n\npublic final class R {\n");
            // Each library R holds only its wanted fields, grouped in aapt's type order; a type
            // with none is left out, and scalar fields stay non-final as aapt wrote them.
            boolean everything = e.getValue().contains("*");
            for (Map.Entry<String, Map<String, String>> t : all.entrySet()) {
                StringBuilder cls = new StringBuilder();
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    if (!everything && !e.getValue().contains(t.getKey() + "/" + f.getKey())) continue;
                    cls.append("        ").append(f.getValue()).append('\n');
                    fields++;
                }
                if (cls.length() > 0) sb.append("    public static final class ").append(t.getKey()).append(" {\n").append(cls).append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
            written++;
        }
        System.out.println("[AarTool] wrote " + written + " library R classes (" + fields + " fields) to " + gen);
        // 6. optional: the app's own R classes, regenerated with the ids of this link (names from --r-src)
        if (o.containsKey("app-r-out")) {
            // A sorted copy is taken because the code reference map can be immutable, and packages
            // that already got a library R are removed from it.
            Map<String, Map<String, Set<String>>> own = new TreeMap<>(codeRefs);
            own.keySet().removeAll(byPackage.keySet());
            writeAppR(req(o, "r-src"), Paths.get(o.get("app-r-out")), all, own);
        }
    }

    /** aapt v1 knows no res/navigation: graphs become res/xml/navigation__NAME plus <item type="navigation"> aliases. */
    static List<Path> stageNavigation(List<Path> appRes, Path staged) throws IOException {
        // The staging folder is cleared first, so the copies below never meet a file left over
        // from an earlier run.
        deleteRecursively(staged);
        List<Path> out = new ArrayList<>();
        int i = 0;
        for (Path r : appRes) {
            boolean hasNav;
            // Only folders with a navigation or navigation-qualifier folder are staged; all others
            // are passed through unchanged.
            try (Stream<Path> s = Files.list(r)) { hasNav = s.anyMatch(d -> d.getFileName().toString().matches("navigation(-.*)?")); }
            if (!hasNav) { out.add(r); continue; }
            // Each staged folder gets its own numbered copy, so two source folders never mix.
            Path dst = staged.resolve("res" + i++);
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path rel = r.relativize(f);
                    String dir = rel.getName(0).toString();
                    if (dir.matches("navigation(-.*)?")) {
                        // The qualifier is carried over, so "navigation-land" leads to "xml-land"
                        // and "values-land".
                        String q = dir.substring("navigation".length());
                        String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
                        // navigation/main.xml becomes xml/navigation__main.xml, and
                        // values/aapt1-navigation.xml gains <item type="navigation"
                        // name="main">@xml/navigation__main</item>, so R.navigation.main still
                        // exists.
                        Path x = dst.resolve("xml" + q).resolve("navigation__" + name + ".xml");
                        Files.createDirectories(x.getParent());
                        Files.copy(f, x);
                        Path v = dst.resolve("values" + q).resolve("aapt1-navigation.xml");
                        Files.createDirectories(v.getParent());
                        // The aliases file is appended to by replacing its closing tag, so one
                        // file per qualifier collects an entry for every graph.
                        String prev = Files.exists(v) ? read(v) : "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n</resources>\n";
                        Files.write(v, prev.replace("</resources>", "    <item type=\"navigation\" name=\"" + name + "\">@xml/navigation__" + name + "</item>\n</resources>").getBytes(StandardCharsets.UTF_8));
                    } else {
                        // All non-navigation files are copied with their relative paths unchanged.
                        Path x = dst.resolve(rel);
                        Files.createDirectories(x.getParent());
                        Files.copy(f, x);
                    }
                }
            }
            out.add(dst);
        }
        return out;
    }

    /** One R class per package of the given R.java files: same fields, ids of this link where the resource exists. */
    static void writeAppR(String rSrc, Path outDir, Map<String, Map<String, String>> linked,
                          Map<String, Map<String, Set<String>>> codeRefs) throws IOException {
        // Sorted maps keep packages, types and fields in a stable order in the output.
        Map<String, Map<String, Map<String, String>>> pkgs = new TreeMap<>(); // package -> type -> field -> decl
        Pattern pkgP = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE);
        int fromLink = 0, kept = 0;
        for (String src : rSrc.split(",")) {
            List<Path> rs;
            // Besides R.java, split files named R.1.java, R.2.java and so on are read.
            try (Stream<Path> s = Files.walk(Paths.get(src.trim()))) { rs = s.filter(f -> f.getFileName().toString().matches("R(\\.\\d+)?\\.java")).collect(Collectors.toList()); }
            for (Path f : rs) {
                // Comments are stripped first so that commented-out declarations and the
                // placeholder marker of other files are not taken for fields.
                String text = read(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
                Matcher pm = pkgP.matcher(text);
                // Files without a package declaration are skipped.
                if (!pm.find()) continue;
                Map<String, Map<String, String>> types = pkgs.computeIfAbsent(pm.group(1), k -> new TreeMap<>());
                Matcher c = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(text);
                List<int[]> starts = new ArrayList<>(); List<String> names = new ArrayList<>();
                // Every nested class other than R starts a type; its body is taken from its
                // opening brace up to the next class opening or the end of the file.
                while (c.find()) if (!c.group(1).equals("R")) { starts.add(new int[]{c.end()}); names.add(c.group(1)); }
                for (int k = 0; k < names.size(); k++) {
                    String body = text.substring(starts.get(k)[0], k + 1 < names.size() ? starts.get(k + 1)[0] : text.length());
                    String type = names.get(k);
                    Map<String, String> fields = types.computeIfAbsent(type, t -> new TreeMap<>());
                    // split R files: "static { NAME = 2131...; }" assigns fields declared blank in another file
                    Map<String, String> assigned = new HashMap<>();
                    // A static block's assignments end at its first closing brace; each NAME =
                    // value becomes a final field unless the field already has a real declaration.
                    Matcher sb0 = Pattern.compile("static\\s*\\{([^}]*)\\}").matcher(body);
                    while (sb0.find()) {
                        Matcher am = Pattern.compile("(\\w+)\\s*=\\s*([^;]+);").matcher(sb0.group(1));
                        while (am.find()) assigned.put(am.group(1), am.group(2).trim());
                    }
                    for (Map.Entry<String, String> a : assigned.entrySet()) {
                        String prev = fields.get(a.getKey());
                        // A placeholder left by another file is replaced once an assignment for it
                        // is found.
                        if (prev == null || prev.endsWith("// not linked, no id given"))
                            fields.put(a.getKey(), "public static final int " + a.getKey() + " = " + a.getValue() + ";");
                    }
                    // Finds int and int[] declarations in the type body, possibly spanning several
                    // lines.
                    Matcher st = Pattern.compile("\\bint(\\[\\])?\\s+([^;]*);", Pattern.DOTALL).matcher(body);
                    while (st.find()) {
                        boolean array = st.group(1) != null;
                        // "int a = 1, b, c = 3;" declares several fields (arrays: one per statement)
                        List<String> decls = array ? List.of(st.group(2)) : Arrays.asList(st.group(2).split(","));
                        for (String d : decls) {
                            Matcher m = Pattern.compile("^\\s*(\\w+)\\s*(=\\s*(.*))?$", Pattern.DOTALL).matcher(d);
                            if (!m.find()) continue;
                            String name = m.group(1);
                            // A field that the link defines takes the link's id, made final; for
                            // example string.title takes the value from aapt's R.java instead of
                            // the given one.
                            String linkedDecl = linked.getOrDefault(type, Map.of()).get(name);
                            if (linkedDecl != null) { fields.put(name, linkedDecl.replace("public static int ", "public static final int ")); fromLink++; continue; }
                            // Once a field has a real declaration, later declarations of the same
                            // name are ignored.
                            if (fields.containsKey(name) && !fields.get(name).endsWith("// not linked, no id given")) continue;
                            if (m.group(3) == null) {
                                // A blank declaration of a field not yet seen becomes a final 0
                                // marked with a comment, which keeps code compiling; a blank array
                                // gets nothing.
                                if (fields.containsKey(name)) continue; // blank in the given file, and not linked: a placeholder keeps code compiling
                                if (!array) { fields.put(name, "public static final int " + name + " = 0; // not linked, no id given"); kept++; }
                                continue;
                            }
                            String v = m.group(3).trim();
                            // "new int[] {...}" is reduced to "{...}", which is valid in a field
                            // declaration.
                            if (array) v = v.replaceAll("new\\s+int\\s*\\[\\s*\\]", "");
                            fields.put(name, (array ? "public static final int[] " : "public static final int ") + name + " = " + v + ";");
                            kept++;
                        }
                    }
                }
            }
        }
        // what the code names through each R class, where the link has it (a merged app gives every R all of them)
        for (Map.Entry<String, Map<String, Set<String>>> e : codeRefs.entrySet()) {
            // A guessed own package is applied only when that package already has an R from the
            // given files; explicitly imported or fully named packages get an R class even without
            // one.
            boolean guess = e.getKey().startsWith("?");
            String pkg = guess ? e.getKey().substring(1) : e.getKey();
            if (guess && !pkgs.containsKey(pkg)) continue;
            Map<String, Map<String, String>> types = pkgs.computeIfAbsent(pkg, k -> new TreeMap<>());
            e.getValue().forEach((type, names) -> names.forEach(name -> {
                String linkedDecl = linked.getOrDefault(type, Map.of()).get(name);
                // Only names the link has are added, each with the link's id made final.
                if (linkedDecl != null) types.computeIfAbsent(type, t -> new TreeMap<>()).put(name, linkedDecl.replace("public static int ", "public static final int "));
            }));
        }
        for (Map.Entry<String, Map<String, Map<String, String>>> e : pkgs.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by AarTool: names from the given R.java files, ids from the aapt link. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, Map<String, String>> t : e.getValue().entrySet()) {
                // Types with no fields are left out of the class.
                if (t.getValue().isEmpty()) continue;
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
                for (String d : t.getValue().values()) sb.append("        ").append(d).append('\n');
                sb.append("    }\n");
            }
            sb.append("}\n");
            // Each class is written to the folder path of its package under --app-r-out.
            Path out = outDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.write(out, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[AarTool] wrote " + pkgs.size() + " app R classes to " + outDir + ": " + fromLink + " ids from the link, " + kept + " kept as given (resource not linked)");
    }

    /**
     * Matches Java imports and Kotlin imports with an alias and an optional semicolon; "import
     * com.example.app.R as AppR" maps AppR to com.example.app.
     */
    static final Pattern R_IMPORT = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE);
    static final Pattern PACKAGE = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
    /**
     * Package segments must start with a lowercase letter or underscore, so
     * "com.example.lib.R.string.title" gives package com.example.lib, type string and name title.
     */
    static final Pattern FQ_REF = Pattern.compile("\\b((?:[a-z_]\\w*\\.)+)R\\.(\\w+)\\.(\\w+)");

    /** R package -> type -> names that the sources under root refer to (through imports, aliases, own package or full names). */
    static Map<String, Map<String, Set<String>>> codeRefs(Path root) throws IOException {
        // Sorted maps keep the generated R fields in a stable order.
        Map<String, Map<String, Set<String>>> refs = new TreeMap<>();
        List<Path> files;
        // Symbolic links are followed because select-sources builds the source tree out of links.
        try (Stream<Path> s = Files.walk(root, FileVisitOption.FOLLOW_LINKS)) {
            files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = read(f);
            Map<String, String> alias = new HashMap<>();
            Matcher im = R_IMPORT.matcher(text);
            while (im.find()) alias.put(im.group(2) == null ? "R" : im.group(2), im.group(1));
            Matcher pm = PACKAGE.matcher(text);
            // R without an import is the file's own package's R, if that package has one ("?" marks such a guess)
            if (!alias.containsKey("R") && pm.find()) alias.put("R", "?" + pm.group(1));
            for (Map.Entry<String, String> a : alias.entrySet()) {
                // The lookbehind rejects a word character or a dot before the alias, so qualified
                // references like x.R.string.a are left to FQ_REF.
                Matcher m = Pattern.compile("(?<![\\w.])" + a.getKey() + "\\.(\\w+)\\.(\\w+)").matcher(text);
                while (m.find()) refs.computeIfAbsent(a.getValue(), k -> new TreeMap<>()).computeIfAbsent(m.group(1), k -> new TreeSet<>()).add(m.group(2));
            }
            Matcher fq = FQ_REF.matcher(text);
            while (fq.find()) {
                String pkg = fq.group(1).substring(0, fq.group(1).length() - 1);
                // References to the platform's own android.R are skipped.
                if (pkg.equals("android") || pkg.startsWith("android.")) continue;
                refs.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(fq.group(2), k -> new TreeSet<>()).add(fq.group(3));
            }
        }
        return refs;
    }

    /**
     * Builds a symbolic link tree so that only the listed source folders are visible; the target
     * folder is wiped each time.
     */
    static void selectSources(Map<String, String> o) throws IOException {
        // The source root is made absolute, so each link points to an absolute target and works
        // from any location.
        Path from = Paths.get(req(o, "from")).toAbsolutePath().normalize(), to = Paths.get(req(o, "to"));
        deleteRecursively(to);
        Files.createDirectories(to);
        List<String> wanted = new ArrayList<>();
        // Entries may be separated by commas or whitespace, and trailing slashes are removed so
        // "com/a/" and "com/a" compare equal.
        for (String p : req(o, "packages").split("[,\\s]+")) if (!p.isBlank()) wanted.add(p.trim().replaceAll("/+$", ""));
        int n = 0;
        for (String p : wanted) {
            // An entry is skipped when "." or one of its ancestors is also listed; with "com/a"
            // and "com/a/b" only com/a is linked.
            boolean covered = wanted.stream().anyMatch(q -> !q.equals(p) && (q.equals(".") || p.startsWith(q + "/")));
            if (covered) continue;
            Path src = from.resolve(p).normalize();
            // A listed path that does not exist stops the run.
            if (!Files.exists(src)) throw new IllegalArgumentException("no such source folder: " + src);
            if (p.equals(".")) {
                // "." links each top-level child of the source root instead of the root itself, so
                // the target folder stays a real directory.
                try (Stream<Path> s = Files.list(src)) { for (Path c : s.collect(Collectors.toList())) Files.createSymbolicLink(to.resolve(c.getFileName().toString()), c); }
            } else {
                Path link = to.resolve(p);
                // Intermediate folders are created as real directories and only the last segment
                // is a link.
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, src);
            }
            n++;
        }
        System.out.println("[AarTool] " + n + " source folders selected into " + to);
    }

    // ------------------------------------------------------------------------------------------ br

    static void br(Map<String, String> o) throws IOException {
        // The base adapters package always gets a BR, whatever the sources name.
        Set<String> pkgs = new TreeSet<>(List.of("androidx.databinding.library.baseAdapters"));
        Set<String> names = new TreeSet<>();
        for (String src : req(o, "br-src").split(",")) {
            // BR source folders that do not exist are skipped.
            if (!Files.isDirectory(Paths.get(src.trim()))) continue;
            List<Path> given;
            try (Stream<Path> s = Files.walk(Paths.get(src.trim()))) { given = s.filter(f -> f.getFileName().toString().equals("BR.java")).collect(Collectors.toList()); }
            for (Path f : given) {
                String text = read(f);
                Matcher pm = PACKAGE.matcher(text);
                if (pm.find()) pkgs.add(pm.group(1));
                // Every "int NAME =" in a given BR.java adds its name, whatever value it had.
                Matcher fm = Pattern.compile("\\bint\\s+(\\w+)\\s*=").matcher(text);
                while (fm.find()) names.add(fm.group(1));
            }
        }
        // BR through an import (or alias) or a full name; a bare BR is the file's own package's (which has a given BR)
        Pattern imp = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.BR(?:\\s+as\\s+(\\w+))?\\s*;?\\s*$", Pattern.MULTILINE);
        // Same pattern as FQ_REF for BR: lowercase package segments followed by BR.name.
        Pattern fq = Pattern.compile("\\b((?:[a-z_]\\w*\\.)+)BR\\.(\\w+)");
        List<Path> files;
        // Symbolic links are followed so that trees built by select-sources are searched.
        try (Stream<Path> s = Files.walk(Paths.get(req(o, "code-src")), FileVisitOption.FOLLOW_LINKS)) {
            files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
        }
        for (Path f : files) {
            String text = read(f);
            Map<String, String> alias = new HashMap<>();
            Matcher im = imp.matcher(text);
            while (im.find()) alias.put(im.group(2) == null ? "BR" : im.group(2), im.group(1));
            Matcher pm = PACKAGE.matcher(text);
            String own = pm.find() ? pm.group(1) : "";
            // A bare BR without an import refers to the file's own package; its names are
            // collected, but the package is added only when a BR.java for it was given.
            if (!alias.containsKey("BR")) alias.put("BR", "?" + own);
            for (Map.Entry<String, String> a : alias.entrySet()) {
                // The lookbehind leaves qualified references to the fully named pattern below.
                Matcher m = Pattern.compile("(?<![\\w.])" + a.getKey() + "\\.(\\w+)").matcher(text);
                while (m.find()) {
                    names.add(m.group(1));
                    if (!a.getValue().startsWith("?")) pkgs.add(a.getValue());
                }
            }
            Matcher m = fq.matcher(text);
            // A fully named BR reference adds both its package and its name.
            while (m.find()) { pkgs.add(m.group(1).substring(0, m.group(1).length() - 1)); names.add(m.group(2)); }
        }
        // _all is removed from the sorted names and always written first with id 0.
        names.remove("_all");
        StringBuilder fields = new StringBuilder("    public static final int _all = 0;\n");
        int id = 1;
        // Ids follow the sorted names from 1, so the names {user, age, name} become _all 0, age 1,
        // name 2, user 3.
        for (String n : names) fields.append("    public static final int ").append(n).append(" = ").append(id++).append(";\n");
        Path out = Paths.get(req(o, "out"));
        // Every package gets the same field list, so all BR classes agree on each id.
        for (String p : pkgs) {
            Path f = out.resolve(p.replace('.', '/')).resolve("BR.java");
            Files.createDirectories(f.getParent());
            Files.write(f, ("/* Generated by AarTool: the data-binding variable ids of the whole app. */\npackage " + p
                    + ";\n\npublic class BR {\n" + fields + "}\n").getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[AarTool] wrote " + pkgs.size() + " BR classes with " + names.size() + " variables to " + out);
    }

    /** type -> field name -> declaration, from an aapt-generated R.java (comments dropped). */
    static Map<String, Map<String, String>> parseRJava(String src) {
        // Block comments are removed before matching, so javadoc text in aapt's output does not
        // interfere.
        src = src.replaceAll("(?s)/\\*.*?\\*/", "");
        Map<String, Map<String, String>> all = new LinkedHashMap<>();
        // A nested class is taken to end at a newline followed by four spaces and a brace, which
        // is how aapt indents its R.java.
        Matcher c = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    \\}", Pattern.DOTALL).matcher(src);
        // Matches both final and non-final fields, scalar or array, with values that may span
        // several lines.
        Pattern f = Pattern.compile("public static (?:final )?int(\\[\\])? (\\w+)\\s*=\\s*(.*?);", Pattern.DOTALL);
        while (c.find()) {
            Map<String, String> fields = all.computeIfAbsent(c.group(1), k -> new LinkedHashMap<>());
            Matcher m = f.matcher(c.group(2));
            while (m.find()) {
                // Whitespace runs in array initializers are collapsed, so each field fits on one
                // line.
                String value = m.group(3).replaceAll("\\s+", " ");
                // Arrays are made final, while scalars stay non-final as aapt wrote them with
                // --non-constant-id; writeAppR later turns them final.
                fields.put(m.group(2), m.group(1) != null
                        ? "public static final int[] " + m.group(2) + " = " + value + ";"
                        : "public static int " + m.group(2) + " = " + value + ";");
            }
        }
        return all;
    }

    /**
     * Reads the "type/name" to id pairs from every R.java or split R.N.java under root, line by
     * line, into fixed.
     */
    static void readRJava(Path root, Map<String, Integer> fixed) throws IOException {
        // A missing root adds nothing and raises no error.
        if (!Files.isDirectory(root)) return;
        List<Path> rs;
        try (Stream<Path> s = Files.walk(root)) { rs = s.filter(f -> f.getFileName().toString().matches("R(\\.\\d+)?\\.java")).collect(Collectors.toList()); }
        Pattern cls = Pattern.compile("class\\s+(\\w+)\\s*\\{");
        // Accepts "int NAME = V" or a NAME = V at the start of a line or after a comma, with V in
        // hex or decimal, ended by ';' or ','.
        Pattern fld = Pattern.compile("(?:\\bint\\s+|^\\s*|,\\s*)(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*[;,]");
        for (Path f : rs) {
            String type = null;
            for (String line : Files.readAllLines(f)) {
                Matcher c = cls.matcher(line);
                // Each class line other than R sets the current type, which applies until the next
                // class line.
                if (c.find() && !c.group(1).equals("R")) type = c.group(1);
                // Lines before any type and styleable fields are skipped.
                if (type == null || type.equals("styleable")) continue;
                Matcher m = fld.matcher(line);
                while (m.find()) {
                    long v = Long.decode(m.group(2));
                    // Only values whose top byte is 0x7f are kept; an id such as 0x7f0c0001 is
                    // taken, any other value is skipped.
                    if ((v >>> 24) != 0x7f) continue;
                    String key = type + "/" + m.group(1);
                    // The first id seen wins, and a different later id for the same key is only
                    // logged.
                    Integer prev = fixed.putIfAbsent(key, (int) v);
                    if (prev != null && prev != (int) v) System.out.println("[AarTool] WARNING: " + key + " has two ids in R.java files");
                }
            }
        }
    }

    /**
     * Records, per type, the R field name and the resource name for everything the res folder
     * defines, scanning one level of type folders.
     */
    static void collectDefined(Path res, Map<String, Map<String, String>> defined) throws IOException {
        Pattern valueEl = Pattern.compile("<(string|color|dimen|bool|integer|fraction|style|attr|plurals|array|string-array|integer-array|drawable|item|declare-styleable)\\b([^>]*)>");
        Pattern plusId = Pattern.compile("@\\+id/([\\w.]+)");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.collect(Collectors.toList())) {
                // The type is the folder name before its first qualifier, so "layout-land" counts
                // as layout.
                String type = d.getFileName().toString().split("-")[0];
                try (Stream<Path> fs = Files.list(d)) {
                    for (Path f : fs.collect(Collectors.toList())) {
                        String fn = f.getFileName().toString();
                        // Non-XML files such as images are read as empty text, so they add no ids.
                        String s = fn.endsWith(".xml") ? read(f) : "";
                        Matcher pm = plusId.matcher(s);
                        while (pm.find()) defined.computeIfAbsent("id", k -> new HashMap<>()).put(pm.group(1).replace('.', '_'), pm.group(1));
                        if (FILE_TYPES.contains(type)) {
                            // File resources are named after the file without its extension,
                            // including a nine-patch ".9", so btn.9.png becomes btn.
                            String n = fn.replaceFirst("(\\.9)?\\.[^.]+$", "");
                            defined.computeIfAbsent(type, k -> new HashMap<>()).put(n, n);
                        } else if (type.equals("values")) {
                            Matcher m = valueEl.matcher(s);
                            while (m.find()) {
                                String el = m.group(1), n = attrName(m.group(2));
                                // Names in the android: namespace are skipped; only the app's own
                                // resources are recorded.
                                if (n == null || n.startsWith("android:")) continue;
                                String t;
                                switch (el) {
                                    case "string-array": case "integer-array": t = "array"; break;
                                    case "declare-styleable": t = "styleable"; break;
                                    case "item": {
                                        Matcher tm = Pattern.compile("\\btype=\"([^\"]+)\"").matcher(m.group(2));
                                        // An item without a type attribute is a style item and
                                        // defines no resource.
                                        if (!tm.find()) continue; // style item
                                        t = tm.group(1); break;
                                    }
                                    default: t = el;
                                }
                                // Dots in resource names become underscores in field names, so
                                // "Theme.App" is recorded as field Theme_App.
                                defined.computeIfAbsent(t, k -> new HashMap<>()).put(n.replace('.', '_'), n);
                            }
                        }
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------------------------------ unshade

    /**
     * Kotlin compiler plugins published for Gradle (kotlin-parcelize-compiler, ...) are compiled against the
     * shaded kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij.*), kotlin-maven-plugin runs the
     * unshaded kotlin-compiler (com.intellij.*). Rewrites the constant pools of the plugin's classes back.
     */
    static void unshade(Map<String, String> o) throws IOException {
        // Copies every entry of the input jar into a new jar, rewriting the constant pool of each
        // class file.
        Path in = Paths.get(req(o, "in")), out = Paths.get(req(o, "out"));
        Files.createDirectories(out.toAbsolutePath().getParent());
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // readAllBytes reads only the current entry of the zip stream.
                byte[] b = z.readAllBytes();
                // relocate returns the same array when nothing changed, so the identity check
                // counts only the classes it rewrote.
                if (e.getName().endsWith(".class")) { byte[] r = relocate(b); if (r != b) n++; b = r; }
                // New entries carry only their names; other metadata of the input entries is not
                // copied.
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(b);
                zo.closeEntry();
            }
        }
        System.out.println("[AarTool] " + out + ": " + n + " classes relocated to the unshaded compiler");
    }

    /**
     * Each row is a prefix pair in internal form, from then to; relocate also applies the dotted
     * form of each pair.
     */
    static final String[][] UNSHADE = {{"org/jetbrains/kotlin/com/intellij/", "com/intellij/"}};

    /**
     * Copies the classes of --in whose names start with one of --include (comma separated, internal names)
     * into --out-dir, renamed by --map (from=to,...; internal names), e.g. the desugared JDK library's
     * java/time/ as j$/time/, the package that D8-desugared code (and so decompiled code) refers to.
     */
    static void relocateJar(Map<String, String> o) throws IOException {
        // Entries are written as loose files under --out-dir, not as a jar.
        Path in = Paths.get(req(o, "in")), outDir = Paths.get(req(o, "out-dir"));
        List<String> include = Arrays.asList(req(o, "include").split(","));
        List<String[]> map = new ArrayList<>();
        // Each --map item is split at its first '=', so "a/b/=c/" maps prefix a/b/ to c/.
        for (String m : req(o, "map").split(",")) map.add(m.split("=", 2));
        String[][] mapping = map.toArray(new String[0][]);
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                // Directories and entries whose names do not start with any --include prefix are
                // skipped.
                if (e.isDirectory() || include.stream().noneMatch(name::startsWith)) continue;
                byte[] b = z.readAllBytes();
                if (name.endsWith(".class")) b = relocate(b, mapping);
                // The entry path is renamed by the first mapping whose prefix matches, so with
                // "p/q/=r/" the entry p/q/Foo.class is written as r/Foo.class.
                for (String[] m : mapping) if (name.startsWith(m[0])) { name = m[1] + name.substring(m[0].length()); break; }
                Path f = outDir.resolve(name);
                Files.createDirectories(f.getParent());
                Files.write(f, b);
                n++;
            }
        }
        System.out.println("[AarTool] relocated " + n + " entries of " + in.getFileName() + " into " + outDir);
    }

    /**
     * Applies the default shading rewrite.
     */
    static byte[] relocate(byte[] c) throws IOException { return relocate(c, UNSHADE); }

    /**
     * Rewrites the UTF-8 constants of a class file's constant pool by prefix mapping, leaving
     * every other byte as it was.
     */
    static byte[] relocate(byte[] c, String[][] mapping) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length);
        DataOutputStream out = new DataOutputStream(bo);
        // Magic number, minor and major version are copied unchanged before the pool count.
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        // Pool indexes run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the modified UTF-8 of class files, so constants
                    // round-trip unchanged except for the replaced text.
                    String s = in.readUTF();
                    String r = s;
                    // Both slash and dot forms are replaced, so with "p/q/=r/" the string
                    // "Lp/q/Foo;" becomes "Lr/Foo;" and "p.q.Foo" becomes "r.Foo".
                    for (String[] m : mapping) r = r.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
                    changed |= !r.equals(s);
                    out.writeUTF(r);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                // Long and double constants take two pool slots, so the index advances one extra
                // step.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // These tags hold one two-byte index each.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // A method handle holds a one-byte kind and a two-byte reference.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        // When no string changed, the original array is returned, which callers detect by
        // identity.
        if (!changed) return c;
        // The rest of the class refers to the pool only by index, so it is copied byte for byte
        // after the rewritten pool.
        out.write(in.readAllBytes());
        out.flush();
        return bo.toByteArray();
    }

    // ------------------------------------------------------------------------------------------ util

    static String read(Path f) throws IOException { return new String(Files.readAllBytes(f), StandardCharsets.UTF_8); }

    /**
     * A missing path is a no-op, so callers can clear an output folder before its first run.
     */
    static void deleteRecursively(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents; links are not followed by walk,
            // so a link tree loses only its links, not their targets.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
