// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): one mentioned account: its "@name " text and where it stands in the input.
package com.netease.nim.uikit.business.ait;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AitBlock {
    /** The mention as typed, "@" + name + " ". */
    public final String text;
    public final int aitType;
    public final List<AitSegment> segments = new ArrayList<>();

    public AitBlock(String name, int aitType) {
        this.text = "@" + name;
        this.aitType = aitType;
    }

    /** A place of the mention in the text: first and last character. */
    public static class AitSegment {
        public int start;
        public int end;

        public AitSegment(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    void addSegment(int start) {
        segments.add(new AitSegment(start, start + text.length() - 1));
    }

    /** Text was inserted at start: later mentions move; one it lands inside no longer counts. */
    void moveRight(int start, int length) {
        Iterator<AitSegment> it = segments.iterator();
        while (it.hasNext()) {
            AitSegment s = it.next();
            if (start <= s.start) {
                s.start += length;
                s.end += length;
            } else if (start <= s.end) {
                it.remove();
            }
        }
    }

    /** The text [end - length, end) was deleted: later mentions move; one it touches no longer counts. */
    void moveLeft(int end, int length) {
        int start = end - length;
        Iterator<AitSegment> it = segments.iterator();
        while (it.hasNext()) {
            AitSegment s = it.next();
            if (end <= s.start) {
                s.start -= length;
                s.end -= length;
            } else if (start <= s.end) {
                it.remove();
            }
        }
    }

    boolean valid() {
        return !segments.isEmpty();
    }
}
