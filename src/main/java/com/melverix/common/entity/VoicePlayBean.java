/*
 * Holds per-user volume entries, one VoicePlayRegionsBean per region.
 */
package com.melverix.common.entity;

import java.util.List;

public class VoicePlayBean {

    public List<VoicePlayRegionsBean> regions;
}
