// Replacement of the task part of the list controller library (com.shizhefei.task) for what the committed task files name.
package com.shizhefei.task;

/** Result type of Task.execute; nothing in the app reads it. */
public class Data<SUCCESS, FAIL> {
}
