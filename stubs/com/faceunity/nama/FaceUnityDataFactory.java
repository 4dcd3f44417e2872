// Stand-in for the FaceUnity beauty module (native GPU renderer, not on Maven Central): the beauty settings the
// control panel is bound to (none are set here).
package com.faceunity.nama;

public class FaceUnityDataFactory {
}
