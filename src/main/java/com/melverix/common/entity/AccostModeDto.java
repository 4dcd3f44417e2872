/*
 * Holds a single integer mode value for the accost mode.
 */
package com.melverix.common.entity;

/**
 * 搭讪模式
 */
public class AccostModeDto {
    public int mode;
}
