// Stand-in for the FaceUnity beauty module (native GPU renderer, not on Maven Central): the beauty settings the
// control panel edits (filter intensity 0..1 per filter name).
package com.faceunity.nama;

import java.util.LinkedHashMap;
import java.util.Map;

public class FaceUnityDataFactory {
    public final Map<String, Float> intensities = new LinkedHashMap<>();
}
