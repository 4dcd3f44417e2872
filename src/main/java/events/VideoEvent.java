package events;

/**
 * RxBus event: the full-screen button of a playing trend video; the detail screens hand the video
 * to the full-screen player when it arrives.
 */
public class VideoEvent {
}
