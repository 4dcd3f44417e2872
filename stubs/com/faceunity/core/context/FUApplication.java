// Stand-in for the FaceUnity beauty engine core (native GPU renderer, not on Maven Central): the engine's handle on
// the application.
package com.faceunity.core.context;

public class FUApplication {
}
