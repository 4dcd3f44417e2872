/*
 * Collects resource ids from R$<type> Java sources, settles one value per type/name, and writes
 * values files that pin and define them. main gathers votes from field initializers and
 * static-block assignments and picks the majority value for each key. It checks that values are
 * unique, carry the 0x7f package byte and share one type byte per type, and on any error it exits
 * with status 1 before writing. It then uses scanRes on the given res dirs to learn which names
 * are already defined and which "@+id/" names appear. Finally it emits a <public> line per pin, a
 * placeholder for each undefined non-id name, and an id item for every id.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Reads every decompiled R$<type>[.N].java under a source root, checks that they agree (where files
 * disagree on a name, the value most files give wins, with a warning; a tie or an id given to two
 * names fails), and
 * writes <out>/values/public.xml pinning each (type, name) to its value, plus
 * <out>/values/ids_and_placeholders.xml defining the pinned names that no resource dir defines
 * (aapt v1 rejects a <public> for an undefined name) and every id the res dirs make with "@+id/".
 *
 * Usage: java tools/PinIds.java SRC_ROOT OUT_RES_DIR RES_DIR...
 */
public class PinIds {
  /**
   * Matches R$string.java or R$id.2.java; group 1 is the type, and the optional ".N" suffix lets
   * several files of one type vote.
   */
  static final Pattern FILE = Pattern.compile("R\\$([a-z]+)(\\.\\d+)?\\.java");
  /**
   * Hex or signed decimal literal; group 1 is the name and group 2 the value, the same groups as
   * STATIC_ASSIGN, so one loop serves both.
   */
  static final Pattern FIELD =
      Pattern.compile("public\\s+static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;");
  /** mine's R$id assigns part of its values in a static block: "name = value;" */
  static final Pattern STATIC_ASSIGN =
      Pattern.compile("^\\s*(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|-?\\d+)\\s*;", Pattern.MULTILINE);
  /**
   * Any opening tag with a name attribute, across line breaks; group 1 is the tag and group 2 the
   * name. Items nested in <style> match as well, hence the type= check in scanRes.
   */
  static final Pattern VALUES_DEF = Pattern.compile(
      "<([\\w-]+)\\s+[^>]*?name=\"([^\"]+)\"[^>]*>", Pattern.DOTALL);
  static final Pattern TYPE_ATTR = Pattern.compile("type=\"(\\w+)\"");
  static final Pattern PLUS_ID = Pattern.compile("@\\+id/(\\w+)");

  public static void main(String[] args) throws IOException {
    Path src = Paths.get(args[0]);
    Path out = Paths.get(args[1]);
    // Example entry: "string/app_name" -> {0x7f0b0001: [a, b]}. The outer TreeMap keeps the pins
    // and the output sorted by key.
    Map<String, Map<Integer, List<Path>>> votes = new TreeMap<>();   // "type/name" -> id -> files
    List<String> errors = new ArrayList<>();

    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) {
      files = s.filter(p -> FILE.matcher(p.getFileName().toString()).matches()).sorted().toList();
    }
    for (Path f : files) {
      Matcher fm = FILE.matcher(f.getFileName().toString());
      // matches() has to run before group() may be read; it always succeeds, because the list was
      // filtered with the same pattern.
      fm.matches();
      String type = fm.group(1);
      if (type.equals("styleable")) continue;              // indices, not resource ids
      String text = Files.readString(f, StandardCharsets.UTF_8);
      // Plain assignments are only looked for from the first "static {" on, so text before the
      // block is never read as ids.
      int block = text.indexOf("static {");
      for (Matcher m : List.of(FIELD.matcher(text), STATIC_ASSIGN.matcher(block < 0 ? "" : text.substring(block)))) {
        while (m.find()) {
          String v = m.group(2);
          // Hex is parsed as a long and then cast, so values above Integer.MAX_VALUE keep their
          // bits: 0xff000000 gives -16777216.
          int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : Integer.parseInt(v);
          votes.computeIfAbsent(type + "/" + m.group(1), k -> new TreeMap<>())
              .computeIfAbsent(id, k -> new ArrayList<>()).add(f);
        }
      }
    }
    // Files that disagree: the value most files give wins (a tie fails the build).
    Map<String, Integer> pins = new TreeMap<>();
    Map<Integer, String> byValue = new HashMap<>();
    for (Map.Entry<String, Map<Integer, List<Path>>> e : votes.entrySet()) {
      String key = e.getKey();
      List<Map.Entry<Integer, List<Path>>> vs = new ArrayList<>(e.getValue().entrySet());
      // Descending by file count; List.sort is stable and the inner map is a TreeMap, so equal
      // counts stay in ascending value order.
      vs.sort((a, b) -> b.getValue().size() - a.getValue().size());
      int id = vs.get(0).getKey();
      if (vs.size() > 1) {
        // Only the top two counts are compared; a tie for first is recorded as an error, which
        // stops the run before anything is written.
        if (vs.get(1).getValue().size() == vs.get(0).getValue().size()) {
          errors.add(String.format("%s: tie between 0x%08x %s and 0x%08x %s", key, id, vs.get(0).getValue(),
              vs.get(1).getKey(), vs.get(1).getValue()));
        }
        // Each losing value gets its own warning naming the files that gave it.
        for (int i = 1; i < vs.size(); i++) {
          System.err.printf("PinIds: WARNING %s: 0x%08x (%d files) wins over 0x%08x in %s%n", key, id,
              vs.get(0).getValue().size(), vs.get(i).getKey(), vs.get(i).getValue());
        }
      }
      pins.put(key, id);
      // Catches two names sharing one value; because keys are visited in sorted order, the earlier
      // key is reported as the first name.
      String other = byValue.putIfAbsent(id, key);
      if (other != null) errors.add(String.format("0x%08x is both %s and %s", id, other, key));
      // The unsigned shift takes the top byte, e.g. 0x7f0b0001 gives 0x7f.
      if ((id >>> 24) != 0x7f) errors.add(String.format("%s=0x%08x is not an app id (0x7f...)", key, id));
    }
    Map<String, Integer> typeByte = new HashMap<>();
    for (Map.Entry<String, Integer> e : pins.entrySet()) {
      String type = e.getKey().substring(0, e.getKey().indexOf('/'));
      // Bits 16 to 23 are the type byte, e.g. 0x7f0b0001 gives 0x0b; every name of one type must
      // agree.
      int tb = (e.getValue() >> 16) & 0xff;
      Integer old = typeByte.putIfAbsent(type, tb);
      if (old != null && old != tb) errors.add(String.format("%s has type byte 0x%02x, others of %s 0x%02x", e.getKey(), tb, type, old));
    }
    // All errors are printed together, so one run reports every conflict.
    if (!errors.isEmpty()) {
      errors.forEach(e -> System.err.println("PinIds: " + e));
      System.exit(1);
    }

