/*
 * Turns each layout whose root element is <layout> into a plain layout and writes it under the
 * output tree, leaving other layouts alone. main lists the layout* directories and their .xml
 * files in sorted order, parses candidates with namespace awareness, and takes the single
 * non-<data> child as the view root. It moves the namespace declarations and the tag onto that
 * root, strips expression attributes recursively through stripExpressions, swaps the root in as
 * the document element and serializes it with write.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Does for the data-binding layouts what the data-binding compiler does before aapt: a layout whose
 * root is {@code <layout>} loses that wrapper and its {@code <data>} block, its view root gets the
 * tag "layout/NAME_0" that DataBinderMapperImpl matches, and every "@{...}" attribute is dropped
 * (the BindingImpl classes set those values in code). Views bound by tag carry their
 * android:tag="binding_N" in the source layout already. Other layouts are not touched.
 *
 * Usage: java tools/DataBindingLayouts.java RES_DIR OUT_RES_DIR
 * OUT_RES_DIR gets the processed files under the same layout directory names; aapt reads it
 * before RES_DIR, so the processed copy is the one compiled.
 */
public class DataBindingLayouts {
  /**
   * Namespace URI for reading and writing android:tag; the NS lookups only find it because parse
   * turns namespace awareness on.
   */
  static final String ANDROID = "http://schemas.android.com/apk/res/android";

  public static void main(String[] args) throws Exception {
    Path res = Paths.get(args[0]);
    Path out = Paths.get(args[1]);
    int n = 0;
    // A missing resource dir is not an error: nothing is written and no count is printed.
    if (!Files.isDirectory(res)) return;
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) {
      // Matches "layout" and qualified dirs such as "layout-land"; sorting keeps the processing
      // order and error messages repeatable.
      dirs = s.filter(d -> d.getFileName().toString().startsWith("layout")).sorted().toList();
    }
    for (Path dir : dirs) {
      List<Path> files;
      try (Stream<Path> s = Files.list(dir)) {
        files = s.filter(f -> f.toString().endsWith(".xml")).sorted().toList();
      }
      for (Path f : files) {
        // Cheap text test before parsing; a file that only mentions "<layout" elsewhere is still
        // dropped by the root check below.
        if (!Files.readString(f).contains("<layout")) continue;
        Document doc = parse(f);
        Element layout = doc.getDocumentElement();
        if (!layout.getTagName().equals("layout")) continue;
        // For example "item_row.xml" gives "item_row" and so the root tag "layout/item_row_0".
        String name = f.getFileName().toString().replaceFirst("\\.xml$", "");
        Element root = null;
        // Text, comments and <data> are skipped; exactly one other element must remain, or the
        // build stops.
        for (Node c = layout.getFirstChild(); c != null; c = c.getNextSibling()) {
          if (c instanceof Element e && !e.getTagName().equals("data")) {
            if (root != null) throw new IllegalStateException(f + ": more than one view root");
            root = e;
          }
        }
        if (root == null) throw new IllegalStateException(f + ": no view root");
        // the namespaces declared on <layout> move to the view root
        NamedNodeMap attrs = layout.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
          Attr a = (Attr) attrs.item(i);
          // A declaration already on the view root is kept; others are copied so that prefixed
          // attributes still resolve once <layout> is gone.
          if (a.getName().startsWith("xmlns") && !root.hasAttribute(a.getName())) {
            root.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getName(), a.getValue());
          }
        }
        // A <merge> root gets no tag, and an existing android:tag is left as written.
        if (!root.getTagName().equals("merge") && !root.hasAttributeNS(ANDROID, "tag")) {
          root.setAttributeNS(ANDROID, "android:tag", "layout/" + name + "_0");
        }
        // Runs while the root still hangs under <layout>, so isViewRoot can recognise it.
        stripExpressions(root, f);
        // A Document holds one element child, so <layout> must go before the root is appended;
        // appending moves the root out, leaving <data> behind.
        doc.removeChild(layout);
        doc.appendChild(root);
        // Keeps the source dir name: layout-land/foo.xml lands in OUT_RES_DIR/layout-land/foo.xml.
        Path target = out.resolve(dir.getFileName().toString()).resolve(f.getFileName().toString());
        Files.createDirectories(target.getParent());
        write(doc, target);
        n++;
      }
    }
    System.out.println("DataBindingLayouts: " + n + " data-binding layouts");
  }

  static void stripExpressions(Element e, Path f) {
    NamedNodeMap attrs = e.getAttributes();
    List<Attr> drop = new ArrayList<>();
    // Matches are collected first and removed afterwards, because removing from the live
    // NamedNodeMap while indexing it would shift the items and skip some.
    for (int i = 0; i < attrs.getLength(); i++) {
      Attr a = (Attr) attrs.item(i);
      if (a.getValue().trim().startsWith("@{") || a.getValue().trim().startsWith("@={")) drop.add(a);
    }
    // Only <include>, elements tagged binding_N or layout/..., and the view root may carry
    // expressions; any other element with one stops the build, since it has no tag to be bound by.
    if (!drop.isEmpty() && !e.getTagName().equals("include")
        && !e.getAttributeNS(ANDROID, "tag").startsWith("binding_")
        && !e.getAttributeNS(ANDROID, "tag").startsWith("layout/")
        && !isViewRoot(e)) {
      throw new IllegalStateException(f + ": <" + e.getTagName() + "> has expressions but no binding_N tag");
    }
    for (Attr a : drop) e.removeAttributeNode(a);
    // Depth-first over element children only, so the whole subtree is checked and stripped.
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c instanceof Element child) stripExpressions(child, f);
    }
  }

  static boolean isViewRoot(Element e) {
    Node p = e.getParentNode();
    // True only for a direct child of <layout>.
    return p instanceof Element pe && pe.getTagName().equals("layout");
  }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    return dbf.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document doc, Path target) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    // The identity transformer copies the DOM unchanged; indentation and the utf-8 declaration
    // only affect the written form.
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.transform(new DOMSource(doc), new StreamResult(target.toFile()));
  }
}
