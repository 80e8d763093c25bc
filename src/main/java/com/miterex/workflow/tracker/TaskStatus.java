/*
 * Two states a TaskTracker can record, stored by name in its status column.
 */
package com.miterex.workflow.tracker;

public enum TaskStatus {

    ALIVE,

    KILLED
}