    Set<String> defined = new HashSet<>();
    Set<String> plusIds = new TreeSet<>();
    // The remaining arguments are res dirs; a missing one is skipped by scanRes.
    for (int i = 2; i < args.length; i++) scanRes(Paths.get(args[i]), defined, plusIds);

    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    StringBuilder ph = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int placeholders = 0;
    for (Map.Entry<String, Integer> e : pins.entrySet()) {
      String[] tn = e.getKey().split("/");
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\" />%n", tn[0], tn[1], e.getValue()));
      // Pinned ids get no placeholder; they join plusIds, whose TreeSet drops duplicates, and are
      // declared once below.
      if (tn[0].equals("id")) {
        plusIds.add(tn[1]);
      } else if (!defined.contains(e.getKey())) {
        placeholders++;
        ph.append("  ").append(placeholder(tn[0], tn[1])).append('\n');
      }
    }
    pub.append("</resources>\n");
    // aapt v1 assigns ids (and applies public.xml) before it compiles layouts, and it rejects a
    // forward "@id/x" (material 1.4 layouts have them): declare every "@+id/x" and pinned id in values.
    for (String id : plusIds) ph.append("  <item type=\"id\" name=\"").append(id).append("\" />\n");
    ph.append("</resources>\n");
    Files.createDirectories(out.resolve("values"));
    Files.writeString(out.resolve("values/public.xml"), pub);
    Files.writeString(out.resolve("values/ids_and_placeholders.xml"), ph);
    System.out.printf("PinIds: %d R files, %d pinned ids (type bytes %s), %d placeholders, %d ids declared%n",
        files.size(), pins.size(), typeByte, placeholders, plusIds.size());
  }

  static String placeholder(String type, String name) {
    switch (type) {
      case "id": return "<item type=\"id\" name=\"" + name + "\" />";
      case "drawable": case "mipmap": case "color":   // visible: an opaque light colour from the name
        // Masking the hash with 0x7f7f7f and then setting 0x808080 puts each channel in
        // 0x80..0xFF; a hash of 0 gives #FF808080.
        return String.format("<item type=\"%s\" name=\"%s\">#FF%06X</item>", type, name, name.hashCode() & 0x7f7f7f | 0x808080);
      case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
      case "string": return "<string name=\"" + name + "\"></string>";
      case "integer": return "<integer name=\"" + name + "\">0</integer>";
      case "bool": return "<bool name=\"" + name + "\">false</bool>";
      // Any other pinned type left undefined, such as array or style, stops the run.
      default: throw new IllegalArgumentException("no placeholder for pinned " + type + "/" + name);
    }
  }

  /** Adds "type/name" for every resource a res/ dir defines: files, values entries, @+id/. */
  static void scanRes(Path res, Set<String> defined, Set<String> plusIds) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.toList()) {
        // "values-en" becomes "values" and "drawable-hdpi" becomes "drawable".
        String dirType = dir.getFileName().toString().split("-")[0];
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.toList()) {
            String fn = f.getFileName().toString();
            // Non-XML files such as images count as defined by their name only; their content is
            // not scanned.
            String text = fn.endsWith(".xml") ? Files.readString(f, StandardCharsets.UTF_8) : "";
            if (dirType.equals("values")) {
              Matcher m = VALUES_DEF.matcher(text);
              while (m.find()) {
                String tag = m.group(1);
                String type = tag;
                if (tag.equals("item")) {
                  Matcher t = TYPE_ATTR.matcher(m.group(0));
                  // An <item> with no type attribute, as inside a <style>, defines nothing.
                  if (!t.find()) continue;                  // style item
                  type = t.group(1);
                } else if (tag.equals("declare-styleable")) continue;
                else if (tag.equals("string-array") || tag.equals("integer-array")) type = "array";
                defined.add(type + "/" + m.group(2));
              }
            } else {
              // The base name runs up to the first dot: "icon.9.png" gives "icon".
              String base = fn.substring(0, fn.indexOf('.') < 0 ? fn.length() : fn.indexOf('.'));
              defined.add(dirType + "/" + base);
            }
            // Every XML file, values included, is searched for "@+id/" names.
            Matcher id = PLUS_ID.matcher(text);
            while (id.find()) plusIds.add(id.group(1));
          }
        }
      }
    }
  }
}
