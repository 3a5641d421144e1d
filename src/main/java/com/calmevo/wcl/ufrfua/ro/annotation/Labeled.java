package com.calmevo.wcl.ufrfua.ro.annotation;

/**
 * Marker interface.
 */
public interface Labeled {
}
