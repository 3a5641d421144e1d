package com.calmevo.wcl.ufrfua.ro.components;

/**
 * Common base for runnable tasks.
 */
public abstract class RunnableTask implements Runnable {
}
