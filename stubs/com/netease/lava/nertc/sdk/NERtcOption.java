// Stand-in for NetEase NERTC (audio/video engine, native, not on Maven Central): engine start options.
package com.netease.lava.nertc.sdk;

/**
 * Carries no settings here; the real options hold settings such as the log level and log
 * directory.
 */
public class NERtcOption {
}
