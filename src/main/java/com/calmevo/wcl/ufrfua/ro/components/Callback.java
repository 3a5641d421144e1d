package com.calmevo.wcl.ufrfua.ro.components;

/**
 * Marker interface.
 */
public interface Callback {
  
}
